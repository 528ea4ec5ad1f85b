/*
 * Handles taps on a VIP plan row. After a double-click guard, a user who is already VIP gets a
 * deduction from the plan amount, chosen by the stored VIP type and the tapped plan type and
 * mostly scaled by days left until the stored VIP end date. The reduced price is animated into
 * priceView once per row, written to config.realPrice, and the click is then forwarded to the
 * adapter's item click listener. The adapter's animatedPosition is the shared state that stops the
 * animation from replaying on the same row.
 */
package app.vip.price

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.adapter.VipTypeAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.utils.ButtonUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.utils.SPUtil
import app.login.RefreshFlags

class VipPriceClickListener(
    private val config: ConfigBean.VipType.Config,
    private val adapter: VipTypeAdapter,
    private val viewHolder: BaseViewHolder,
    private val priceView: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ButtonUtil.isFastDoubleClick()) {
            // 防止重复点击
            return
        }
        // These defaults apply when the user is not VIP or no plan branch matches: the full amount
        // and no deduction.
        var oldPrice = 0.0
        var newPrice = config.amount.toDouble()
        var diffPrice = 0.0
        if (App.isVip) {
            // The end date must parse as yyyy-MM-dd; daySpan is end date minus now in whole days,
            // so it is negative once the end date has passed and the deduction then adds to the
            // price.
            val date = TimeUtils.string2Date(RefreshFlags.vipEndTime, "yyyy-MM-dd")
            val daySpan = TimeUtils.getTimeSpanByNow(date, TimeConstants.DAY)
            // Unlisted combinations, such as a year VIP tapping svip-month, keep the defaults, so
            // realPrice becomes the full amount.
            when (SPUtil.vipType) {
                "lifetime" -> {
                    when (config.type) {
                        "svip-lifetime" -> {
                            // Lifetime holders get a flat 168 off svip-lifetime regardless of days
                            // left; an amount of 398 animates from 398 down to 230.
                            diffPrice = 168.0
                            oldPrice = adapter.priceFormat.format(config.amount.toDouble()).toDouble()
                            newPrice = oldPrice - diffPrice
                            // ofInt truncates both prices toward zero, so the last animated value
                            // can drop the fraction that newPrice keeps.
                            val animator = ValueAnimator.ofInt(oldPrice.toInt(), newPrice.toInt())
                            // Only the first tap on a given row starts the animation; later taps
                            // on that row still recompute and store the price without animating.
                            if (adapter.animatedPosition != viewHolder.layoutPosition) {
                                adapter.animatedPosition = viewHolder.layoutPosition
                                animator.duration = 1000
                                animator.addUpdateListener(PriceAnimationListener7(priceView))
                                animator.start()
                            }
                        }

                        else -> {}
                    }
                }

                "month" -> {
                    when (config.type) {
                        "svip-lifetime" -> {
                            // With 10 days left the deduction is about 22.26, so an amount of 198
                            // gives a newPrice of about 175.74 and animates 198 to 175.
                            diffPrice = 2.225806451612903 * daySpan
                            oldPrice = adapter.priceFormat.format(config.amount.toDouble()).toDouble()
                            newPrice = oldPrice - diffPrice
                            val animator = ValueAnimator.ofInt(oldPrice.toInt(), newPrice.toInt())
                            if (adapter.animatedPosition != viewHolder.layoutPosition) {
                                adapter.animatedPosition = viewHolder.layoutPosition
                                animator.duration = 1000
                                animator.addUpdateListener(PriceAnimationListener10(priceView))
                                animator.start()
                            }
                        }

                        "svip-year" -> {
                            diffPrice = 2.225806451612903 * daySpan
                            oldPrice = adapter.priceFormat.format(config.amount.toDouble()).toDouble()
                            newPrice = oldPrice - diffPrice
                            val animator = ValueAnimator.ofInt(oldPrice.toInt(), newPrice.toInt())
                            if (adapter.animatedPosition != viewHolder.layoutPosition) {
                                adapter.animatedPosition = viewHolder.layoutPosition
                                animator.duration = 1000
                                animator.addUpdateListener(PriceAnimationListener11(priceView))
                                animator.start()
                            }
                        }

                        "svip-month" -> {
                            diffPrice = 2.225806451612903 * daySpan
                            oldPrice = adapter.priceFormat.format(config.amount.toDouble()).toDouble()
                            newPrice = oldPrice - diffPrice
                            val animator = ValueAnimator.ofInt(oldPrice.toInt(), newPrice.toInt())
                            if (adapter.animatedPosition != viewHolder.layoutPosition) {
                                adapter.animatedPosition = viewHolder.layoutPosition
                                animator.duration = 1000
                                animator.addUpdateListener(PriceAnimationListener12(priceView))
                                animator.start()
                            }
                        }

                        else -> {}
                    }
                }

                "year" -> {
                    when (config.type) {
                        "svip-lifetime" -> {
                            // Year holders use a smaller per-day rate: 100 days left deducts about
                            // 27.05.
                            diffPrice = 0.27049180327868855 * daySpan
                            oldPrice = adapter.priceFormat.format(config.amount.toDouble()).toDouble()
                            newPrice = oldPrice - diffPrice
                            val animator = ValueAnimator.ofInt(oldPrice.toInt(), newPrice.toInt())
                            if (adapter.animatedPosition != viewHolder.layoutPosition) {
                                adapter.animatedPosition = viewHolder.layoutPosition
                                animator.duration = 1000
                                animator.addUpdateListener(PriceAnimationListener8(priceView))
                                animator.start()
                            }
                        }

                        "svip-year" -> {
                            diffPrice = 0.27049180327868855 * daySpan
                            oldPrice = adapter.priceFormat.format(config.amount.toDouble()).toDouble()
                            newPrice = oldPrice - diffPrice
                            val animator = ValueAnimator.ofInt(oldPrice.toInt(), newPrice.toInt())
                            if (adapter.animatedPosition != viewHolder.layoutPosition) {
                                adapter.animatedPosition = viewHolder.layoutPosition
                                animator.duration = 1000
                                animator.addUpdateListener(PriceAnimationListener9(priceView))
                                animator.start()
                            }
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
        // Debug output of the end date, its parsed millis, the current millis and the three
        // prices; it does not affect the result.
        LogUtil.d(
            "测试一下；；；；\n" +
                    "endTime：${RefreshFlags.vipEndTime}\n" +
                    "date：${TimeUtils.string2Millis(RefreshFlags.vipEndTime, "yyyy-MM-dd")}\n" +
                    "当前时间戳：${TimeUtils.getNowMills()}\n" +
                    "diffPrice：${diffPrice}\n" +
                    "oldPrice：${oldPrice}\n" +
                    "newPrice：${newPrice}\n"
        )
        // Set before forwarding so the item click listener reads the updated price;
        // Double.toString keeps every fraction digit, and a non-VIP tap stores a value such as
        // 198.0.
        config.realPrice = newPrice.toString()
        // Uses layoutPosition, the same index stored in animatedPosition; if the adapter has no
        // item click listener, nothing is forwarded.
        adapter.getOnItemClickListener()?.onItemClick(adapter, viewHolder.itemView, viewHolder.layoutPosition)
    }
}

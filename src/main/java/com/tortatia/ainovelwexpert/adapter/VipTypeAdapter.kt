/*
 * Renders the VIP plan cards and, when App.isVip is set, shows a reduced price on the selected
 * card. Each bind writes the struck-through origin price, the name, desc and amount, then styles
 * the card as selected or not by comparing its layout position with selectedPosition. On the
 * selected card, SPUtil.vipType and the stored end date pick a deduction, and an integer
 * ValueAnimator counts the price down to it. The result is stored in item.realPrice.
 */
package com.tortatia.ainovelwexpert.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.login.RefreshFlags
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.utils.SPUtil
import java.text.DecimalFormat
import app.vip.price.PriceAnimationListener
import app.vip.price.PriceAnimationListener2
import app.vip.price.PriceAnimationListener3
import app.vip.price.PriceAnimationListener4
import app.vip.price.PriceAnimationListener5
import app.vip.price.PriceAnimationListener6
import app.vip.price.VipPriceClickListener

class VipTypeAdapter :
    BaseQuickAdapter<ConfigBean.VipType.Config, BaseViewHolder>(R.layout.adapter_vip_type, null) {

    /**
     * Layout position of the highlighted card, 0 at start so the first card is selected. A value
     * outside the list leaves every card unselected.
     */
    var selectedPosition = 0
    /**
     * Layout position of the card whose price animation started last, -1 until one starts; convert
     * never resets it.
     */
    var animatedPosition = -1

    // Two-decimal price format
    val priceFormat = DecimalFormat("#.00")

    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipType.Config) {
        val viewBackground = holder.getView<View>(R.id.view_background)
        val tvVipType = holder.getView<TextView>(R.id.tv_vip_type)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvDayPrice = holder.getView<TextView>(R.id.tv_day_Price)
        val ivRecommend = holder.getView<AppCompatImageView>(R.id.iv_recommend_pay)
        SpanUtils.with(holder.getView(R.id.tv_old_price))
            .append("￥" + item.origin)
            .setStrikethrough()
            .create()
        holder.setText(R.id.tv_vip_type, item.name)
            .setText(R.id.tv_day_Price, item.desc)
        // A bold ￥ at size 15 (true marks it as dp in SpanUtils) followed by the bold amount is
        // the text before any animation.
        SpanUtils.with(tvPrice)
            .append("￥").setBold().setFontSize(15, true)
            .append(item.amount).setBold()
            .create()
        if (holder.layoutPosition == selectedPosition) {
            viewBackground.setBackgroundResource(R.drawable.corner_sixteen_gradient_f7d19f_faedd5)
            tvVipType.setTextColor(Color.parseColor("#5D3616"))
            tvVipType.setTypeface(null, Typeface.BOLD)
            tvPrice.setTextColor(Color.parseColor("#5D3616"))
            tvDayPrice.setTextColor(Color.parseColor("#39190A"))
            tvDayPrice.setBackgroundResource(R.drawable.corner_bottom_sixteen_color_f5c380)

            if (App.isVip) {
                var price = item.amount.toDouble()
                // When isValidString rejects vipEndTime, the day count is 0, so the per-day
                // deductions take nothing off. getTimeSpanByNow divides the millisecond gap by one
                // day, so partial days are dropped.
                val isSetTime = isValidString(RefreshFlags.vipEndTime)
                // Days left until the stored VIP end date
                val expireTime =
                    if (isSetTime) TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(RefreshFlags.vipEndTime,"yyyy-MM-dd"),1000*60*60*24
                    ) else 0L
                // The plan already held and item.type together pick the deduction; any pair not
                // listed starts no animation.
                when (SPUtil.vipType) {
                    "month" -> {
                        when (item.type) {
                            "svip-lifetime" -> {
                                // Rounded to two decimals and parsed back, for example "298"
                                // becomes 298.0.
                                val formattedPrice = priceFormat.format(item.amount.toDouble()).toDouble()
                                // With 10 days left, 10 × 2.225806451612903 is taken off, so 298.0
                                // becomes about 275.74.
                                price = formattedPrice - expireTime * 2.225806451612903
                                animatedPosition = holder.layoutPosition
                                // Both ends are truncated to Int, so this counts from 298 down to
                                // 275 over 1000 ms. Because convert runs on each bind, rebinding
                                // the card starts it again.
                                ValueAnimator.ofInt(
                                    formattedPrice.toInt(), price.toInt()
                                ).apply {
                                    duration = 1000
                                    addUpdateListener(PriceAnimationListener6(tvPrice))
                                    start()
                                }
                            }
                            "svip-year" -> {
                                // Same deduction as the svip-lifetime card; only the listener
                                // class differs.
                                val formattedPrice = priceFormat.format(item.amount.toDouble()).toDouble()
                                price = formattedPrice - expireTime * 2.225806451612903
                                animatedPosition = holder.layoutPosition
                                ValueAnimator.ofInt(formattedPrice.toInt(), price.toInt()
                                ).apply {
                                    duration = 1000
                                    addUpdateListener(PriceAnimationListener5(tvPrice))
                                    start()
                                }
                            }
                            "svip-month" -> {
                                val formattedPrice = priceFormat.format(item.amount.toDouble()).toDouble()
                                price = formattedPrice - expireTime * 2.225806451612903
                                animatedPosition = holder.layoutPosition
                                ValueAnimator.ofInt(
                                    formattedPrice.toInt(), price.toInt()
                                ).apply {
                                    duration = 1000
                                    addUpdateListener(PriceAnimationListener4(tvPrice))
                                    start()
                                }
                            }
                        }
                    }
                    "lifetime" -> {
                        // For a lifetime holder, only the svip-lifetime card changes: a flat 168
                        // is taken off whatever the day count, so 398.0 becomes 230.0.
                        if (item.type == "svip-lifetime"){
                            val formattedPrice = priceFormat.format(item.amount.toDouble()).toDouble()
                            price = formattedPrice - 168
                            animatedPosition = holder.layoutPosition
                            ValueAnimator.ofInt(
                                formattedPrice.toInt(),
                                price.toInt()
                            ).apply {
                                duration = 1000
                                addUpdateListener(PriceAnimationListener(tvPrice))
                                start()
                            }
                        }
                    }
                    "year" -> {
                        when (item.type){
                            "svip-lifetime" ->{
                                val formattedPrice = priceFormat.format(item.amount.toDouble()).toDouble()
                                // With 100 days left, about 27.05 is taken off, so 298.0 becomes
                                // about 270.95 and the price animates from 298 to 270.
                                price = formattedPrice - (expireTime * 0.27049180327868855)
                                animatedPosition = holder.layoutPosition
                                ValueAnimator.ofInt(
                                    formattedPrice.toInt(),
                                    price.toInt()
                                ).apply {
                                    duration = 1000
                                    addUpdateListener(PriceAnimationListener2(tvPrice))
                                    start()
                                }
                            }
                            "svip-year" ->{
                                val formattedPrice = priceFormat.format(item.amount.toDouble()).toDouble()
                                price = formattedPrice - (expireTime * 0.27049180327868855)
                                animatedPosition = holder.layoutPosition
                                ValueAnimator.ofInt(
                                    formattedPrice.toInt(),
                                    price.toInt()
                                ).apply {
                                    duration = 1000
                                    addUpdateListener(PriceAnimationListener3(tvPrice))
                                    start()
                                }
                            }
                        }
                    }
                }
                // Stores the untruncated Double, for example about 275.74 with all its digits
                // rather than the animated 275.
                item.realPrice = price.toString()
            }
        } else {
            // Every property set in the selected branch is reset here, because a recycled view
            // keeps the last card's styling.
            viewBackground.setBackgroundResource(R.drawable.corner_sixteen_color_37302b)
            tvVipType.setTextColor(Color.parseColor("#9B9B9A"))
            tvVipType.setTypeface(null, Typeface.NORMAL)
            tvPrice.setTextColor(Color.parseColor("#FFFFFF"))
            tvDayPrice.setTextColor(Color.parseColor("#FFFFFF"))
            tvDayPrice.setBackgroundResource(R.drawable.corner_bottom_sixteen_color_3df0f0f0)
        }
        // Only the card at layout position 0 shows the recommend badge; the others are set to GONE
        // so recycled views drop it.
        if (holder.layoutPosition == 0) ivRecommend.visibility = View.VISIBLE
        else ivRecommend.visibility = View.GONE
        // The listener is built from the item, this adapter, the holder and tvPrice, and a new one
        // replaces the old on each bind.
        holder.itemView.setOnClickListener(
            VipPriceClickListener(
                item, this, holder, tvPrice
            )
        )
    }

}

/*
 * Writes every animation frame into priceView: bold ￥ at font size 15, then the animated Int value
 * in bold; a non-Int animator throws on the cast.
 */
package app.vip.price

import android.animation.ValueAnimator
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

class PriceAnimationListener12(
    private val priceView: TextView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        SpanUtils.with(priceView).append("￥").setBold()
            .setFontSize(15, true).append(value.toString()).setBold().create()
    }
}

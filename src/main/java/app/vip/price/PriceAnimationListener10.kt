/*
 * On each frame, sets priceView to a bold size-15 ￥ followed by the animator's current Int value
 * in bold; non-Int animated values fail the cast.
 */
package app.vip.price

import android.animation.ValueAnimator
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

class PriceAnimationListener10(
    private val priceView: TextView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        SpanUtils.with(priceView).append("￥").setBold()
            .setFontSize(15, true).append(value.toString()).setBold().create()
    }
}

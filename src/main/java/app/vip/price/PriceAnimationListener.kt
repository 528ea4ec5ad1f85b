/*
 * Redraws priceView on each animation frame as a bold size-15 ￥ sign followed by the bold current
 * value; the animator must supply Int values.
 */
package app.vip.price

import android.animation.ValueAnimator
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

class PriceAnimationListener(
    private val priceView: TextView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        SpanUtils.with(priceView).append("￥").setBold()
            .setFontSize(15, true).append(value.toString()).setBold().create()
    }
}

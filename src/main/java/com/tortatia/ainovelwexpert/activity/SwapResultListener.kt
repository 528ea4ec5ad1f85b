package com.tortatia.ainovelwexpert.activity

import app.novel.widget.OutlineEditListener
import app.ui.listener.ActivityActionListener
import com.tortatia.ainovelwexpert.databinding.ActivitySwapResultBinding

class SwapResultListener(val activity: SwapResultActivity, val flag: Int) : OutlineEditListener,
    ActivityActionListener {

    override fun onViewSizeChanged() {
        (activity.viewBinding as ActivitySwapResultBinding).scrollView.apply {
            // Follows the result down as it grows; a position already past its height is kept.
            scrollY = if (scrollY < (activity.viewBinding as ActivitySwapResultBinding).tvResult.height) {
                (activity.viewBinding as ActivitySwapResultBinding).tvResult.height
            } else scrollY
        }
    }

    override fun onTypingEnd(text: String) {
        (activity.viewBinding as ActivitySwapResultBinding).tvWords.text = "${text.length}字"
    }

    /**
     * Shows the count passed in, not the text length, and closes the progress dialog.
     */
    override fun updateCounter(count: Int, text: String) {
        activity.dismissProgressDialog()
        (activity.viewBinding as ActivitySwapResultBinding).tvWords.text = "${count}字"
    }

    override fun onTypeStart(text: String) {}

    fun onError(text: String) {}

    /**
     * Every flag value finishes the activity.
     */
    override fun onAction() {
        when (flag) {
            1 -> activity.finish()
            else -> activity.finish()
        }
    }

}

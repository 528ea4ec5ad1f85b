package com.tortatia.ainovelwexpert.activity

import app.novel.widget.OutlineEditListener
import app.ui.listener.ActivityActionListener
import com.tortatia.ainovelwexpert.databinding.ActivitySwapResultBinding

class SwapResultListener(val activity: SwapResultActivity, val flag: Int) : OutlineEditListener,
    ActivityActionListener {

    override fun scrollToEnd() {
        (activity.viewBinding as ActivitySwapResultBinding).scrollView.apply {
            // Scrolls at least to the header's height, which pushes the header out of view. A
            // position already past the header is kept.
            scrollY = if (scrollY < (activity.viewBinding as ActivitySwapResultBinding).headerLayout.height) {
                (activity.viewBinding as ActivitySwapResultBinding).headerLayout.height
            } else scrollY
        }
    }

    override fun showWordCount(text: String) {
        (activity.viewBinding as ActivitySwapResultBinding).tvWordCount.text = "${text.length}字"
    }

    /**
     * Shows the count passed in, not the text length, and closes the progress dialog.
     */
    override fun onComplete(count: Int, text: String) {
        activity.dismissProgressDialog()
        (activity.viewBinding as ActivitySwapResultBinding).tvWordCount.text = "${count}字"
    }

    override fun onPartial(text: String) {}

    override fun onError(text: String) {}

    /**
     * Every flag value finishes the activity.
     */
    override fun finishActivity() {
        when (flag) {
            1 -> activity.finish()
            else -> activity.finish()
        }
    }

}

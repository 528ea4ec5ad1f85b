/*
 * Reacts to the result view on SwapResultActivity. It keeps the scroll view following the result
 * text as it grows, shows the word count label, and closes the activity on action.
 */
package com.tortatia.ainovelwexpert.activity

import app.novel.widget.OutlineEditListener
import app.ui.listener.ActivityActionListener

class SwapResultListener(val activity: SwapResultActivity, val flag: Int) : OutlineEditListener,
    ActivityActionListener {

    override fun onViewSizeChanged() {
        activity.viewBinding.scrollView.apply {
            // Follows the result down as it grows; a position already past its height is kept.
            scrollY = if (scrollY < activity.viewBinding.tvResult.height) {
                activity.viewBinding.tvResult.height
            } else scrollY
        }
    }

    override fun onTypingEnd(text: String) {
        // The count is the length of text in characters, followed by 字.
        activity.viewBinding.tvWords.text = "${text.length}字"
    }

    override fun updateCounter(count: Int, text: String) {
        // Each counter update closes the progress dialog before it shows the count.
        activity.dismissProgressDialog()
        activity.viewBinding.tvWords.text = "${count}字"
    }

    override fun onTypeStart(text: String) {}

    fun onError(text: String) {}

    override fun onAction() {
        // Every flag value finishes the activity.
        when (flag) {
            1 -> activity.finish()
            else -> activity.finish()
        }
    }

}

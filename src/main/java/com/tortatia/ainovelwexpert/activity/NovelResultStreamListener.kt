package com.tortatia.ainovelwexpert.activity

import app.novel.widget.OutlineEditListener
import app.ui.listener.ActivityActionListener

/**
 * Callbacks from the content view. kind is stored, but onAction() finishes the activity for every
 * kind.
 */
class NovelResultStreamListener(private val activity: NovelResultActivity, private val kind: Int) : OutlineEditListener, ActivityActionListener {
    override fun onTypeStart(text: String) {}
    override fun onViewSizeChanged() {
        // Never scrolls up. For example, scrollY 300 and content height 800 gives 800, while
        // scrollY 900 stays at 900.
        activity.viewBinding.scrollView.scrollY = if (activity.viewBinding.scrollView.scrollY < activity.viewBinding.tvResult.height) activity.viewBinding.tvResult.height else activity.viewBinding.scrollView.scrollY
    }
    override fun onTypingEnd(text: String) {
        activity.viewBinding.tvWords.text = text.length.toString() + "字"
        activity.isTypeWriter = false
    }
    fun onTypingRemoved(text: String) {}
    override fun onAction() {
        when(kind) {
            1 -> {
                activity.finish() }
            else -> { activity.finish() }
        }
    }

    override fun updateCounter(count: Int, text: String) {
        activity.dismissProgressDialog()
        // isTypeWriter stays true until onTypingEnd() reports the final text and its length.
        activity.isTypeWriter = true
        activity.viewBinding.tvWords.text = "${count}字"
    }
}

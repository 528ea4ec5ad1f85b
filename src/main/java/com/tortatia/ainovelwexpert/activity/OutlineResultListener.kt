/*
 * Listener for OutlineResultActivity: it keeps the result scrolled to its bottom as the view
 * grows, closes the progress dialog on counter updates, and finishes the activity on action for
 * any type.
 */
package com.tortatia.ainovelwexpert.activity

import app.ui.listener.ActivityActionListener
import app.novel.widget.OutlineEditListener

class OutlineResultListener(val activity: OutlineResultActivity, val type: Int) : OutlineEditListener, ActivityActionListener {
    override fun onTypingEnd(text: String) {
    }

    override fun onViewSizeChanged() {
        // 滚动到结果内容底部
        val viewBinding = activity.viewBinding
        // Scrolls to the result view's height unless already scrolled further; with height 1200,
        // scrollY 300 becomes 1200, while scrollY 1500 stays at 1500.
        val maxScrollPosition = if (viewBinding.scrollView.scrollY < viewBinding.resultView.height) {
            viewBinding.resultView.height
        } else {
            viewBinding.scrollView.scrollY
        }
        viewBinding.scrollView.scrollY = maxScrollPosition
    }

    override fun onTypeStart(text: String) {
    }

    fun onTextUpdated(text: String) {
    }

    override fun updateCounter(count: Int, text: String) {
        activity.dismissProgressDialog()
    }

    override fun onAction() {
        when (type) {
            1 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}

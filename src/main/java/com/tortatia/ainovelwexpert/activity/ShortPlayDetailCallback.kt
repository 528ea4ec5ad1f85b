package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import app.ui.listener.ActivityActionListener
import app.ui.listener.NovelTextCallback
import app.ui.listener.TextCallback
import app.novel.widget.OutlineEditListener
import com.tortatia.ainovelwexpert.ext.CommonExt
import com.tortatia.ainovelwexpert.utils.LogUtil

/**
 * One object serves all four listener interfaces for the short-play detail screen. mode is read
 * only by closeScreen.
 */
class ShortPlayDetailCallback(val activity: ShortPlayCreateDetailActivity, val mode: Int) : OutlineEditListener, TextCallback,
    NovelTextCallback, ActivityActionListener {
    override fun accept(
        styleListData: java.util.ArrayList<String>,
        customerStyleData: String
    ) {
        // The style list and custom style are stored on the activity first, so they hold the
        // latest choice even when the label falls back to the placeholder.
        activity.styleList = styleListData
        activity.customStyle = customerStyleData
        // Only the custom style is shown. If it fails the check, the label reverts to "请选择" in the
        // grey hint colour, even when styleListData has entries.
        if (CommonExt.isValidString(customerStyleData)) {
            activity.getViewBinding().tvShortPlayStyle.text = activity.customStyle
            activity.getViewBinding().tvShortPlayStyle.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            activity.getViewBinding().tvShortPlayStyle.text = "请选择"
            activity.getViewBinding().tvShortPlayStyle.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }

    /**
     * The progress dialog is dismissed before the counter for activity.currentField is updated. A
     * field name matching no branch changes nothing more.
     */
    override fun updateCounter(count: Int, text: String) {
        activity.dismissProgressDialog()
        when (activity.currentField) {
            "主线剧情" -> {
                // A count over the limit is shown clamped, so 3200 displays as "3000/3000". The
                // text itself is not trimmed here.
                if (count > 3000) {
                    activity.getViewBinding().tvShortPlayMainStorylineCount.text = "3000/3000"
                } else {
                    activity.getViewBinding().tvShortPlayMainStorylineCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(count, "/3000")
                }
            }

            "作品名称" -> {
                if (count > 15) {
                    activity.getViewBinding().tvShortPlayNameCount.text = "15/15"
                } else {
                    activity.getViewBinding().tvShortPlayNameCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(count, "/15")
                }
            }

            "角色信息" -> {
                if (count > 2000) {
                    activity.getViewBinding().tvShortPlayRolesCount.text = "2000/2000"
                } else {
                    activity.getViewBinding().tvShortPlayRolesCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(count, "/2000")
                }
            }

            "作品简介" -> {
                if (count > 1000) {
                    activity.getViewBinding().tvShortPlayIntroductionCount.text = "1000/1000"
                } else {
                    activity.getViewBinding().tvShortPlayIntroductionCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(count, "/1000")
                }
            }

            "作品要求" -> {
                if (count > 1000) {
                    activity.getViewBinding().tvShortPlayRequirementCount.text = "1000/1000"
                } else {
                    activity.getViewBinding().tvShortPlayRequirementCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(count, "/1000")
                }
            }
        }
    }

    override fun onTypingStart(text: String) {
        LogUtil.d("测试一下：onTypingStart->$text")
    }

    override fun onContentHeightChanged() {
        LogUtil.d("测试一下：onContentHeightChanged")
    }

    override fun onTypingEnd(text: String) {
        LogUtil.d("测试一下：onTypingEnd->$text")

        // This uses the same per-field clamping as updateCounter, but measures text.length in
        // UTF-16 units and leaves the progress dialog alone.
        when (activity.currentField) {
            "主线剧情" -> {
                if (text.length > 3000) {
                    activity.getViewBinding().tvShortPlayMainStorylineCount.text = "3000/3000"
                } else {
                    activity.getViewBinding().tvShortPlayMainStorylineCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(text.length, "/3000")
                }
            }

            "作品名称" -> {
                if (text.length > 15) {
                    activity.getViewBinding().tvShortPlayNameCount.text = "15/15"
                } else {
                    activity.getViewBinding().tvShortPlayNameCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(text.length, "/15")
                }
            }

            "角色信息" -> {
                if (text.length > 2000) {
                    activity.getViewBinding().tvShortPlayRolesCount.text = "2000/2000"
                } else {
                    activity.getViewBinding().tvShortPlayRolesCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(text.length, "/2000")
                }
            }

            "作品简介" -> {
                if (text.length > 1000) {
                    activity.getViewBinding().tvShortPlayIntroductionCount.text = "1000/1000"
                } else {
                    activity.getViewBinding().tvShortPlayIntroductionCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(text.length, "/1000")
                }
            }

            "作品要求" -> {
                if (text.length > 1000) {
                    activity.getViewBinding().tvShortPlayRequirementCount.text = "1000/1000"
                } else {
                    activity.getViewBinding().tvShortPlayRequirementCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(text.length, "/1000")
                }
            }
        }
    }

    override fun onTypingRemoved(text: String) {
        LogUtil.d("测试一下：onTypingRemoved->$text")
    }

    override fun closeScreen() {
        // Every mode, 3 included, finishes the activity.
        when (mode) {
            3 -> {
                activity.finish()
            }

            else ->{
                activity.finish()
            }
        }
    }
    override fun deliver(data: String) {
        // selectedData takes data even when it fails the check, so it replaces any earlier choice
        // while the label shows the placeholder.
        activity.selectedData = data
        if (CommonExt.isValidString(data)) {
            activity.getViewBinding().tvShortPlaySelected.text = data
            activity.getViewBinding().tvShortPlaySelected.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            activity.getViewBinding().tvShortPlaySelected.text = "请选择"
            activity.getViewBinding().tvShortPlaySelected.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }
}

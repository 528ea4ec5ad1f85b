/*
 * Writes the results of the short-play detail screen's pickers, outline editor and typing view
 * back into the activity's fields and labels. The style choice arrives through accept and the type
 * through deliver; each stores its value on the activity, then shows it in dark text or falls back
 * to the grey placeholder. updateCounter and onTypingEnd both refresh the counter of whichever
 * field activity.currentField names, so that field must be set before either is called. Each shown
 * count is clamped at that field's limit. onAction closes the activity.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import app.ui.listener.ActivityActionListener
import app.ui.listener.NovelTextCallback
import app.ui.listener.TextCallback
import app.novel.widget.OutlineEditListener
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.utils.LogUtil

/**
 * One object serves all four listener interfaces for the short-play detail screen. mode is read
 * only by onAction.
 */
class ShortPlayDetailCallback(val activity: ShortPlayCreateDetailActivity, val mode: Int) : OutlineEditListener, TextCallback,
    NovelTextCallback, ActivityActionListener {
    /**
     * The cast from ArrayList<*> is unchecked, so element types are not verified here; a wrong
     * element type would fail only when an element is later read as NovelDataEntity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(
        styleListData: java.util.ArrayList<*>,
        customerStyleData: String
    ) {
        // The style list and chosen styles are stored on the activity first, so they hold the
        // latest choice even when the label falls back to the placeholder.
        activity.styleList = styleListData as ArrayList<NovelDataEntity>
        activity.workStyle = customerStyleData
        // Only the joined style text is shown. If it fails the check, the label reverts to "请选择" in the
        // grey hint colour, even when styleListData has entries.
        if (isValidString(customerStyleData)) {
            activity.viewBinding.tvShortPlayStyle.text = activity.workStyle
            activity.viewBinding.tvShortPlayStyle.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            activity.viewBinding.tvShortPlayStyle.text = "请选择"
            activity.viewBinding.tvShortPlayStyle.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }

    /**
     * The progress dialog is dismissed before the field is matched, so it closes even when
     * currentField names none of the five fields and no label changes. Counts above a field's
     * limit show the limit, so a count of 3200 for "主线剧情" shows "3000/3000", while 2999 shows
     * "2999/3000".
     */
    override fun updateCounter(count: Int, text: String) {
        activity.dismissProgressDialog()
        when (activity.currentField) {
            "主线剧情" -> {
                if (count > 3000) {
                    activity.viewBinding.tvShortPlayMainStorylineNum.text = "3000/3000"
                } else {
                    activity.viewBinding.tvShortPlayMainStorylineNum.text = "$count/3000"
                }
            }

            "作品名称" -> {
                if (count > 15) {
                    activity.viewBinding.tvShortPlayNameNum.text = "15/15"
                } else {
                    activity.viewBinding.tvShortPlayNameNum.text = "$count/15"
                }
            }

            "角色信息" -> {
                if (count > 2000) {
                    activity.viewBinding.tvShortPlayRolesNum.text = "2000/2000"
                } else {
                    activity.viewBinding.tvShortPlayRolesNum.text = "$count/2000"
                }
            }

            "作品简介" -> {
                if (count > 1000) {
                    activity.viewBinding.tvShortPlayIntroductionNum.text = "1000/1000"
                } else {
                    activity.viewBinding.tvShortPlayIntroductionNum.text = "$count/1000"
                }
            }

            "作品要求" -> {
                if (count > 1000) {
                    activity.viewBinding.tvShortPlayRequirementNum.text = "1000/1000"
                } else {
                    activity.viewBinding.tvShortPlayRequirementNum.text = "$count/1000"
                }
            }
        }
    }

    /**
     * Only logs; no field or label changes.
     */
    override fun onTypeStart(text: String) {
        LogUtil.d("测试一下：onTypingStart->$text")
    }

    override fun onViewSizeChanged() {
        LogUtil.d("测试一下：onContentHeightChanged")
    }

    /**
     * Takes the count from text.length rather than from a passed count and clamps the same way: a
     * 20-character name shows "15/15". Unlike updateCounter, it leaves the progress dialog as it
     * is.
     */
    override fun onTypingEnd(text: String) {
        LogUtil.d("测试一下：onTypingEnd->$text")

        when (activity.currentField) {
            "主线剧情" -> {
                if (text.length > 3000) {
                    activity.viewBinding.tvShortPlayMainStorylineNum.text = "3000/3000"
                } else {
                    activity.viewBinding.tvShortPlayMainStorylineNum.text = "${text.length}/3000"
                }
            }

            "作品名称" -> {
                if (text.length > 15) {
                    activity.viewBinding.tvShortPlayNameNum.text = "15/15"
                } else {
                    activity.viewBinding.tvShortPlayNameNum.text = "${text.length}/15"
                }
            }

            "角色信息" -> {
                if (text.length > 2000) {
                    activity.viewBinding.tvShortPlayRolesNum.text = "2000/2000"
                } else {
                    activity.viewBinding.tvShortPlayRolesNum.text = "${text.length}/2000"
                }
            }

            "作品简介" -> {
                if (text.length > 1000) {
                    activity.viewBinding.tvShortPlayIntroductionNum.text = "1000/1000"
                } else {
                    activity.viewBinding.tvShortPlayIntroductionNum.text = "${text.length}/1000"
                }
            }

            "作品要求" -> {
                if (text.length > 1000) {
                    activity.viewBinding.tvShortPlayRequirementNum.text = "1000/1000"
                } else {
                    activity.viewBinding.tvShortPlayRequirementNum.text = "${text.length}/1000"
                }
            }
        }
    }

    fun onTypingRemoved(text: String) {
        LogUtil.d("测试一下：onTypingRemoved->$text")
    }

    /**
     * Both branches call finish, so mode does not change the result.
     */
    override fun onAction() {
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
        // workType takes data even when it fails the check, so it replaces any earlier choice
        // while the label shows the placeholder.
        activity.workType = data
        if (isValidString(data)) {
            activity.viewBinding.tvShortPlayType.text = data
            activity.viewBinding.tvShortPlayType.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            activity.viewBinding.tvShortPlayType.text = "请选择"
            activity.viewBinding.tvShortPlayType.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }
}

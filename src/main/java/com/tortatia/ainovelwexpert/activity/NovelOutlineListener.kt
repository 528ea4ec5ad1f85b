/*
 * Updates NovelOutlineActivity from its roles editor, its label picker and its type picker.
 * Character counts go to tvNovelRolesNum, chosen labels are joined into novelLabel, and a chosen
 * type is stored in novelType. Each label or type result is written both to an activity field and
 * to a TextView, which shows dark text for a value and a grey placeholder when the value fails
 * isValidString. Counter updates only happen when questionTitle equals the roles title.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.utils.LogUtil
import app.ui.listener.ActivityActionListener
import app.ui.listener.NovelLabelListener
import app.ui.listener.TextCallback
import app.novel.widget.OutlineEditListener

/**
 * One object serves all four listener interfaces of NovelOutlineActivity. The kind is read only in
 * onAction.
 */
class NovelOutlineListener(private val activity: NovelOutlineActivity, private val kind: Int) : OutlineEditListener, TextCallback, NovelLabelListener,
    ActivityActionListener {
    /**
     * Caps the shown count at 2000 even though count can exceed it: 1500 shows "1500/2000" and
     * 2350 shows "2000/2000". Each call also closes the progress dialog.
     */
    override fun updateCounter(count: Int, text: String) {
        activity.dismissProgressDialog()
        if (activity.questionTitle == "角色信息") {
            if (count > 2000) {
                activity.viewBinding.tvNovelRolesNum.setText("2000/2000")
            } else {
                activity.viewBinding.tvNovelRolesNum.setText(count.toString() + "/2000")
            }
        }
    }

    override fun onTypeStart(text: String) {}

    override fun onViewSizeChanged() {}

    /**
     * Applies the same cap as updateCounter, measured from text.length once typing ends, and does
     * not touch the dialog.
     */
    override fun onTypingEnd(text: String) {
        val length = text.length
        if (activity.questionTitle == "角色信息") {
            if (length > 2000) {
                activity.viewBinding.tvNovelRolesNum.setText("2000/2000")
            } else {
                activity.viewBinding.tvNovelRolesNum.setText(length.toString() + "/2000")
            }
        }
    }

    fun onTextCommit(text: String) {}

    /**
     * Every kind finishes the activity.
     */
    override fun onAction() {
        when (kind) {
            3 -> activity.finish()
            else -> activity.finish()
        }
    }

    override fun submit(novelInfoCharacters: ArrayList<*>, novelInfoBackground: ArrayList<*>, novelInfoPlot: ArrayList<*>, customText: String?) {
        LogUtil.d("novelInfoCharacters：$novelInfoCharacters\nnovelInfoBackground：$novelInfoBackground\nnovelInfoPlot：$novelInfoPlot\nnovelInfoCustom：$customText\n")
        // Both fields are reset first, so each submit replaces the earlier selection instead of
        // adding to it.
        activity.novelLabel = ""
        activity.pendingInput = ""
        if (novelInfoCharacters.isNotEmpty()) {
            // For ["A","B","C"] this yields "\n人设:A、B、C".
            var tempText = "\n人设:"
            novelInfoCharacters.forEachIndexed { index, s ->
                tempText += if (index == 0) {
                    s
                } else {
                    "、$s"
                }
            }
            activity.novelLabel += tempText
            // Only the character part goes into pendingInput; background, plot and custom text go
            // to novelLabel alone.
            activity.pendingInput += tempText
        }
        if (novelInfoBackground.isNotEmpty()) {
            var tempText = "\n背景:"
            novelInfoBackground.forEachIndexed { index, s ->
                tempText += if (index == 0) {
                    s
                } else {
                    "、$s"
                }
            }
            activity.novelLabel += tempText
        }
        if (novelInfoPlot.isNotEmpty()) {
            var tempText = "\n剧情:"
            novelInfoPlot.forEachIndexed { index, s ->
                tempText += if (index == 0) {
                    s
                } else {
                    "、$s"
                }
            }
            activity.novelLabel += tempText
        }
        if (isValidString(customText)) {
            // Custom text follows a dash with no newline before it, so characters [A] with custom
            // "x" give "\n人设:A-其他:x".
            activity.novelLabel += "-其他:$customText"
        }
        LogUtil.d("当前添加的内容为：${activity.novelLabel}")
        if (isValidString(activity.novelLabel)) {
            activity.viewBinding.tvNovelLabel.setText(activity.novelLabel)
            activity.viewBinding.tvNovelLabel.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            activity.viewBinding.tvNovelLabel.setText("请选择")
            activity.viewBinding.tvNovelLabel.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }

    override fun deliver(data: String) {
        // novelType is stored even when data fails isValidString; only the view falls back to the
        // placeholder.
        activity.novelType = data
        if (isValidString(data)) {
            activity.viewBinding.tvNovelType.setText(data)
            activity.viewBinding.tvNovelType.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            activity.viewBinding.tvNovelType.setText("请选择")
            activity.viewBinding.tvNovelType.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }
}

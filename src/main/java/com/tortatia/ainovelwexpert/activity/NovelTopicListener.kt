/*
 * Receives the choices made in the novel topic dialogs and writes them back into
 * NovelTopicActivity. submit rebuilds novelLabel and pendingText from three lists plus a custom
 * string, deliver stores novelType, and accept stores the style list and its text. Each of the
 * three then shows the stored text in its own TextView in a dark colour, or the 请选择 placeholder in
 * grey when isValidString rejects it.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.utils.LogUtil
import app.ui.listener.NovelLabelListener
import app.ui.listener.NovelTextCallback
import app.ui.listener.TextCallback

/**
 * 选择标签和确定回调
 */
class NovelTopicListener(val activity: NovelTopicActivity) : TextCallback, NovelLabelListener,
    NovelTextCallback {
    /**
     * Each non-empty list becomes a section that starts with a newline and its heading, with items
     * joined by 、; for example characters [A, B] give "\n人设:A、B".
     */
    override fun submit(novelInfoCharacters: ArrayList<*>, novelInfoBackground: ArrayList<*>, novelInfoPlot: ArrayList<*>, novelInfoCustom: String?) {
        LogUtil.d("novelInfoCharacters：$novelInfoCharacters\nnovelInfoBackground：$novelInfoBackground\nnovelInfoPlot：$novelInfoPlot\nnovelInfoCustom：$novelInfoCustom\n")

        // 重新记录标签
        activity.novelLabel = ""
        // Both fields are cleared first, so each submit replaces the previous selection instead of
        // appending to it.
        activity.pendingText = ""

        if (novelInfoCharacters.size != 0) {
            var content = "\n人设:"
            for (i in novelInfoCharacters.indices) {
                if (i == 0) {
                    content += novelInfoCharacters[i]
                } else {
                    content += "、" + novelInfoCharacters[i]
                }
            }
            // 人设
            activity.novelLabel += content
            // 记录合并内容
            activity.pendingText += content
        }

        // Background and plot sections are added to novelLabel only, so pendingText holds at most
        // the character section.
        if (novelInfoBackground.isNotEmpty()) {
            var content = "\n背景:"
            for (i in novelInfoBackground.indices) {
                if (i == 0) {
                    content += novelInfoBackground[i]
                } else {
                    content += "、" + novelInfoBackground[i]
                }
            }
            activity.novelLabel += content
        }

        if (novelInfoPlot.isNotEmpty()) {
            var content = "\n剧情:"
            for (i in novelInfoPlot.indices) {
                if (i == 0) {
                    content += novelInfoPlot[i]
                } else {
                    content += "、" + novelInfoPlot[i]
                }
            }
            activity.novelLabel += content
        }

        // The custom text is joined with a dash rather than a newline, so it follows the last
        // section on the same line; with all three lists empty, novelLabel starts with "-其他:".
        if (isValidString(novelInfoCustom)) {
            activity.novelLabel += "-其他:$novelInfoCustom"
        }

        LogUtil.d("当前添加的内容为：" + activity.novelLabel)

        // 设置文本
        if (isValidString(activity.novelLabel)) {
            val displayText = activity.novelLabel
            activity.viewBinding.tvNovelLabel.text = displayText
            // Colour #1C1C18 marks a chosen value and #9B9B9A the placeholder, the same pair used
            // by deliver and accept.
            activity.viewBinding.tvNovelLabel.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            val displayText = "请选择"
            activity.viewBinding.tvNovelLabel.text = displayText
            activity.viewBinding.tvNovelLabel.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }

    /**
     * The value is stored even when isValidString rejects it, so novelType can hold that value
     * while the view shows the placeholder.
     */
    override fun deliver(data: String) {
        activity.novelType = data
        if (isValidString(data)) {
            val displayText = data
            activity.viewBinding.tvNovelType.text = displayText
            activity.viewBinding.tvNovelType.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            val displayText = "请选择"
            activity.viewBinding.tvNovelType.text = displayText
            activity.viewBinding.tvNovelType.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }

    /**
     * The cast does not check individual elements; a list of another element type fails only
     * later, when an element is read as NovelDataEntity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(data: ArrayList<*>, text: String) {
        // NovelStyleDialog hands back its NovelDataEntity list.
        activity.novelStyles = data as ArrayList<NovelDataEntity>
        activity.novelStyle = text
        if (isValidString(text)) {
            val displayText = activity.novelStyle
            activity.viewBinding.tvNovelStyle.text = displayText
            activity.viewBinding.tvNovelStyle.setTextColor(Color.parseColor("#1C1C18"))
        } else {
            val displayText = "请选择"
            activity.viewBinding.tvNovelStyle.text = displayText
            activity.viewBinding.tvNovelStyle.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }
}

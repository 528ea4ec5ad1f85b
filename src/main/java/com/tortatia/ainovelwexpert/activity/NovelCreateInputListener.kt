/*
 * Passes results from pickers and text editors back into a NovelCreateActivity. Each callback
 * stores the picked or typed value in an activity field, then refreshes the matching view. Style,
 * type and label views show the value in the filled-in color. If isValidString rejects the value,
 * they show the "请选择" placeholder in the placeholder color instead. Character counters pick their
 * view from the activity's currentTopic and cap the shown count at each topic's limit. In this
 * file kind is read only by onAction, and both of its branches finish the activity.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import app.novel.widget.OutlineEditListener
import app.ui.listener.ActivityActionListener
import app.ui.listener.NovelLabelListener
import app.ui.listener.NovelTextCallback
import app.ui.listener.TextCallback
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.utils.LogUtil

class NovelCreateInputListener(
    val activity: NovelCreateActivity,
    val kind: Int
) : OutlineEditListener, TextCallback, NovelLabelListener, NovelTextCallback, ActivityActionListener {
    /**
     * The cast is unchecked because generic types are erased at runtime, so a list holding other
     * element types passes here and only fails later, when an element is read as NovelDataEntity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(
        styleListData: ArrayList<*>,
        customerStyleData: String
    ) {
        activity.styleList = styleListData as ArrayList<NovelDataEntity>
        activity.workStyle = customerStyleData
        activity.viewBinding.tvNovelStyle.run {
            // workStyle keeps customerStyleData even when isValidString rejects it; only the
            // displayed text and color fall back to the placeholder.
            if (isValidString(customerStyleData)) {
                text = activity.workStyle
                setTextColor(Color.parseColor("#1C1C18"))
            } else {
                text = "请选择"
                setTextColor(Color.parseColor("#9B9B9A"))
            }
        }
    }

    /**
     * The count while typing. Unlike onTypingEnd, this also closes the progress dialog.
     */
    override fun updateCounter(length: Int, text: String) {
        activity.dismissProgressDialog()
        // Each topic has its own limit, and a longer text shows the limit itself. For example, 18
        // characters under 作品名称 show "15/15", and 300 under 作品简介 show "300/1000". An unknown topic
        // updates nothing.
        when (activity.currentTopic) {
            "作品名称" -> { activity.viewBinding.tvNovelNameNum.text = if (length > 15) "15/15" else "$length/15" }
            "作品简介" -> { activity.viewBinding.tvNovelIntroductionNum.text = if (length > 1000) "1000/1000" else "$length/1000" }
            "角色信息" -> { activity.viewBinding.tvNovelRolesNum.text = if (length > 2000) "2000/2000" else "$length/2000" }
            "金手指" -> { activity.viewBinding.tvNovelCheatNum.text = if (length > 1000) "1000/1000" else "$length/1000" }
            else -> {}
        }
    }

    override fun onTypeStart(text: String) {

    }

    override fun onViewSizeChanged() {
    }

    /**
     * Uses the same per-topic limits as updateCounter, but takes the length from text itself. For
     * example, 2100 characters under 角色信息 show "2000/2000".
     */
    override fun onTypingEnd(text: String) {
        text.length.let { length ->
            when (activity.currentTopic) {
                "作品名称" -> { activity.viewBinding.tvNovelNameNum.text = if (length > 15) "15/15" else "$length/15" }
                "作品简介" -> { activity.viewBinding.tvNovelIntroductionNum.text = if (length > 1000) "1000/1000" else "$length/1000" }
                "角色信息" -> { activity.viewBinding.tvNovelRolesNum.text = if (length > 2000) "2000/2000" else "$length/2000" }
                "金手指" -> { activity.viewBinding.tvNovelCheatNum.text = if (length > 1000) "1000/1000" else "$length/1000" }
                else -> {}
            }
        }
    }

    fun onGenerateMessage(text: String) {
    }

    override fun onAction() {
        // Kind 4 and every other kind take the same path, so onAction always finishes the
        // activity.
        when(kind) {
            4 -> { activity.finish() }
            else -> { activity.finish() }
        }
    }

    /**
     * Rebuilds workLabel from all four inputs and workRoles from the characters alone, then shows
     * workLabel in the label view.
     */
    override fun submit(
        novelInfoCharacters: ArrayList<*>,
        novelInfoBackground: ArrayList<*>,
        novelInfoPlot: ArrayList<*>,
        novelInfoCustom: String?
    ) {
        LogUtil.d("novelInfoCharacters：$novelInfoCharacters\nnovelInfoBackground：$novelInfoBackground" +
                "\nnovelInfoPlot：$novelInfoPlot\nnovelInfoCustom：$novelInfoCustom\n")
        // Both fields are cleared first, so each submit replaces the previous selection instead of
        // appending to it.
        activity.workLabel = ""
        activity.workRoles = ""
        if (!novelInfoCharacters.isEmpty()) {
            // Each section starts on a new line with its heading, and items after the first get a
            // "、" separator. For example, characters [A, B] give "\n人设:A、B".
            var temp = "\n人设:"
            for (i in novelInfoCharacters.indices) {
                temp += if (i == 0) novelInfoCharacters[i].toString() else ("、${novelInfoCharacters[i]}")
            }
            activity.workRoles += temp
            activity.workLabel += temp
        }
        // Background and plot sections go only into workLabel, never into workRoles.
        if (!novelInfoBackground.isEmpty()) {
            var temp = "\n背景:"
            for (i in novelInfoBackground.indices) {
                temp += if (i == 0) novelInfoBackground[i].toString() else ("、${novelInfoBackground[i]}")
            }
            activity.workLabel += temp
        }
        if (!novelInfoPlot.isEmpty()) {
            var temp = "\n剧情:"
            for (i in novelInfoPlot.indices) {
                temp += if (i == 0) novelInfoPlot[i].toString() else ("、${novelInfoPlot[i]}")
            }
            activity.workLabel += temp
        }
        // Custom text is joined with a "-" prefix rather than a new line. For example, "\n人设:A"
        // plus custom "X" gives "\n人设:A-自定义:X".
        if (isValidString(novelInfoCustom)) { activity.workLabel += "-自定义:$novelInfoCustom" }
        LogUtil.d("当前添加的内容为：${activity.workLabel}")
        activity.viewBinding.tvNovelLabel.run {
            if (isValidString(activity.workLabel)) {
                text = activity.workLabel
                setTextColor(Color.parseColor("#1C1C18"))
            } else {
                text = "请选择"
                setTextColor(Color.parseColor("#9B9B9A"))
            }
        }

    }

    /**
     * workType keeps data even when isValidString rejects it; only the type view falls back to the
     * placeholder.
     */
    override fun deliver(data: String) {
        activity.workType = data
        activity.viewBinding.tvNovelType.run {
            if (isValidString(data)) {
                text = data
                setTextColor(Color.parseColor("#1C1C18"))
            } else {
                text = "请选择"
                setTextColor(Color.parseColor("#9B9B9A"))
            }
        }
    }

}

package com.tortatia.ainovelwexpert.utils

import android.os.Bundle
import com.tortatia.ainovelwexpert.activity.NovelResultActivity
import com.tortatia.ainovelwexpert.base.BaseActivity
import com.tortatia.ainovelwexpert.ext.isValidString

/**
 * Opens a tapped row of a work's chapter (or episode) list in NovelResultActivity.
 */
object OpenActivityUtil {

    /**
     * A volume shows its outline with 开始生成章节大纲 (NOVEL_VOLUME_OUTLINE); a written chapter shows
     * its text (NOVEL_SHOW_CONTENT); any other chapter shows its outline with 开始生成正文
     * (NOVEL_CHAPTER_OUTLINE), which writes it from [totalVolumeOutline] when [enableWrite] (the
     * chapter before it is written). novelId must be digits.
     */
    @JvmStatic
    fun jumpToOutlineActivityFromWork(
        activity: BaseActivity, chapterId: Int, chapterNo: String, chapterNum: String, totalChapterNum: String,
        totalVolumeOutline: String, novelId: String, channelType: String, chapterTitle: String,
        chapterSummary: String, draft: String, workType: String, workLabel: String, perspective: String,
        workRoles: String, worldview: String, cheat: String, novelType: String, isVolume: Boolean,
        enableWrite: Boolean
    ) {
        val bundle = Bundle()
        bundle.putString(
            "jumpSource", when {
                isVolume -> "NOVEL_VOLUME_OUTLINE"
                draft.isValidString() -> "NOVEL_SHOW_CONTENT"
                else -> "NOVEL_CHAPTER_OUTLINE"
            }
        )
        bundle.putString("title", chapterTitle)
        bundle.putString("content", if (!isVolume && draft.isValidString()) draft else chapterSummary)
        bundle.putInt("textNum", draft.length)
        bundle.putInt("novelId", novelId.toInt())
        bundle.putInt("chapterId", chapterId)
        bundle.putString("currentChapter", chapterNo)
        bundle.putString("volume", chapterNo)
        bundle.putString("chapterNum", chapterNum)
        bundle.putString("totalChapterNum", totalChapterNum)
        bundle.putString("outlineContent", totalVolumeOutline)
        bundle.putString("novelType", novelType)
        bundle.putString("channelType", channelType)
        bundle.putString("workType", workType)
        bundle.putString("workLabel", workLabel)
        bundle.putString("perspective", perspective)
        bundle.putString("workRoles", workRoles)
        bundle.putString("worldview", worldview)
        bundle.putString("cheat", cheat)
        bundle.putBoolean("enableWrite", enableWrite)
        activity.openActivityWithBundle(NovelResultActivity::class.java, bundle)
    }

    /**
     * A written episode shows its script (SHORT_PLAY_SHOW_CONTENT); any other shows its summary with
     * 开始生成正文 (SHORT_PLAY_CHAPTER_OUTLINE), which writes episode [episodeNo] from the play's
     * settings, [mainStoryLine] standing as its outline.
     */
    @JvmStatic
    fun jumpToSPOutlineActivityFromWork(
        activity: BaseActivity, episodeId: Int, episodeTitle: String, novelName: String, episodeSummary: String,
        channelType: String, workType: String, mainStoryLine: String, workRoles: String, draft: String,
        introduction: String, episode: String, duration: String, episodeNo: String
    ) {
        val bundle = Bundle()
        bundle.putString("jumpSource", if (draft.isValidString()) "SHORT_PLAY_SHOW_CONTENT" else "SHORT_PLAY_CHAPTER_OUTLINE")
        bundle.putString("title", episodeTitle)
        bundle.putString("content", if (draft.isValidString()) draft else episodeSummary)
        bundle.putInt("textNum", draft.length)
        bundle.putInt("chapterId", episodeId)
        bundle.putString("currentChapter", episodeNo)
        bundle.putString("workName", novelName)
        bundle.putString("channelType", channelType)
        bundle.putString("workType", workType)
        bundle.putString("outlineContent", mainStoryLine)
        bundle.putString("workRoles", workRoles)
        bundle.putString("introduction", introduction)
        bundle.putString("episode", episode)
        bundle.putString("duration", duration)
        bundle.putBoolean("enableWrite", true)
        activity.openActivityWithBundle(NovelResultActivity::class.java, bundle)
    }
}

/*
 * Handles taps on the novel list. A row tap copies the tapped work's fields into a Bundle and
 * opens WorkDetailActivity. A child tap stores the work in activity.dataBean and then shows a
 * confirmation dialog with a NovelListRefreshCallback. Both paths read the item from
 * activity.adapter.data by position, not from the adapter parameter.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

// 作品列表的点击与删除监听
class NovelListItemListener(
    val activity: NovelListActivity
) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes activity.adapter.data, so it must match the list the adapter shows.
        val dataBean = activity.adapter.data[position]
        val bundle = Bundle().apply {
            putString("jumpSource", "NOVEL_CREATE_DETAIL_ACTIVITY")
            putString("novelId", dataBean.id)
            putString("workName", dataBean.novel_name)
            putString("novelType", dataBean.novel_subject.novel_type)
            putString("totalWords", dataBean.num_sum)
            putString("updateWords", dataBean.current_month_num_sum)
            // outlineContent and totalVolumeOutline both carry the same response value.
            putString("outlineContent", dataBean.response)
            putString("totalVolumeOutline",dataBean.response)
            // 判断最新章节数据是否为空
            if (dataBean.ai_novel_library != null) {
                putString("latestChapterID", dataBean.ai_novel_library.id)
                putString("latestChapter", dataBean.ai_novel_library.chapter)
            } else {
                // With no latest chapter, a fixed fallback ID and the placeholder text 最新章节：暂无 are
                // sent instead, so these keys are always present.
                putString("latestChapterID", "1")
                putString("latestChapter", "最新章节：暂无")
            }
            putString("channelType", dataBean.novel_subject.channel_type)
            putString("workType",dataBean.novel_subject.work_type)
            putString("workLabel", dataBean.novel_subject.work_label)
            putString("workStyle", dataBean.novel_subject.work_style)
            putString("perspective", dataBean.novel_subject.perspective)
            putString("workRoles", dataBean.novel_subject.work_roles)
            putString("totalVolumeNum", dataBean.novel_subject.total_volume_num)
            putString("totalChapterNum", dataBean.novel_subject.total_chapter_num)
            putString("chapterNum", dataBean.novel_subject.chapter_num)
            putString("novelCover", dataBean.image_url)
            putString("cheat", dataBean.novel_subject.cheat)
            putString("requirement", dataBean.novel_subject.work_requirement)
            putString("introduction",dataBean.novel_subject.work_introduction)
            // chapterCount and workStatus go in as ints and every other value as a string, so the
            // detail screen must read these two with getInt.
            putInt("chapterCount", dataBean.chapter_count)
            putInt("workStatus", dataBean.status)
            // The whole item is also serialized to JSON under "data", so the receiver gets both
            // the single fields and the full record.
            putString("data", GsonUtils.toJson(dataBean))
        }
        activity.openActivityWithBundle(WorkDetailActivity::class.java, bundle)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The chosen work is stored before the dialog opens, so it is already set by the time the
        // user answers.
        activity.dataBean = activity.adapter.data[position]
        activity.textDialog.showMessage(
            "您确定删除吗？删除后将无法恢复！",
            NovelListRefreshCallback(activity)
        )
    }
}

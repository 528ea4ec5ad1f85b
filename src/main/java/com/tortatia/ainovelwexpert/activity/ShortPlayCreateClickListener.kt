/*
 * Routes clicks on the short-play work list. A row tap copies that row's WorkListEntity.DataBean
 * into a Bundle and opens WorkDetailActivity with it. A child-view tap stores the bean on the
 * activity and asks for confirmation through a ShortPlayDeleteConfirm. Both handlers cast the
 * adapter item, so the adapter must hold only DataBean entries.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tortatia.ainovelwexpert.entity.WorkListEntity

/**
 * @description: 处理小说列表点击事件
 */
class ShortPlayCreateClickListener(private val activity: ShortPlayCreateActivity): OnItemClickListener,OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val novelEntity = activity.novelListAdapter.data[position] as WorkListEntity.DataBean
        //传入短剧Id
        val bundle = Bundle()
        bundle.putString("jumpSource","SHORT_PLAY_CREATE_DETAIL_ACTIVITY")
        bundle.putString("novelId", novelEntity.id)
        bundle.putString("workName", novelEntity.novel_name)
        bundle.putString("novelType", novelEntity.novel_subject.novel_type)
        bundle.putString("totalWords", novelEntity.num_sum)
        bundle.putString("updateWords",novelEntity.current_month_num_sum)
        bundle.putString("outlineContent", novelEntity.response)

        //判断ai_novel_library 是否有值
        if(novelEntity.ai_novel_library != null) {
            bundle.putString("latestChapterID", novelEntity.ai_novel_library?.id)
            bundle.putString("latestChapter", novelEntity.ai_novel_library?.chapter)
        }else{
            bundle.putString("latestChapterID", "1")
            bundle.putString("latestChapter","最新集：暂无")
        }


        bundle.putString("channelType", novelEntity.novel_subject.channel_type)
        bundle.putString("workType", novelEntity.novel_subject.work_type)
        bundle.putString("workStyle", novelEntity.novel_subject.work_style)
        bundle.putString("workRoles", novelEntity.novel_subject.work_roles)
        bundle.putString("mainStoryLine", novelEntity.novel_subject.main_storyline)
        bundle.putString("chapterNum", novelEntity.novel_subject.chapter_num)
        bundle.putString("novelCover", novelEntity.image_url)
        bundle.putString("duration", novelEntity.novel_subject.duration)
        bundle.putString("episode", novelEntity.novel_subject.episode)
        // Status is the only value stored as an int, so the receiver must read it with the int
        // getter; reading it as a string returns null.
        bundle.putInt("workStatus", novelEntity.status)
        //传递完整对象实体
        bundle.putString("data", GsonUtils.toJson(novelEntity))
        activity.openActivityWithBundle(WorkDetailActivity::class.java, bundle)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The selected item is stored on the activity. The confirm callback reads activity.dataBean
        // when it runs, not this position, so a later selection replaces the ID it deletes.
        activity.dataBean = activity.novelListAdapter.data[position] as WorkListEntity.DataBean
        activity.textDialog?.showMessage("您确定删除吗？删除后将无法恢复！", ShortPlayDeleteConfirm(activity))
    }

}

/*
 * Fills each row of a work list that supports load-more. A row shows a rounded cover, a status
 * label, fields that depend on novel_subject, and a latest-entry line plus a name chosen by type.
 * A type of "1" uses chapter wording and shows novel_name as it is. Any other type uses episode
 * wording and falls back to a placeholder name. The whole row and the iv_more button each get a
 * ChildClickListener with this adapter and the holder, carrying the codes 0 and 1.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.GlideUtil
import com.tortatia.ainovelwexpert.ext.isValidString
import com.chad.library.adapter.base.module.LoadMoreModule
import app.vip.price.ChildClickListener

class NovelListAdapter :
    BaseQuickAdapter<WorkListEntity.DataBean, BaseViewHolder>(R.layout.adapter_novel_list),
    LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, dataBean: WorkListEntity.DataBean) {
        GlideUtil(context).dspImageCorner12(
            dataBean.image_url,
            baseViewHolder.getView<ImageView>(R.id.novel_cover),
            12
        )

        // Only status 1 shows 完结 (finished). Any other value shows 连载 (ongoing).
        if (dataBean.status == 1) {
            baseViewHolder.setText(R.id.tv_novel_status, "完结")
        } else {
            baseViewHolder.setText(R.id.tv_novel_status, "连载")
        }
        // The intro, word count and both time fields are filled only when novel_subject is present,
        // and cleared otherwise. tv_create_time shows updated_at as stored. tv_update_time shows the
        // gap from updated_at to now.
        baseViewHolder.setText(R.id.tv_novel_introduction, "").setText(R.id.tv_novel_words, "")
            .setText(R.id.tv_create_time, "").setText(R.id.tv_update_time, "")
        if (dataBean.novel_subject != null) {
            baseViewHolder.setText(
                R.id.tv_novel_introduction,
                dataBean.novel_subject.work_introduction
            )
                .setText(
                    R.id.tv_novel_words,
                    "" + dataBean.num_sum + "字"
                )
                .setText(R.id.tv_create_time, dataBean.updated_at)
                .setText(
                    R.id.tv_update_time,
                    GeneralUtil.diffTime(
                        TimeUtils.string2Millis(dataBean.updated_at),
                        TimeUtils.getNowMills()
                    )
                )
        }
        // type is compared as a string, so only exactly "1" takes the chapter branch. Every other
        // value, including an empty string, takes the episode branch.
        if (dataBean.type == "1") {
            if (dataBean.ai_novel_library != null) {
                baseViewHolder.setText(
                    R.id.tv_new_chapter,
                    "最新章节：" + dataBean.ai_novel_library.chapter
                )
            } else {
                baseViewHolder.setText(R.id.tv_new_chapter, "最新章节：暂无")
            }

            baseViewHolder.setText(R.id.tv_novel_name, dataBean.novel_name)
        } else {
            if (dataBean.ai_novel_library != null) {
                baseViewHolder.setText(
                    R.id.tv_new_chapter,
                    "最新集：" + dataBean.ai_novel_library.chapter
                )
            } else {
                baseViewHolder.setText(R.id.tv_new_chapter, "最新集：暂无")
            }

            // Only this branch checks novel_name with isValidString. When the check fails, it
            // shows 短剧名称 (short drama name) as a placeholder.
            if (isValidString(dataBean.novel_name)) {
                baseViewHolder.setText(R.id.tv_novel_name, dataBean.novel_name)
            } else {
                baseViewHolder.setText(R.id.tv_novel_name, "短剧名称")
            }
        }

        // The row and iv_more share the same adapter and holder and differ only in the code they
        // pass, 0 or 1.
        baseViewHolder.itemView.setOnClickListener(ChildClickListener(this, baseViewHolder, 0))
        baseViewHolder.getView<AppCompatImageView>(R.id.iv_more)
            .setOnClickListener(ChildClickListener(this, baseViewHolder, 1))
    }
}

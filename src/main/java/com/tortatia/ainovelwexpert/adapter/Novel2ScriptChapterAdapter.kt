/*
 * Binds each chapter entry to a list row. The row shows the chapter name, the update time, a word
 * count and a status dot with a label. A tap on the row goes to AdapterClickListener with the code
 * 6, this adapter and the holder.
 */
package com.tortatia.ainovelwexpert.adapter

import android.view.View
import app.ui.adapter.AdapterClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.ChapterListEntity

class Novel2ScriptChapterAdapter(layoutResId: Int, list: MutableList<ChapterListEntity.DataX>?) :
    BaseQuickAdapter<ChapterListEntity.DataX, BaseViewHolder>(layoutResId, list) {
    override fun convert(baseViewHolder: BaseViewHolder, dataBean: ChapterListEntity.DataX) {
        // num is concatenated after an empty string and followed by 字, so a num of 1200 is shown
        // as 1200字.
        baseViewHolder.setText(R.id.tv_chapter_name, dataBean.chapter)
            .setText(R.id.tv_update_time, dataBean.updated_at)
            .setText(
                R.id.tv_words,
                "" + dataBean.num + "字"
            )

        // Only status 0 counts as unfinished (未完成, yellow dot). Any other value, including
        // unexpected codes, shows finished (已完成, green dot).
        if (dataBean.status == 0) {
            baseViewHolder.setText(R.id.tv_status, "未完成")
            baseViewHolder.getView<View>(R.id.view_status)
                .setBackgroundResource(R.drawable.circle_color_ffd50f)
        } else {
            baseViewHolder.setText(R.id.tv_status, "已完成")
            baseViewHolder.getView<View>(R.id.view_status)
                .setBackgroundResource(R.drawable.circle_color_08c77b)
        }


        baseViewHolder.itemView.setOnClickListener(AdapterClickListener(6, this, baseViewHolder))
    }
}

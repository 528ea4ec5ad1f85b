/*
 * Binds novel rows on the novel-to-script list: the name, the number of converted chapters, the
 * total words and the update time. A tap goes to AdapterClickListener with code 5.
 */
package com.tortatia.ainovelwexpert.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.SwapNovelListEntity
import app.ui.adapter.AdapterClickListener

class Novel2ScriptAdapter(layoutResId: Int, data: MutableList<SwapNovelListEntity>?) :
    BaseQuickAdapter<SwapNovelListEntity, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SwapNovelListEntity) {
        holder.setText(R.id.novel_name, item.novel_name)
            .setText(R.id.tv_swap_chapter_num, "已转：${item.libraries_count}章")
            .setText(R.id.tv_total_words, "总字数：${item.num}字")
            .setText(R.id.tv_update_time, item.updated_at)
        // The holder is passed so the listener can find which row was tapped.
        holder.itemView.setOnClickListener(
            AdapterClickListener(5, this, holder)
        )
    }
}

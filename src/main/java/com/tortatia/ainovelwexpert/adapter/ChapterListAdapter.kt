/*
 * Binds chapter rows. The filtered chapter title is rendered as Markdown with table support,
 * followed by the update time, word count, and a status label with a colored dot.
 * ChapterClickListener is attached to the title with 0 and to the whole row with 1, and is set
 * again on each bind.
 */
package com.tortatia.ainovelwexpert.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import app.vip.price.ChapterClickListener
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin

/**
 * Chapter rows with load-more support from BaseLoadMoreModule.
 */
class ChapterListAdapter(layoutResId: Int, data: MutableList<ChapterListEntity.DataX>?) :
    BaseQuickAdapter<ChapterListEntity.DataX, BaseViewHolder>(layoutResId,data), LoadMoreModule {

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // The load-more module wraps this adapter, so paging works through BaseLoadMoreModule.
        return BaseLoadMoreModule(baseQuickAdapter)
    }


    override fun convert(holder: BaseViewHolder, item: ChapterListEntity.DataX) {
        // A new Markwon instance with the table plugin is built for every row that is bound.
        val circleCrop : Markwon.Builder = Markwon.builder(context)
        circleCrop.usePlugin(TablePlugin.create(context))
        // The title passes through GeneralUtil.regularFilter before it is rendered.
        circleCrop.build().setMarkdown(holder.getView<TextView>(R.id.tv_chapter_name),GeneralUtil.regularFilter(item.chapter))
        holder.setText(R.id.tv_update_time,item.updated_at)
            .setText(R.id.tv_words,"${item.num_sum}字")
        // Only status 0 shows 未完成 with the yellow dot; any other value, such as 2, shows 已完成 with
        // the green dot.
        if (item.status == 0) {
            holder.setText(R.id.tv_status, "未完成")
            holder.getView<View>(R.id.view_status).setBackgroundResource(R.drawable.circle_color_ffd50f)
        } else {
            holder.setText(R.id.tv_status, "已完成")
            holder.getView<View>(R.id.view_status).setBackgroundResource(R.drawable.circle_color_08c77b)
        }
        // Listeners are set again on every bind so they match the recycled holder; 0 marks a title
        // tap and 1 marks a row tap.
        holder.getView<TextView>(R.id.tv_chapter_name).setOnClickListener (
           ChapterClickListener(this, holder, 0)
        )
        holder.itemView.setOnClickListener (
            ChapterClickListener(this, holder, 1)
       )
    }
}

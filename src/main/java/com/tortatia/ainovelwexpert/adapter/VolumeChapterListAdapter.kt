/*
 * Binds each chapter row. The chapter title is passed through GeneralUtil.regularFilter and
 * rendered as Markdown with table support, then the update time, the word count and a completion
 * status are shown. LoadMoreModule lets the base adapter attach its load-more module.
 */
package com.tortatia.ainovelwexpert.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.ChapterListEntity.DataX
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import app.vip.price.ChapterClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin

class VolumeChapterListAdapter(layoutResId: Int, data: MutableList<DataX>?) :
    BaseQuickAdapter<DataX, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DataX) {
        // A new Markwon instance with the table plugin is built for every bound row.
        val imageLoader = Markwon.builder(context)
        imageLoader.usePlugin(TablePlugin.create(context))
        imageLoader.build().setMarkdown(
            holder.getView(R.id.tv_chapter_name),
            GeneralUtil.regularFilter(item.chapter)
        )
        holder.setText(R.id.tv_update_time, item.updated_at)
            .setText(R.id.tv_words, item.num.toString() + "字")
        // A status of 0 shows 未完成 (unfinished); any other value shows 已完成 (finished).
        if (item.status == 0) {
            holder.setText(R.id.tv_status, "未完成")
            holder.getView<View>(R.id.view_status).setBackgroundResource(R.drawable.circle_color_ffd50f)
        } else {
            holder.setText(R.id.tv_status, "已完成")
            holder.getView<View>(R.id.view_status).setBackgroundResource(R.drawable.circle_color_08c77b)
        }
        // Taps on the title go to the listener built with 0, and taps elsewhere on the row go to
        // the one built with 1.
        holder.getView<TextView>(R.id.tv_chapter_name)
            .setOnClickListener(ChapterClickListener(this, holder, 0))
        holder.itemView.setOnClickListener(ChapterClickListener(this, holder, 1))
    }

}

package com.tortatia.ainovelwexpert.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.ChapterListEntity.DataX
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import app.vip.price.ChapterClickListener
import loadmore.LoadMoreProvider
import okhttp3.g_2
import render.RenderPlugin

/**
 * Chapter rows render the filtered chapter name through a renderer built on every bind.
 */
class VolumeChapterListAdapter(layoutResId: Int, data: MutableList<DataX>?) :
    BaseQuickAdapter<DataX, BaseViewHolder>(layoutResId, data), LoadMoreProvider {
    override fun convert(holder: BaseViewHolder, item: DataX) {
        val imageLoader = g_2.b(context)
        imageLoader.usePlugin(RenderPlugin.create(context))
        imageLoader.build().render(
            holder.getView(R.id.tv_chapter_name),
            GeneralUtil.regularFilter(item.chapter)
        )
        holder.setText(R.id.tv_update_time, item.updated_at)
            .setText(R.id.tv_words, item.num.toString() + "字")
        // Status 0 means unfinished; any other value shows as finished with a green dot.
        if (item.status == 0) {
            holder.setText(R.id.tv_status, "未完成")
            holder.getView<View>(R.id.view_status).setBackgroundResource(R.drawable.circle_color_ffd50f)
        } else {
            holder.setText(R.id.tv_status, "已完成")
            holder.getView<View>(R.id.view_status).setBackgroundResource(R.drawable.circle_color_08c77b)
        }
        // Tapping the name passes 0 and tapping the rest of the row passes 1, so the listener can
        // tell the two apart.
        holder.getView<TextView>(R.id.tv_chapter_name)
            .setOnClickListener(ChapterClickListener(this, holder, 0))
        holder.itemView.setOnClickListener(ChapterClickListener(this, holder, 1))
    }

}

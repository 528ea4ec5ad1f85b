/*
 * Binds saved records in the file library. The record's type key picks a title and an icon, and
 * the row also shows the response text and the creation time. The delete icon and the whole row
 * send taps to ChildClickListener with 0 and 1. The adapter starts with null data, so rows are
 * filled in later through the adapter's data methods.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.DataBean
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import app.vip.price.ChildClickListener

/**
 * Starts with no data, so rows are added later. Load more comes from BaseLoadMoreModule.
 */
class FileLibraryAdapter : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.adapter_file_library,null), LoadMoreModule {

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Paging works through BaseLoadMoreModule wrapping this adapter.
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(holder: BaseViewHolder, item: DataBean) {
        // Maps the record's type key to a title and an icon. A type that matches no branch shows no
        // title and no icon.
        holder.setText(R.id.tv_title, "").getView<ImageView>(R.id.iv_type).setImageDrawable(null)
        // Holders are recycled, so the reset just above stops a row with an unknown type from
        // showing the previous row's title and icon. For example, a record typed "other" that
        // follows a "xuxie" row shows a blank title, not 小说续写.
        when (item.type) {
            "novel_outline" -> {
                // setText returns the holder, which lets each branch set the title and the icon in
                // one chain.
                holder.setText(R.id.tv_title,"小说大纲")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel_outline)
            }
            "character_setting" -> {
                holder.setText(R.id.tv_title,"人物设定")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_character_setting)
            }
            "gaixie" -> {
                holder.setText(R.id.tv_title,"小说改写")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel_rewrite)
            }
            "kuoxie" -> {
                holder.setText(R.id.tv_title,"小说扩写")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel_expansion)
            }
            "fangxie" -> {
                holder.setText(R.id.tv_title,"小说仿写")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel_imitative)
            }
            "novel2short" -> {
                holder.setText(R.id.tv_title,"小说转剧本")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel2short_palyt)
            }
            "xuxie" -> {
                holder.setText(R.id.tv_title,"小说续写")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel_continue_write)
            }
            "novel_topic" -> {
                holder.setText(R.id.tv_title,"小说选题")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel_topic)
            }
            "plot_setting" -> {
                holder.setText(R.id.tv_title,"剧情设定")
                    .getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ane_file_library_novel_plot_setting)
            }
        }
        // The response and created_at strings are shown exactly as received.
        holder.setText(R.id.tv_content,item.response)
            .setText(R.id.tv_time,item.created_at)
        // 0 marks a tap on the delete icon and 1 marks a tap on the row, which is how
        // ChildClickListener tells the two apart.
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener(
            ChildClickListener(this, holder, 0)
        )
        holder.itemView.setOnClickListener(
            ChildClickListener(this, holder, 1)
        )
    }
}

/*
 * Loads each cover string into a row image through GlideUtil, with a corner value of 12. A tap on
 * the row goes to AdapterClickListener with the code 7.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.utils.GlideUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import app.ui.adapter.AdapterClickListener

/**
 * Grid of cover image URLs, with load-more support from LoadMoreModule.
 */
class NovelCoverAdapter(layoutResId: Int, list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list),
    LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, image: String) {
        // Each bind builds a new GlideUtil from the adapter's context. The string is passed
        // through unchanged, so every list entry must be something the loader can open.
        GlideUtil(context).dspImageCorner12(
            image,
            baseViewHolder.getView<ImageView>(R.id.novel_cover),
            12
        )
        baseViewHolder.itemView.setOnClickListener(AdapterClickListener(7, this, baseViewHolder))
    }
}

/*
 * Binds each NovelDataEntity to one name label styled by its checked flag, and attaches an
 * ItemClickListener that receives the holder and this adapter.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.getColorCompat
import clicklistener.ItemClickListener

class NovelSummarizeContentItemAdapter protected constructor() :
    BaseQuickAdapter<NovelDataEntity, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: NovelDataEntity) {
        // Both branches set text, color and background, because a recycled row would otherwise
        // keep the previous item's style.
        if(item.isChecked){
            holder.
                setText(R.id.tv_name, item.name).
                setTextColor(R.id.tv_name, getColorCompat(R.color.color727EF6)).
                setBackgroundResource(R.id.tv_name, R.drawable.corner_eight_solid_f5f6ff_stroke_727ef6)
        }else{
            holder.
                setText(R.id.tv_name, item.name).
                setTextColor(R.id.tv_name, getColorCompat(R.color.color212121)).
                setBackgroundResource(R.id.tv_name, R.drawable.corner_eight_color_f8f8f8)
        }

        // Attached on every bind, replacing the listener left on a recycled view.
        holder.getView<TextView>(R.id.tv_name).setOnClickListener(ItemClickListener(13, holder, this))
    }

}

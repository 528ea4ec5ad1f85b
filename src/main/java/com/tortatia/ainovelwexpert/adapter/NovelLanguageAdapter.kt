/*
 * Shows NovelDataEntity names with a layout and list given by the caller. Each name uses the
 * corner_sixteen highlighted drawable when isChecked is true and the plain grey one otherwise. A
 * tap on the row goes to AdapterClickListener with the code 9.
 */
package com.tortatia.ainovelwexpert.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import app.ui.adapter.AdapterClickListener
import com.tortatia.ainovelwexpert.ext.getAdapterColor

class NovelLanguageAdapter(layoutResId: Int, list: MutableList<NovelDataEntity>?) :
    BaseQuickAdapter<NovelDataEntity, BaseViewHolder>(layoutResId, list) {
    override fun convert(
        baseViewHolder: BaseViewHolder,
        dataBean: NovelDataEntity
    ) {
        // Both branches set the text, colour and background, so a recycled holder cannot keep the
        // highlight from an earlier item.
        if (dataBean.isChecked) {
            baseViewHolder.setText(R.id.tv_name, dataBean.name)
                .setTextColor(
                    R.id.tv_name,
                    getAdapterColor(R.color.colorF48A38)
                )
                .setBackgroundResource(
                    R.id.tv_name,
                    R.drawable.corner_sixteen_solid_fff5ed_stroke_f48a38
                )
        } else {
            baseViewHolder.setText(R.id.tv_name, dataBean.name)
                .setTextColor(R.id.tv_name, getAdapterColor(R.color.color212121))
                .setBackgroundResource(R.id.tv_name, R.drawable.corner_sixteen_color_f8f8f8)
        }

        baseViewHolder.itemView.setOnClickListener(AdapterClickListener(9, this, baseViewHolder))
    }
}

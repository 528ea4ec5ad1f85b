/*
 * Shows NovelDataEntity names with a layout and list given by the caller, using the corner_eight
 * highlighted or grey drawables depending on isChecked. Only the name view is clickable, and it
 * reports to AdapterClickListener with the code 11.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import app.ui.adapter.AdapterClickListener
import com.tortatia.ainovelwexpert.ext.getAdapterColor

class NovelSummarizeContentAdapter(layoutResId: Int, list: MutableList<NovelDataEntity>?) :
    BaseQuickAdapter<NovelDataEntity, BaseViewHolder>(layoutResId, list) {
    override fun convert(
        baseViewHolder: BaseViewHolder,
        dataBean: NovelDataEntity
    ) {
        // Both branches set all three properties on tv_name, so recycled holders are always
        // restyled.
        if (dataBean.isChecked) {
            baseViewHolder.setText(R.id.tv_name, dataBean.name)
                .setTextColor(
                    R.id.tv_name,
                    getAdapterColor(R.color.colorF48A38)
                )
                .setBackgroundResource(
                    R.id.tv_name,
                    R.drawable.corner_eight_solid_fff5ed_stroke_f48a38
                )
        } else {
            baseViewHolder.setText(R.id.tv_name, dataBean.name)
                .setTextColor(R.id.tv_name, getAdapterColor(R.color.color212121))
                .setBackgroundResource(R.id.tv_name, R.drawable.corner_eight_color_f8f8f8)
        }
        // Here the listener goes on tv_name rather than on the whole row, so taps on the rest of
        // the row are not handled by this adapter. This call also passes the holder before the
        // adapter.
        baseViewHolder.getView<TextView>(R.id.tv_name).setOnClickListener(
            AdapterClickListener(
                11,
                baseViewHolder,
                this
            )
        )
    }
}

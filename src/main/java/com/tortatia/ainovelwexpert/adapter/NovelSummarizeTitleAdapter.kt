/*
 * Shows NovelDataEntity names as title rows. Checked and unchecked items differ in text colour and
 * background. A tap on the row goes to AdapterClickListener with the code 12.
 */
package com.tortatia.ainovelwexpert.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import app.ui.adapter.AdapterClickListener

class NovelSummarizeTitleAdapter(layoutResId: Int, list: MutableList<NovelDataEntity>?) :
    BaseQuickAdapter<NovelDataEntity, BaseViewHolder>(layoutResId, list) {
    override fun convert(
        baseViewHolder: BaseViewHolder,
        dataBean: NovelDataEntity
    ) {
        // The text colours are parsed from hex strings on every bind, while the backgrounds use
        // colour resources. Both branches set all three properties so recycled rows are restyled.
        if (dataBean.isChecked) {
            baseViewHolder.setText(R.id.tv_name, dataBean.name)
                .setTextColor(R.id.tv_name, Color.parseColor("#F48A38"))
                .setBackgroundResource(R.id.tv_name, R.color.colorFFFFFF)
        } else {
            baseViewHolder.setText(R.id.tv_name, dataBean.name)
                .setTextColor(R.id.tv_name, Color.parseColor("#212121"))
                .setBackgroundResource(R.id.tv_name, R.color.colorF8F8F8)
        }

        baseViewHolder.itemView.setOnClickListener(AdapterClickListener(12, this, baseViewHolder))
    }
}

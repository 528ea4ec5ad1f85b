/*
 * Binds each SetBean to a settings row, with text on the left, cacheSize on the right and a click
 * listener over the whole row.
 */
package com.tortatia.ainovelwexpert.adapter

import app.ui.adapter.AdapterClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.SetBean

class SettingAdapter(layoutResId: Int, data: MutableList<SetBean>?) :
    BaseQuickAdapter<SetBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SetBean) {
        holder.setText(R.id.tv_left_text, item.text)
            .setText(R.id.tv_right_text, item.cacheSize)
        // The listener is set again on every bind, so a recycled row always holds the current
        // holder.
        holder.itemView.setOnClickListener(AdapterClickListener(16, this, holder))
    }
}

/*
 * Binds one home grid cell: the icon through GlideUtil, the name and the description. A tap goes
 * to AdapterClickListener with code 3.
 */
package com.tortatia.ainovelwexpert.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.HomeItemEntity
import com.tortatia.ainovelwexpert.utils.GlideUtil
import app.ui.adapter.AdapterClickListener

class HomeGridAdapter(layoutResId: Int, data: MutableList<HomeItemEntity>?) :
    BaseQuickAdapter<HomeItemEntity, BaseViewHolder>(layoutResId,data) {

    override fun convert(holder: BaseViewHolder, item: HomeItemEntity) {
        GlideUtil(context).dspImage(item.icon,holder.getView(R.id.iv_icon))
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_describe,item.describe)
        // Unlike the other list adapters, this one passes the item itself instead of the holder.
        holder.itemView.setOnClickListener(
            AdapterClickListener(3,item,this))

    }
}

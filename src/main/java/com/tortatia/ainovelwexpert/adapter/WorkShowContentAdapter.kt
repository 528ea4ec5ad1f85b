/*
 * Shows each NovelDataEntity's name in an adapter_work_show_content row and sends delete-icon taps
 * and whole-row taps to ChildClickListener, told apart by its last argument: 0 for the icon, 1 for
 * the row.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import app.vip.price.ChildClickListener

class WorkShowContentAdapter() :
    BaseQuickAdapter<NovelDataEntity, BaseViewHolder>(R.layout.adapter_work_show_content) {
    override fun convert(holder: BaseViewHolder, item: NovelDataEntity) {

        holder.setText(R.id.tv_name, item.name)
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener(ChildClickListener(this, holder, 0))

        holder.itemView.setOnClickListener(ChildClickListener(this, holder, 1))


    }
}

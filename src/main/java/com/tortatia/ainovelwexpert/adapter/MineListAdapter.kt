/*
 * Binds the rows of a settings-style list: a text and an icon. A tap goes to AdapterClickListener
 * with code 4 and the holder.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.MyActFunListItemBean
import app.ui.adapter.AdapterClickListener

class MineListAdapter(layoutResId: Int, data: MutableList<MyActFunListItemBean>?) :
    BaseQuickAdapter<MyActFunListItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MyActFunListItemBean) {
        holder.setText(R.id.tv_left_text, item.text)
        // The icon is a resource id set as the view's background, not as its image.
        holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(item.icon)
        holder.itemView.setOnClickListener(
            AdapterClickListener(4,this,holder)
        )
    }
}

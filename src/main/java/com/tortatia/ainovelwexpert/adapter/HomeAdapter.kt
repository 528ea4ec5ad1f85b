/*
 * Binds home sections. Each row loads its icon through GlideUtil and holds a nested two-column
 * grid of items drawn by HomeGridAdapter.
 */
package com.tortatia.ainovelwexpert.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.HomeListEntity
import com.tortatia.ainovelwexpert.utils.GlideUtil

class HomeAdapter(layoutResId: Int, data: MutableList<HomeListEntity>?) :
    BaseQuickAdapter<HomeListEntity, BaseViewHolder>(layoutResId,data) {

    override fun convert(holder: BaseViewHolder, item: HomeListEntity) {
        //设置标题图片
        GlideUtil(context).dspImage(item.icon, holder.getView(R.id.iv_title))
        //设置子项的网格列表
        val homeGridAdapter = HomeGridAdapter(R.layout.adapter_home_item, null)
        // A new grid adapter and layout manager are set on every bind, replacing whatever the
        // recycled holder held before.
        holder.getView<RecyclerView>(R.id.home_grid_recyclerView).apply {
            adapter = homeGridAdapter
            layoutManager = GridLayoutManager(this@HomeAdapter.context, 2)
        }
        // The list is given to the grid adapter after it is attached, so the grid fills with this
        // section's items.
        homeGridAdapter.setList(item.list)
    }
}

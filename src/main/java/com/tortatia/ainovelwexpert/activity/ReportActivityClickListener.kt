/*
 * Handles taps on the report screen's image list, whose entries are image strings plus an "add"
 * placeholder. Tapping the placeholder asks for media permission. Tapping an item's child view
 * deletes that entry and puts the placeholder back when it is needed.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * @description: 举报界面事件处理
 */
class ReportActivityClickListener(private val activity: ReportActivity) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val isAdd = activity.imageAdapter.data[position]
        if (isAdd == "add") {
            activity.requestMediaPermission(tips = "您当前使用的功能需要存储权限，目的是方便您选择图片后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mAdapter = activity.imageAdapter
        // Out-of-range positions skip the removal but still run the placeholder check below.
        if (position < mAdapter.data.size) {
            mAdapter.data.removeAt(position)
            mAdapter.notifyItemRemoved(position)
            if (mAdapter.data.size == 0) {
                mAdapter.notifyDataSetChanged()
            }
            // Rebinds the items after the removed one so their positions stay correct for later
            // clicks.
            mAdapter.notifyItemRangeChanged(position, mAdapter.data.size - position)
        }
        //判断是否已经出现过添加图标
        if (mAdapter.data.count() == 2) {  //如果当前停留在2 张图片,点击删除图标以后要判断是否存在添加图片,如果不存在要增加添加图片
            var isExistAddImg = false
            mAdapter.data.forEach {
                if (it == "add") { //如果存在添加图片,直接跳过
                    isExistAddImg = true
                }
            }
            // Example: removing one of three images when there is no placeholder leaves two, so
            // "add" is appended as the last entry.
            if (!isExistAddImg) {  //没有找到添加图片,现在需要增加添加图片，默认是放在最后一个
                mAdapter.data.add("add")
                mAdapter.notifyItemInserted(mAdapter.data.size - 1)
                if (mAdapter.data.size == 1) {
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}

/*
 * Configures a RecyclerView's layout manager and adapter, and loads rounded network images through
 * GlideUtil.
 */
package com.tortatia.ainovelwexpert.ext

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.ainovelwexpert.utils.GlideUtil

/**
 * 初始化Rv
 * @param layoutManager 默认为线性布局
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
        context
    )
) {
    this.layoutManager = layoutManager
    // Lets RecyclerView skip re-measuring itself when item content changes.
    this.setHasFixedSize(true)
    this.adapter = adapter
}

/**
 * 加载网络图片圆角
 */
fun AppCompatImageView.loadRoundImage(imgUrl: String?) {
    // A new GlideUtil is built on each call.
    GlideUtil(context).dspImageRound(imgUrl, this)
}

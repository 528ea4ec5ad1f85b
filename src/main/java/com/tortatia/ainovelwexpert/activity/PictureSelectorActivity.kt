/*
 * Shows media in a three-column grid, lets the user mark one item and returns the choice to the
 * caller. initView reads TITLE_TYPE and MAX_SELECTED from the intent. bindViewModel fills the list
 * on the main thread behind a loading dialog. The right title button, handled in normalClick,
 * returns the selection as JSON under SELECT_IMAGE_BACK and finishes.
 */
package com.tortatia.ainovelwexpert.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.PictureSelectorAdapter
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityPictureSelectorBinding
import com.tortatia.ainovelwexpert.entity.MediaFile
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.viewModel.NoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList

/**
 * 照片选择
 */
class PictureSelectorActivity : BaseViewModelActivity<NoViewModel, ActivityPictureSelectorBinding>() {

    /**
     * 1 shows the video title; any other value shows the photo title. loadMediaFiles lists images
     * for 0 and videos for any other value.
     */
    var mediaType: Int = 0

    /**
     * Created with no data; the list is filled later by loadMediaFiles.
     */
    val mediaAdapter = PictureSelectorAdapter(R.layout.adapter_picture_selector, null)

    /**
     * Stays 1 when the extra is absent. It decides whether the result also carries a file Uri.
     */
    private var maxSelected = 1

    override fun initView() {
        setFullScreenStyle()
        // 修改根布局背景颜色
        setRootBackgroundColor(R.color.colorFFFFFF)
        // 修改标题栏背景颜色
        setTitleBarColor(R.color.colorFFFFFF)
        // 设置标题栏背景颜色
        setTitleBackground(Color.TRANSPARENT, false)
        mediaType = intent.getIntExtra("TITLE_TYPE", 0)
        if (mediaType == 1){
            setTitleText("视频")
        } else {
            setTitleText("照片")
        }
        setRightText("确定")
        // Routes the right title view to this activity's click handling, where it arrives in
        // normalClick as base_right.
        findViewById<View>(R.id.base_right)?.setOnClickListener(this)
        maxSelected = intent.getIntExtra("MAX_SELECTED", 1)
    }

    override fun initListener() {
        // Only the tapped item ends with select true; every other item gets select false and its
        // index reset to maxSelected. Example: with maxSelected 1 and five items, tapping position
        // 2 selects item 2 and sets index 1 on the other four. Tapping the same item again keeps
        // it selected.
        mediaAdapter.setOnItemClickListener { _, _, position ->
            mediaAdapter.data.onEachIndexed { index, any ->
                if (index == position) {
                    (any as MediaFile).select = true
                } else {
                    any.select = false
                    any.index = maxSelected
                }
            }
            // Redraws the whole list, since any item's state may have changed.
            mediaAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        viewBinding.recyclerView.setupRecyclerView(mediaAdapter, GridLayoutManager(this, 3))
    }

    override fun normalClick(view: View?) {
        when (view?.id) {
            // 确定
            R.id.base_right -> {
                val data = mediaAdapter.data
                val selectData = ArrayList<MediaFile>()
                // Keeps adapter order, so selectData[0] is the first selected item in the grid.
                data.forEach {
                    if ((it as MediaFile).select) {
                        selectData.add(it)
                    }
                }
                // With nothing selected the button does nothing and the screen stays open.
                if (selectData.isNotEmpty()) {
                    if (maxSelected == 1) {
                        // The first selected file's path is also set as the result's data Uri.
                        setResult(Activity.RESULT_OK, Intent().putExtra("SELECT_IMAGE_BACK", GsonUtils.toJson(selectData)).setData(Uri.fromFile(File(selectData[0].path))))
                    } else {
                        setResult(Activity.RESULT_OK, Intent().putExtra("SELECT_IMAGE_BACK", GsonUtils.toJson(selectData)))
                    }
                    finish()
                }
            }
        }
    }

    override fun singeClick(view: View?) {
    }

    override fun bindViewModel(viewBinding: ActivityPictureSelectorBinding, viewMode: NoViewModel) {
        // The dialog is shown before the coroutine starts and dismissed only after loadMediaFiles
        // returns on the main dispatcher.
        showLoadingDialog()
        GlobalScope.launch(Dispatchers.Main) {
            // 加载媒体文件并刷新列表
            loadMediaFiles()
            // Closed once the list is in place.
            dismissLoadingDialog()
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_picture_selector
}

/*
 * Queries media files of the activity's mediaType through GeneralUtil, then switches to the main
 * dispatcher so mediaAdapter receives the whole list on the UI thread.
 */
package com.tortatia.ainovelwexpert.activity

import com.tortatia.ainovelwexpert.utils.GeneralUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载媒体文件并在主线程刷新列表
 */
suspend fun PictureSelectorActivity.loadMediaFiles() {
    val allVIFiles = GeneralUtil.queryMediaFiles(this, mediaType)
    val videos = allVIFiles
    withContext(Dispatchers.Main) {
        mediaAdapter.setList(videos)
    }
}

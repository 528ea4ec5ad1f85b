/*
 * Loads the file library list through fetchFileLibraryData and publishes the result in the view
 * model's fileLibrary field.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.tortatia.ainovelwexpert.ext.request

/**
 * 获取文件库列表
 */
fun FileLibraryFragmentViewModel.getFileLibraryResultList(params: Map<String, String>) {
    // On failure the error message is shown as a toast, and fileLibrary is cleared to null so
    // observers stop showing stale data.
    request(
        block = {
            fetchFileLibraryData(params)
        },
        success = {
            fileLibrary.set(it)
        },
        error = {
            ToastUtils.showShort(it.errorMsg)
            fileLibrary.set(null)
        },
    )
}

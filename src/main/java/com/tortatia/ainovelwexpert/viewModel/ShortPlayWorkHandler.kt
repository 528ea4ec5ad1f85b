/*
 * Fetches and deletes works for ShortPlayCreateActivityViewModel, and both operations write their
 * response into the same workList field.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.showToast

fun ShortPlayCreateActivityViewModel.getWorkListResultList(params: Map<String, String>) {
    // Loads the work list via fetchNovelList. A failure shows a toast and sets workList to null.
    request(
        block = {
            fetchNovelList(params)
        },
        success = {
            workList.set(it)
        },
        error = {
            showToast(it.errorMsg)
            workList.set(null)
        },
    )
}

/**
 * 删除作品
 */
fun ShortPlayCreateActivityViewModel.deleteWorkResultList(params: Map<String, String>) {
    // The deleteNovel response goes into workList, replacing the list there. Errors show a toast
    // and null it, as in the list fetch.
    request(
        block = {
            fetchDeleteNovel(params)
        },
        success = {
            workList.set(it)
        },
        error = {
            showToast(it.errorMsg)
            workList.set(null)
        },
    )
}

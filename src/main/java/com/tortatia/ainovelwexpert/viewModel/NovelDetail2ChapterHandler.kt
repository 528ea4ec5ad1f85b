/*
 * Loads chapter data for NovelDetail2ActivityViewModel, which can be a paged chapter list or a
 * keyword search. Each request reports its status through loadState. Success sets a code-0 "end"
 * AppException, and failure sets the error itself. The data field is then set, or cleared to null
 * on failure.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException

/**
 * 获取交互章节内容
 */
fun NovelDetail2ActivityViewModel.getTextAdventureData(params: Map<String, String>) {
    // On success, loadState is set before chapterList, so observers of loadState run before the
    // list update. Unlike the search, a failure here shows no toast.
    request(
        block = {
            chapterListPageRequest(params)
        },
        success = {
            loadState.value = AppException(0, "end", "", null)
            chapterList.set(it)
        },
        error = {
            loadState.value = it
            chapterList.set(null)
        },
    )
}

/**
 * 搜索章节
 */
fun NovelDetail2ActivityViewModel.searchChapterByKey(params: Map<String, String>) {
    // Search results go to chapterContent, not chapterList. A failure shows a toast, sets
    // loadState to the error and clears chapterContent.
    request(
        block = {
            chapterListRequest(params)
        },
        success = {
            loadState.value = AppException(0, "end", "", null)
            chapterContent.set(it)
        },
        error = {
            showToast(it.errorMsg)
            loadState.value = it
            chapterContent.set(null)
        },
    )
}

package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.AppException

/**
 * ai提供的大纲
 */
fun HasOutlineActivityViewModel.getAIOutline(params: Map<String, String>) {
    // The fetched outline is posted to outline only when the call succeeds.
    launch(
        block = {
            fetchGetAIOutline(params)
        },
        success = {
            outline.value = it
        },
    )
}

/**
 * 通过大纲创建小说
 */
fun HasOutlineActivityViewModel.createNovelByOutline(params: Map<String, String>) {
    // On success loadState gets a code-0 "end" AppException before createNovel is set; on failure
    // it gets the error itself.
    launch(
        block = {
            fetchCreateNovelByOutline(params)
        },
        success = {
            loadState.value = AppException(0, "end", "", null)
            createNovel.set(it)
        },
        error = {
            loadState.value = it
        },
    )
}

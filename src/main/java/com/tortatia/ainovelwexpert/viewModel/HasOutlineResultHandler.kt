package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.net.AppException

/**
 * ai提供的大纲
 */
fun HasOutlineActivityViewModel.getAIOutline(params: Map<String, Any>) {
    // The reformatted outline is posted to outlineCheck; a failure goes to resultData, where the
    // screen handles errors.
    request(
        block = { articleRequest(params) },
        success = {
            outlineCheck.set(it)
        },
        error = {
            resultData.value = it
        },
    )
}

/**
 * 通过大纲创建小说
 */
fun HasOutlineActivityViewModel.createNovelByOutline(params: Map<String, String>) {
    // On success resultData gets a code-0 "end" AppException before hasOutline is set; on failure
    // it gets the error itself.
    request(
        block = { createNovelRequest(params) },
        success = {
            resultData.value = AppException(0, "end", "", null)
            hasOutline.set(it)
        },
        error = {
            resultData.value = it
        },
    )
}

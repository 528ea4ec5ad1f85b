package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the create-novel response untyped, so callers must cast it.
 */
internal suspend fun createNovelCoroutine(params: Map<String, String>): Any? = apiService.createNovel(params)

package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the create-novel response for a request block.
 */
internal suspend fun createNovelCoroutine(params: Map<String, String>) = apiService.createNovel(params)

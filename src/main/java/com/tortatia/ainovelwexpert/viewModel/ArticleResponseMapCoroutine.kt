package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the article response for a request block.
 */
internal suspend fun articleResponseMapCoroutine(params: Map<String, String>) = apiService.articleResponse(params)

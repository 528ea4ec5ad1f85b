package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the article response untyped, so callers must cast it.
 */
internal suspend fun articleResponseMapCoroutine(params: Map<String, String>): Any? = apiService.articleResponse(params)

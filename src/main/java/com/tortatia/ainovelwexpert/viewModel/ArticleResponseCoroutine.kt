package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the article response untyped, so callers must cast it.
 */
internal suspend fun articleResponseCoroutine(params: Map<String, String>): Any? = apiService.articleResponse(params)

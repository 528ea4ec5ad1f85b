/*
 * Suspend wrapper that forwards the string params unchanged to apiService.articleResponse.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchArticleResponse(params: Map<String, String>) = apiService.articleResponse(params)

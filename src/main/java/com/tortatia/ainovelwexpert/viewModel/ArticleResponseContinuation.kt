/*
 * Suspending wrapper that sends a string map to apiService.articleResponse.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun getArticleResponse(body: Map<String, String>) = apiService.articleResponse(body)

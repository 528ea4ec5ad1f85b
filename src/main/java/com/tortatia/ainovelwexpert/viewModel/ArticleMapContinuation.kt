/*
 * Suspending wrapper that sends a map body to apiService.article, like fetchArticle.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun getArticleMap(body: Map<String, Any>) = apiService.article(body)

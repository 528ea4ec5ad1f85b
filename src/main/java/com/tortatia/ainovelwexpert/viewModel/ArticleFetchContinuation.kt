/*
 * Suspending wrapper that passes an article request body to apiService.article.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchArticle(body: Map<String, Any>) = apiService.article(body)

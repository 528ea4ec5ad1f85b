/*
 * Suspending wrapper that passes a question body to apiService.aiQuestion.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun aiQuestion(body: Map<String, Any>) = apiService.aiQuestion(body)

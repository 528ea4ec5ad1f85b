/*
 * Suspend wrapper that forwards the params map unchanged to apiService.aiQuestion.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchAiQuestion(params: Map<String, Any>) = apiService.aiQuestion(params)

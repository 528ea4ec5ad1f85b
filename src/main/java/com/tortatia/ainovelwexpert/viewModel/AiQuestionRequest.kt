/*
 * Passes a map of mixed-type parameters to apiService.aiQuestion and returns its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun aiQuestionRequest(params: Map<String, Any>) = apiService.aiQuestion(params)

package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the AI question response for a request block.
 */
internal suspend fun aiQuestionCoroutine(params: Map<String, Any>) = apiService.aiQuestion(params)

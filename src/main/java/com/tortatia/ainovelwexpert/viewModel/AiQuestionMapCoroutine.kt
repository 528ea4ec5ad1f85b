package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the AI question response untyped, so callers must cast it.
 */
internal suspend fun aiQuestionMapCoroutine(params: Map<String, Any>): Any? = apiService.aiQuestion(params)

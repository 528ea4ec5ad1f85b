/*
 * Suspends and forwards the question parameters to apiService.aiQuestion, returning its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun aiQuestionCall(params: Map<String, Any>)
= apiService.aiQuestion(params)

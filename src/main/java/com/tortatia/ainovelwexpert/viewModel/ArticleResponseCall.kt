/*
 * Suspends and forwards article parameters to apiService.articleResponse, returning its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun articleResponseCall(params: Map<String, String>)
= apiService.articleResponse(params)

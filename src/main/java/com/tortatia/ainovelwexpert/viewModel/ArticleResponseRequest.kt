/*
 * Passes string parameters to apiService.articleResponse and returns its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun articleResponseRequest(params: Map<String, String>)=apiService.articleResponse(params)

/*
 * Passes a map of mixed-type parameters to apiService.article and returns its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun articleRequest(params: Map<String, Any>) = apiService.article(params)

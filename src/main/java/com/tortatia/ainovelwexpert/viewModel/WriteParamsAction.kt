/*
 * Suspends and returns apiService.write's result for the given map, so call it from a coroutine.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

 suspend fun writeParams(data: Map<String, Any?>) = apiService.write(data)

/*
 * Suspends and returns whatever apiService.getAllConfig gives, so call it from a coroutine.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun getAllConfig() = apiService.getAllConfig()

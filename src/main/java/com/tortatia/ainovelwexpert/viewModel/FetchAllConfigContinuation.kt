/*
 * Suspending wrapper that fetches all config from apiService.getAllConfig without a body.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchAllConfig() = apiService.getAllConfig()

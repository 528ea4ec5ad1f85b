/*
 * Suspending wrapper that posts a prebuilt RequestBody to apiService.createSwapNovel.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService
import okhttp3.RequestBody

suspend fun createSwapNovel(body: RequestBody) = apiService.createSwapNovel(body)

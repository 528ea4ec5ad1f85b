/*
 * Suspending wrapper that sends a string map to apiService.swapChapterList.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun swapChapterList(body: Map<String, String>) = apiService.swapChapterList(body)

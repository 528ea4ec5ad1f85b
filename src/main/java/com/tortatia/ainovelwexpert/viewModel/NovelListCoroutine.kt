package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the novel list response for a request block.
 */
internal suspend fun novelListCoroutine(params: Map<String, String>) = apiService.novelList(params)

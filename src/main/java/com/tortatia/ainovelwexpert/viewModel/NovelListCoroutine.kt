package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the novel list response untyped, so callers must cast it.
 */
internal suspend fun novelListCoroutine(params: Map<String, String>): Any? = apiService.novelList(params)

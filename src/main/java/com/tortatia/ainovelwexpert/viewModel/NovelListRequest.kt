/*
 * Fetches a novel list through apiService.novelList, the same call that novelListPageRequest
 * makes.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun novelListRequest(params: Map<String, String>) = apiService.novelList(params)

/*
 * Fetches a novel list through apiService.novelList, the same call that novelListRequest makes.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun novelListPageRequest(params: Map<String, String>)=apiService.novelList(params)

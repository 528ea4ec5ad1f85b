/*
 * Suspend wrapper that forwards the string params unchanged to apiService.novelList.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchNovelList(params: Map<String, String>) = apiService.novelList(params)

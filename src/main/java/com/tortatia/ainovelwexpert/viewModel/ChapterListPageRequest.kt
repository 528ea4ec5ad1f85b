/*
 * Fetches a chapter list through apiService.chapterList, the same call that chapterListRequest
 * makes.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun chapterListPageRequest(params: Map<String, String>) = apiService.chapterList(params)

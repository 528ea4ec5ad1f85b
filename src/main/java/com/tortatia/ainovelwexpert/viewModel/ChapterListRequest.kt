/*
 * Fetches a chapter list through apiService.chapterList, the same call that chapterListPageRequest
 * makes.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun chapterListRequest(params: Map<String, String>)= apiService.chapterList(params)

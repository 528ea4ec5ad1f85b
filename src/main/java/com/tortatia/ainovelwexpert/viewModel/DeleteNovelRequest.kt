/*
 * Passes string parameters to apiService.deleteNovel and returns its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun deleteNovelRequest(params: Map<String, String>)=apiService.deleteNovel(params)

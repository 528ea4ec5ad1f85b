/*
 * Suspend wrapper that forwards the string params unchanged to apiService.getFileLibraryData.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchFileLibraryData(params: Map<String, String>) = apiService.getFileLibraryData(params)

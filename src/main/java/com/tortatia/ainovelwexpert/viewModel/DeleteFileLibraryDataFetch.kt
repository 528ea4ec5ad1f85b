/*
 * Suspend wrapper that forwards the string params unchanged to apiService.deleteFileLibraryData.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchDeleteFileLibraryData(params: Map<String, String>) = apiService.deleteFileLibraryData(params)

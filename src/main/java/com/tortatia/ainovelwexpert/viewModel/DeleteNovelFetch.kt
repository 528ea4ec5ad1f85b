/*
 * Suspend wrapper that forwards the string params unchanged to apiService.deleteNovel.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchDeleteNovel(params: Map<String, String>) = apiService.deleteNovel(params)

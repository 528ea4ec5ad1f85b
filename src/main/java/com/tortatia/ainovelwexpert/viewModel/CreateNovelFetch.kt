/*
 * Suspend wrapper that forwards the string params unchanged to apiService.createNovel1.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchCreateNovel(params: Map<String, String>) = apiService.createNovel1(params)

/*
 * Suspend wrapper that also calls apiService.createNovel1, just like fetchCreateNovel.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchCreateNovelAlt(params: Map<String, String>) = apiService.createNovel1(params)

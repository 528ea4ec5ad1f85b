/*
 * Passes string parameters to apiService.createNovel1 and returns its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun createNovelRequest(params: Map<String, String>)= apiService.createNovel1(params)

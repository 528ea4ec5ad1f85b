/*
 * Suspends and forwards the chapter parameters to apiService.chapterList, returning its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun chapterListCall(params: Map<String, String>)
= apiService.chapterList(params)

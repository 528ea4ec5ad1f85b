/*
 * Suspends and calls apiService.swapNovelList without parameters, returning its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun swapNovelListCall()
= apiService.swapNovelList()

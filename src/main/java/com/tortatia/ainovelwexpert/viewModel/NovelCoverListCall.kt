/*
 * Suspends and calls apiService.novelCoverList without parameters, returning its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun novelCoverListCall()
= apiService.novelCoverList()

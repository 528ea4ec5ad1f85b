/*
 * Suspend wrapper that passes a single id string to apiService.novelDetail.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchNovelDetail(id: String) = apiService.novelDetail(id)

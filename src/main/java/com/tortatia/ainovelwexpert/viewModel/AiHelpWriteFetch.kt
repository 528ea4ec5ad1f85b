/*
 * Suspend wrapper that forwards the params map unchanged to apiService.aiHelpWrite.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchAiHelpWrite(params: Map<String, Any>) = apiService.aiHelpWrite(params)

/*
 * Suspend wrapper that passes one content string to apiService.checkSensitiveContent.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchCheckSensitiveContent(content: String) = apiService.checkSensitiveContent(content)

/*
 * Sends the content text to apiService.checkSensitiveContent and returns its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun sensitiveContentCheckRequest(content:String)=apiService.checkSensitiveContent(content)

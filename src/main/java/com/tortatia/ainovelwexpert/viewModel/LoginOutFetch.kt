/*
 * Suspend wrapper that calls apiService.loginOut with no arguments.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchLoginOut() = apiService.loginOut()

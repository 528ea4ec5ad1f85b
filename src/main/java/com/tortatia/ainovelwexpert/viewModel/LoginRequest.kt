/*
 * Passes login parameters to apiService.goLogin and returns its result.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun loginRequest(params: Map<String, String>)=apiService.goLogin(params)

/*
 * Suspending wrapper that fetches the user's info from apiService.getUserInfo without a body.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun fetchUserInfo() = apiService.getUserInfo()

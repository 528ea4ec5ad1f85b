/*
 * Fetches home data through apiService.getHomeData, which takes no parameters.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

suspend fun homeDataRequest() = apiService.getHomeData()

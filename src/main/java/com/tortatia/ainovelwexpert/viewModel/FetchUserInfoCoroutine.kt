package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the user info response for a request block.
 */
internal suspend fun fetchUserInfoCoroutine() = apiService.getUserInfo()

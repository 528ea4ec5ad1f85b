package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Returns the user info response untyped, so callers must cast it.
 */
internal suspend fun userInfoFetchCoroutine(): Any? = apiService.getUserInfo()

package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Passes the okhttp3.n0 body straight to apiService. It suspends, so call it from a coroutine.
 */
suspend fun uploadCustomerCover(file: okhttp3.n0) = apiService.uploadCustomerCover(file)

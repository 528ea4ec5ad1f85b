package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService
import okhttp3.MultipartBody

/**
 * Passes the multipart file part straight to apiService. It suspends, so call it from a coroutine.
 */
suspend fun uploadCustomerCover(file: MultipartBody.Part) = apiService.uploadCustomerCover(file)

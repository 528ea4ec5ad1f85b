package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * The cast throws if phoneNumber holds null or a non-String value.
 */
suspend fun phoneCodeRequest(model: LoginActivityViewModel)= apiService.getPhoneCode(model.phoneNumber.get() as String)

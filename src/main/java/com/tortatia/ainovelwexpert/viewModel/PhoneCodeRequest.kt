package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * The cast throws if account holds null or a non-String value.
 */
suspend fun phoneCodeRequest(model: LoginActivityViewModel)= apiService.getPhoneCode(model.account.get() as String)

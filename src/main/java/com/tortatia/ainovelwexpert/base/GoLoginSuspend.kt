/*
 * Suspending call that sends the login map to apiService.goLogin.
 */
package com.tortatia.ainovelwexpert.base

import com.tortatia.ainovelwexpert.net.apiService

suspend fun goLoginSuspend(map: Map<String, String>) = apiService.goLogin(map)

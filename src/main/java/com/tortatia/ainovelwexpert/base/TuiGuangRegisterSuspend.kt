/*
 * Suspending call that sends the map to apiService.appTuiGuangRegister.
 */
package com.tortatia.ainovelwexpert.base

import com.tortatia.ainovelwexpert.net.apiService

suspend fun tuiGuangRegisterSuspend(hashMap: HashMap<String, Any>) = apiService.appTuiGuangRegister(hashMap)

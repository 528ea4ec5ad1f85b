/*
 * Calls the logout endpoint, then runs the view model's refresh.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.ext.request

/**
 * 刷新
 */
fun SettingActivityViewModel.refreshInfo() {
    // refresh() runs in both branches, so the screen refreshes even when the logout request fails.
    request(
        block = {
            fetchLoginOut()
        },
        success = {
            refresh()
        },
        error = {
            refresh()
        },
    )
}

package com.tortatia.ainovelwexpert.viewModel

/**
 * 刷新
 */
fun SettingActivityViewModel.refreshInfo() {
    // refresh runs on both success and failure, so local state reloads even when logout fails.
    launch(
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

package com.tortatia.ainovelwexpert.viewModel

import androidx.databinding.ObservableField
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModel
import login.LoginManager

/**
 * View model of the settings screen (activity_setting): its binding shows tipView while
 * [tipVisible] is true; [loginOut] turns true once the session has been ended.
 */
class SettingActivityViewModel : BaseViewModel() {
    val tipVisible = ObservableField(App.isLogin)
    val loginOut = ObservableField(false)

    /** After api/loginout (ok or not): clears the local login state and reports it. */
    fun refresh() {
        LoginManager.getInstance().logout()
        tipVisible.set(App.isLogin)
        loginOut.set(true)
    }
}

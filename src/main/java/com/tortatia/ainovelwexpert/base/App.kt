package com.tortatia.ainovelwexpert.base

import android.app.Activity
import android.app.Application
import android.app.Dialog
import app.binding.listener.DispatchHolder
import com.blankj.utilcode.util.Utils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.umeng.commonsdk.UMConfigure

/**
 * Holds the login state for the whole process and the one-key-login helper, whose token results
 * come back through DispatchHolder with this App as delegate.
 */
class App : Application() {
    val logTag = "Log-App-Project"
    var loadingDialog: Dialog? = null
    var authHelper: PhoneNumberAuthHelper? = null
    var authState = 1
    var mainActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // The stored login is restored before any screen reads it.
        userToken = SPUtil.token
        isLogin = SPUtil.appIsLogin
        loginResponse = SPUtil.loginInfoBean
        isVip = SPUtil.vip
        isSVip = SPUtil.sVip
        WXAPIFactory.createWXAPI(this, WX_APP_ID, true).registerApp(WX_APP_ID)
        UMConfigure.preInit(this, null, SPUtil.getAPPChannel())
        // The privacy dialog was agreed to on an earlier start, so the full SDKs start now.
        if (!SPUtil.getIsFirstStartApp()) loadDevice()
    }

    /** Starts the SDKs that may run only after the privacy agreement. */
    fun loadDevice() {
        UMConfigure.init(this, null, SPUtil.getAPPChannel(), UMConfigure.DEVICE_TYPE_PHONE, null)
        // One-key login answers through DispatchHolder, which reads this App's fields.
        authHelper = PhoneNumberAuthHelper.getInstance(this, DispatchHolder(this, 0))
    }

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        lateinit var instance: App
        var isLogin = false
        var isVip = false
        var isSVip = false
        var userToken: String? = null
        var loginResponse: LoginResponseBean? = null

        /** The signed-in user: the same bean as loginResponse. */
        val userInfo: LoginResponseBean?
            get() = loginResponse
    }
}

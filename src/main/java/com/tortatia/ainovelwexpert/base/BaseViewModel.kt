package com.tortatia.ainovelwexpert.base

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.SPUtil
import kotlin.jvm.internal.Ref

open class BaseViewModel : ViewModel() {

    /** UI LiveData (loading dialog, state, errors), built on first use. */
    val uiChange: ViewModelHolder by lazy(LazyProvider(this) as () -> ViewModelHolder)

    /** The signed-in user, set after a login. */
    val userInfo = ObservableField<LoginResponseBean>()

    /** POST api/login with a one-key token (mb_token) or a WeChat code (we_code). */
    suspend fun authLogin(params: Map<String, String?>) = goLoginSuspend(params as Map<String, String>)

    fun onAuthLoginSuccess(authType: String, bean: LoginResponseBean?) {
        ActionCallback(0, Ref.ObjectRef<String>().apply { element = authType }, this).invoke(bean)
    }

    /**
     * Reports an ad-attribution event (1: first start, 2: payment, 3: login, 4: later starts) to
     * api/advert/callback; success marks the stored upload flag.
     */
    fun uploadAdEvent(type: Int, userId: String?, payNo: String?) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["device_id"] = GeneralUtil.getUUID()
        map["channel"] = SPUtil.getAPPChannel() ?: ""
        userId?.let { map["user_id"] = it }
        payNo?.let { map["pay_no"] = it }
        request({ tuiGuangRegisterSuspend(map) }, { ErrorHandler(1).invoke(it) })
    }
}

package login

import android.app.Activity
import android.content.Intent
import app.binding.listener.DispatchHolder
import com.tortatia.ainovelwexpert.activity.LoginActivity
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.TagMessage
import com.tortatia.ainovelwexpert.utils.SPUtil
import org.greenrobot.eventbus.EventBus

/**
 * Entry to login and logout. The one-key-login state it exposes lives in App, where the SDK's
 * token listener (DispatchHolder) reads it.
 */
class LoginManager private constructor() {
    var mainActivity: Activity?
        get() = App.instance.mainActivity
        set(value) {
            App.instance.mainActivity = value
        }

    val authHelper get() = App.instance.authHelper

    /** Starts the SDKs that wait for the privacy agreement. */
    fun loadDevice() {
        App.instance.loadDevice()
    }

    fun getUserId(): String? = App.loginResponse?.user_id

    /** Ends the session here and in storage; open screens hear it through onLogout. */
    fun logout() {
        App.isLogin = false
        App.isVip = false
        App.isSVip = false
        App.loginResponse = null
        SPUtil.putToken(null)
        SPUtil.putLoginInfoBean(null)
        EventBus.getDefault().post(TagMessage("LOGOUT", null))
    }

    /**
     * Asks the one-key-login helper for its page while it has not failed; its answers reach
     * DispatchHolder, which opens the login screen on failure. Without the helper, or once it has
     * failed (authState past 1), opens the login screen.
     */
    fun startLogin() {
        val helper = authHelper
        if (helper != null && App.instance.authState == 1) {
            // loginSuccess detaches the listener, so each request attaches it again.
            helper.setAuthListener(DispatchHolder(App.instance, 0))
            helper.getLoginToken(mainActivity ?: App.instance, 5000)
            return
        }
        val context = mainActivity ?: App.instance
        val intent = Intent(context, LoginActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

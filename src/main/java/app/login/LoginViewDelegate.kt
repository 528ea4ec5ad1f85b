/*
 * Wires click handlers onto the custom authorization layout once its view is created. The iv_back,
 * view_click_wechat_login and view_click_phone_login views each get a LoginClickListener that
 * shares the LoginConfig, with codes 0, 1 and 2.
 */
package app.login

import android.view.View
import com.tortatia.ainovelwexpert.R
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

/**
 * 自定义授权页面的布局设置
 */
class LoginViewDelegate(private val config:LoginConfig) : AbstractPnsViewDelegate() {
    override fun onViewCreated(view: View) {
        findViewById<View>(R.id.iv_back).setOnClickListener(LoginClickListener(config,0))
        findViewById<View>(R.id.view_click_wechat_login).setOnClickListener(LoginClickListener(config,1))
        findViewById<View>(R.id.view_click_phone_login).setOnClickListener(LoginClickListener(config,2))
    }
}

package app.login

import android.content.Intent
import android.view.View
import com.tortatia.ainovelwexpert.activity.LoginActivity

/**
 * Taps on the one-key-login page: 0 closes it, 1 opens WeChat login and 2 phone-code login in
 * LoginActivity, whose LOGIN_ACT_TYPE extra is 1 for code login and 2 for WeChat.
 */
class LoginClickListener(private val config: LoginConfig, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode != 0) {
            val intent = Intent(config.activity, LoginActivity::class.java)
            config.activity.startActivity(intent.putExtra("LOGIN_ACT_TYPE", if (mode == 1) 2 else 1))
        }
        config.authHelper.quitLoginPage()
    }
}

/*
 * Callback for LoginActivity whose behaviour is fixed by type: 0 expects a String and, on
 * "getCode", requests a phone code and starts the timer right away without waiting for the result;
 * any other type expects a Boolean and finishes the activity when it is true.
 */
package com.tortatia.ainovelwexpert.activity

import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.viewModel.phoneCodeRequest

class LoginCallback(val activity: LoginActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                if (data as String == "getCode") {
                    // 请求验证码并开始倒计时
                    val model = activity.viewModel
                    model.request({ phoneCodeRequest(model) }, {}, {})
                    activity.timer?.start()
                }
            }
            else -> {
                if (data as Boolean) {
                    activity.finish()
                }
            }
        }
    }
}

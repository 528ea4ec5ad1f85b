/*
 * Handles the result of a swap generation request, with mode choosing how p1 is read. In mode 0,
 * p1 is an AppException carrying either an error code or the stream markers "start" and "end". In
 * mode 1, it is polled partial text, and in any other mode it is the final AIResponseEntity. The
 * modes share the activity's hasResult, hasPendingRequest and isGenerating flags and message 1002
 * on resultCallback. That message drives the polling, and once hasResult is true the next mode-1
 * call stops rescheduling it.
 */
package com.tortatia.ainovelwexpert.activity

import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import login.LoginManager

class SwapResultCallback(val activity: SwapResultActivity, val mode: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val appException = p1 as AppException
                // These codes close the screen and open VipActivity; 4003 closes the screen and
                // logs out instead.
                if (appException.errCode == 4031 || appException.errCode == 4035) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    activity.openActivity(VipActivity::class.java)
                } else if (appException.errCode == 4003) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    LoginManager.getInstance().logout()
                } else if (appException.errCode == 4072) {
                    activity.dismissProgressDialog()
                    activity.hasResult = true
                    activity.isGenerating = false
                    showToast(appException.message)
                } else {
                    if (appException.errorMsg == "start") {
                        LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())
                        activity.hasPendingRequest = false
                        // Clears the shown result and schedules the first poll 100 ms later.
                        activity.resultCallback.sendEmptyMessageDelayed(1002, 100L)
                        activity.viewBinding.tvResult.text = ""
                        activity.viewBinding.tvResult.typeText("", false)
                        activity.viewBinding.tvWords.text = "0字"
                    } else if (appException.errorMsg == "end") {
                        LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
                        // Only the pending poll is removed; hasResult stays unchanged.
                        activity.resultCallback.removeMessages(1002)
                    } else {
                        activity.dismissProgressDialog()
                        activity.hasResult = true
                        // Shown while the screen is in front.
                        if (!activity.isPause && !activity.isDestroy) {
                            showToast(appException.errorMsg)
                        }
                        // Removes every queued message and callback, so polling stops.
                        activity.resultCallback.removeCallbacksAndMessages(null)
                    }
                }
            }
            1 -> {
                val recognizedText = p1 as String?
                if (!activity.hasResult) {
                    if (recognizedText != null && recognizedText != "null") {
                        activity.viewBinding.tvResult.typeText(
                            recognizedText,
                            true
                        )
                    }
                    activity.hasPendingRequest = false
                    activity.resultCallback.sendEmptyMessageDelayed(1002,2000L)
                } else {
                    LogUtil.d("测试一下,普通轮循接口结束轮循")
                    activity.dismissProgressDialog()
                }
            }
            else -> {
                val response = p1 as AIResponseEntity
                activity.dismissProgressDialog()
                // The pending poll is removed before hasResult is set, so no queued poll runs
                // after the final text is shown.
                activity.resultCallback.removeMessages(1002)
                activity.hasResult = true
                activity.response = ""
                activity.response = response.response
                activity.isGenerating = false
                activity.viewBinding.tvResult.setComplete(activity.response)
            }
        }
    }
}

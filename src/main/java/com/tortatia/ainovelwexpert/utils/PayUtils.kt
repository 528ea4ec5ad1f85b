package com.tortatia.ainovelwexpert.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tortatia.ainovelwexpert.entity.PayBackBean
import pay.PayCallbackHolder

/**
 * Pays an order from api/pay/member: "wx" through the WeChat app (its answer comes back to
 * WXPayEntryActivity), any other method through Alipay. The result reaches the callback.
 */
class PayUtils(private val activity: Activity?) {

    interface IPayUtilCallback {
        fun onPayReturn(isSuccess: Boolean, msg: String)
    }

    private var callback: IPayUtilCallback? = null

    fun setIPayUtilCallback(callback: IPayUtilCallback?) {
        this.callback = callback
    }

    /** json is the PayBackBean of the order. */
    fun payMoney(json: String, payMethod: String) {
        val bean = GsonUtils.fromJson(json, PayBackBean::class.java)
        // WXPayEntryActivity answers the page that paid last.
        PayCallbackHolder.callback = callback
        if (payMethod == "wx") {
            val api = WXAPIFactory.createWXAPI(activity, bean.appid)
            api.registerApp(bean.appid)
            val req = PayReq().apply {
                appId = bean.appid
                partnerId = bean.partnerid.toString()
                prepayId = bean.prepayid
                packageValue = "Sign=WXPay"
                nonceStr = bean.noncestr
                timeStamp = bean.timestamp.toString()
                sign = bean.sign
            }
            // false when no WeChat app can take the request.
            if (!api.sendReq(req)) callback?.onPayReturn(false, "支付失败")
        } else {
            // payV2 blocks until Alipay answers, so it runs off the main thread.
            Thread {
                val result = PayTask(activity).payV2(bean.alipay, true)
                // 9000 is Alipay's code for a paid order.
                val isSuccess = result["resultStatus"] == "9000"
                activity?.runOnUiThread { callback?.onPayReturn(isSuccess, result["memo"] ?: "") }
            }.start()
        }
    }
}

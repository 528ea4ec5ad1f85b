package pay

import com.tortatia.ainovelwexpert.utils.PayUtils

/** The callback of the page whose WeChat payment is open; WXPayEntryActivity reports to it. */
object PayCallbackHolder {
    @JvmField
    var callback: PayUtils.IPayUtilCallback? = null
}

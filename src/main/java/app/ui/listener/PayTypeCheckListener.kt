/*
 * Keeps the two pay-method check boxes of a VIPBackTipDialog2 exclusive and records the choice in
 * payMethod. Kind 0 serves the WeChat box and kind 1 the Alipay box.
 */
package app.ui.listener

import android.view.KeyEvent
import android.widget.CompoundButton
import com.tortatia.ainovelwexpert.dialog.VIPBackTipDialog2

class PayTypeCheckListener(
    val callback: KeyEvent.Callback,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton ?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Checking WeChat clears the Alipay box. Unchecking changes nothing, so payMethod
                // keeps the last checked option.
                if (isChecked) {
                    // callback is cast only when a box becomes checked. A callback that is not a
                    // VIPBackTipDialog2 fails here with ClassCastException.
                    val dialog = callback as VIPBackTipDialog2
                    dialog.aliPayBox ?.isChecked = false
                    dialog.payMethod = "wx"
                }
            }

            // Mirrors kind 0: checking Alipay clears the WeChat box and sets payMethod to ali.
            1 -> {
                if (isChecked) {
                    val dialog = callback as VIPBackTipDialog2
                    dialog.wxPayBox ?.isChecked = false
                    dialog.payMethod = "ali"
                }
            }
        }
    }
}

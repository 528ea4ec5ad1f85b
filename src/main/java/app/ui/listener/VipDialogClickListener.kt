/*
 * Handles the buttons of a VIPBackTipDialog2 whose listener delegate is cast to VipActivity. Kinds
 * 0 and 1 close that activity with result code 206. Any other kind copies the chosen pay method
 * and the agreement box state into the view model of the activity's vipFragment, then clicks its
 * open-VIP button. The dialog is dismissed in every case, even when listener is null.
 */
package app.ui.listener

import android.text.TextUtils
import android.view.View
import com.tortatia.ainovelwexpert.activity.VipActivity
import com.tortatia.ainovelwexpert.dialog.VIPBackTipDialog2

class VipDialogClickListener(
    val dialog: VIPBackTipDialog2,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.listener?.let {
                    (it.delegate as VipActivity).run {
                        setResult(206)
                        finish()
                    }
                }
                dialog.dismiss()
            }

            1 -> {
                dialog.listener?.let {
                    (it.delegate as VipActivity).run {
                        setResult(206)
                        finish()
                    }
                }
                dialog.dismiss()
            }

            else -> {
                dialog.listener?.let {
                    val payType = dialog.payMethod
                    // checkBox is dereferenced with !!, so it must exist whenever this button is
                    // used.
                    val agreenment = dialog.checkBox!!.isChecked
                    // Only the exact value wx selects WeChat. Any other payMethod, null included,
                    // is sent as ali.
                    if (TextUtils.equals(payType, "wx")) {
                        (it.delegate as VipActivity).vipFragment ?.let { fragment ->
                            fragment.viewModel.payMethod.set("wx")
                        }
                    } else {
                        (it.delegate as VipActivity).vipFragment ?.let { fragment ->
                            fragment.viewModel.payMethod.set("ali")
                        }
                    }

                    (it.delegate as VipActivity).vipFragment ?.let { fragment ->
                        fragment.viewModel.showAgreement ?.set(agreenment)
                    }
                    (it.delegate as VipActivity).vipFragment ?.let { fragment ->
                        fragment.mBinding.btnOpenVip ?.callOnClick()
                    }
                }
                dialog.dismiss()
            }
        }
    }
}

/*
 * Applies VIP page results to VipFragment, and mode picks how result is read: plan lists,
 * privilege list, pay-method highlight, agreement text, pay-event reporting, or starting a
 * payment; any other mode does nothing. Unlike OldVipCallback, no mode here refreshes user info,
 * and the agreement path also stores the agreement on the fragment.
 */
package ui.callbacks

import android.graphics.Color
import app.ui.adapter.AdapterClickListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.entity.PayBackBean
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.fragment.VipFragment

class VipCallback(val fragment: VipFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val newData = result as ArrayList<ConfigBean.VipType.Config>

                fragment.normalVipItems.clear()
                val superVipList = fragment.superVipItems
                superVipList.clear()

                // Both lists are cleared first and then filled by vip_type; plans whose type is
                // neither "vip" nor "svip" end up in neither list.
                newData.forEach {
                    if (it.vip_type == "vip") {
                        fragment.normalVipItems.add(it)
                    } else if (it.vip_type == "svip") {
                        superVipList.add(it)
                    }
                }
                // isNormalVip decides which of the two freshly built lists the adapter shows; the
                // other list stays in the fragment.
                val currentList = if (fragment.isNormalVip) fragment.normalVipItems else superVipList
                fragment.vipTypeAdapter.setList(currentList)
            }

            1 -> {
                val newData = result as ArrayList<ConfigBean.VipPrivilege.Config.VipPri>
                fragment.vipPrivilegeAdapter.setList(newData)
            }

            2 -> {
                // Only the exact string "wx" highlights wechatPayLayout; null or anything else
                // highlights aliPayLayout.
                val isWxPay = (result as String?) == "wx"
                val binding = fragment.mBinding
                if (isWxPay) {
                    binding.wechatPayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_selected2)
                    binding.aliPayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_unselected2)
                } else {
                    binding.wechatPayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_unselected2)
                    binding.aliPayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_selected2)
                }
            }

            3 -> {
                val configBean = result as ConfigBean
                setVipServiceAgreement(configBean)
            }

            4 -> {
                // Only a pay number that passes isValidString reports the payment event (type 2),
                // with the logged-in user's id, or null when there is no login response.
                val payNo = result as String?
                if (payNo.isValidString()) {
                    fragment.viewModel.uploadAdEvent(2, App.loginResponse?.user_id, payNo)
                }
            }

            5 -> {
                val clickResult = result as PayBackBean
                // The PayBackBean is turned back into JSON for payUtils, together with the pay
                // method, which must already be a String in the view model.
                fragment.payUtils.payMoney(GsonUtils.toJson(clickResult), fragment.viewModel.payMethod.get() as String)
            }

            else -> {

            }
        }
    }

    private fun setVipServiceAgreement(configBean: ConfigBean) {
        val binding = fragment.mBinding
        SpanUtils.with(binding.agreementText)
            .append("点击按钮即同意")
            .apply {
                // fragment.vipServiceAgreement is only assigned when the config has an agreement;
                // otherwise the fragment keeps its earlier value and the text is just the fixed
                // prefix.
                configBean.vip_service_agreement?.apply {
                    fragment.vipServiceAgreement = this
                    append("「$remark」").setClickSpan(Color.parseColor("#988266"), false, AdapterClickListener(19, fragment, config))
                }
            }
            .create()
    }
}

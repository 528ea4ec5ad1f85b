/*
 * Applies VIP page results to OldVipFragment, and mode picks how result is read: plan lists,
 * privilege list, pay-method highlight, agreement text, starting a payment, or, for any other
 * mode, only a user info refresh. invoke satisfies p3.c by always returning Unit. Modes 0 and 1
 * also refresh user info after updating their adapter.
 */
package ui.callbacks

import android.graphics.Color
import app.ui.adapter.AdapterClickListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.databinding.FragmentVipOldBinding
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.entity.PayBackBean
import com.tortatia.ainovelwexpert.fragment.OldVipFragment
import com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel

class OldVipCallback(val fragment: OldVipFragment, val mode: Int) : p3.c {

    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                val newData = result as ArrayList<ConfigBean.VipType.Config>
                fragment.normalVipList.clear()
                val superVipList = fragment.superVipList
                superVipList.clear()

                // Both lists are cleared first so repeated results don't pile up, then filled by
                // vip_type; plans of any other type are dropped.
                newData.forEach {
                    if (it.vip_type == "vip") {
                        fragment.normalVipList.add(it)
                    } else if (it.vip_type == "svip") {
                        superVipList.add(it)
                    }
                }

                val currentList = if (fragment.normalVipSelected) fragment.normalVipList else superVipList

                fragment.vipTypeAdapter.p(currentList)

                fragment.updateUserInfo()
            }

            1 -> {
                val newData = result as ArrayList<ConfigBean.VipType.Config>
                fragment.vipPrivilegeAdapter.p(newData)
                fragment.updateUserInfo()
            }

            2 -> {
                // Only the exact string "wx" highlights wxPayLayout; null or any other value
                // highlights alipayLayout.
                val isWxPay = (result as String?) == "wx"
                val binding = fragment.binding as FragmentVipOldBinding
                if (isWxPay) {
                    binding.wxPayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_selected)
                    binding.alipayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_unselected)
                } else {
                    binding.wxPayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_unselected)
                    binding.alipayLayout.setBackgroundResource(R.drawable.selector_vip_pay_type_selected)
                }
            }

            3 -> {
                val configBean = result as ConfigBean
                setVipServiceAgreement(configBean)
            }

            4 -> {
                val clickResult = result as PayBackBean
                // The PayBackBean is turned back into JSON and passed with the view model's pay
                // method, which must already hold a String.
                fragment.payUtils.payMoney(GsonUtils.toJson(clickResult), (fragment.viewModel as VipFragmentViewModel).payMethod.get() as String)
            }

            else -> {
                fragment.updateUserInfo()
            }
        }
        return Unit
    }

    private fun setVipServiceAgreement(configBean: ConfigBean) {
        val binding = fragment.binding as FragmentVipOldBinding
        SpanUtils.with(binding.agreementText)
            .append("点击按钮即同意")
            .apply {
                // Without a vip_service_agreement the text is only the fixed prefix. Otherwise its
                // remark is appended in corner brackets as a clickable span that hands the
                // agreement's config to AdapterClickListener.
                configBean.vip_service_agreement?.apply {
                    append("「$remark」").setClickSpan(Color.parseColor("#7C4A17"), false, AdapterClickListener(18, fragment, config))
                }
            }
            .create()
    }
}

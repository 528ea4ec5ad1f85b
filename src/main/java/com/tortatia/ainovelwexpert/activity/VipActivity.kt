/*
 * Shows the membership purchase screen around a VipFragment held in the layout, and decides the
 * price shown before the user pays. When started with the extra type "1", initData switches the
 * fragment to the super-member plans. It then works out an upgrade price from the days left on the
 * current membership and the plan bought before, and writes price, plan and discount flag into the
 * view model. Pressing back as a non-member resets the fragment to its first plan, reprices it and
 * shows a retention dialog instead of leaving, while members, or a fragment with no plans, leave
 * at once. The title-bar back button takes the same path.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import android.view.View
import app.ui.listener.VipAgreementClickListener
import app.binding.listener.DispatchHolder
import app.login.RefreshFlags
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityVipBinding
import com.tortatia.ainovelwexpert.dialog.VIPBackTipDialog2
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.fragment.VipFragment
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel

class VipActivity : BaseViewModelActivity<VipFragmentViewModel,ActivityVipBinding>() {

    /**
     * Set in initData from the layout's fragment; onBackPressed reads it through safe calls.
     */
    var vipFragment:VipFragment? = null

    /**
     * Created on first use; initData gives it its listener and onBackPressed fills and shows it.
     */
    private val tipDialog by lazy {
        VIPBackTipDialog2(this)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_vip

    override fun initView() {
        hideTitleBar()
        BarUtils.setNavBarColor(this,getColor(R.color.colorFFFFFF))
    }
    override fun initListener() {
        viewBinding.layout.let {
            setActivityClickListeners(it)
        }
    }


    override fun initData() {
        val type = intent.getStringExtra("type")
        // Unchecked cast: the layout must hold a VipFragment under fmVip, or this throws before
        // any pricing runs.
        vipFragment = supportFragmentManager.findFragmentById(R.id.fmVip) as VipFragment
        // Only the extra "1" switches to super-member mode; any other value, or none, leaves the
        // fragment as it is.
        if(isValidString(type) && type=="1"){
            vipFragment!!.mBinding.apply {
                //会员标签文案改为“会员有效期内无字符限制，每日创作章节无限”
                tvVipDesc.text = "会员有效期内无字符限制，每日创作章节无限"
                vipLogo1.visibility = View.GONE
                vipLogo2.visibility = View.GONE
                svipLogo0.visibility = View.VISIBLE
                svipLogo1.visibility = View.VISIBLE
                svipLogo2.visibility = View.VISIBLE
            }
            //默认选中超级会员
            vipFragment!!.apply {
                isNormalVip = false
                mBinding.checkBoxNormalVip.isChecked = false
                mBinding.checkBoxSuperVip.isChecked = true
                mBinding.checkBoxNormalVip.text = "VIP会员"
                mBinding.ivCheckBoxNormalVip.visibility = View.GONE
                mBinding.checkBoxSuperVip.text = ""
                mBinding.ivCheckBoxSuperVip.visibility = View.VISIBLE
                mBinding.tvCheckBoxSuperVip.visibility = View.GONE
                // Casts the fragment's super-member plans so the adapter can show them in place of
                // the normal list.
                val data :MutableList<ConfigBean.VipType.Config>  = superVipItems as MutableList<ConfigBean.VipType.Config>
                vipTypeAdapter.setList(data)
                // currentType is the fragment's selected plan and buyType the plan bought before,
                // as saved in SPUtil; together they pick the credit below.
                var currentType = selectedType
                var buyType = SPUtil.vipType
                // If no end time is stored or the pair matches no case, all three stay 0.0, so the
                // equality test below shows the fixed price with no discount.
                var launchTime = 0L
                var diffirent = 0.0
                var finalAmount = 0.0
                var finalOriginAmount = 0.0
                if(isValidString(RefreshFlags.vipEndTime)) {
                    val endTime = TimeUtils.string2Date(RefreshFlags.vipEndTime,"yyyy-MM-dd")
                    //球时间差
                    launchTime = TimeUtils.getTimeSpanByNow(endTime,TimeConstants.DAY)
                    when(buyType) {
                        "month" -> {
                            when(currentType) {
                                "svip-month","month" -> {
                                    // A month member is credited the month plan's daily value (69/31),
                                    // as in VipFragment and VipTypeAdapter.
                                    diffirent = launchTime * 2.225806451612903

                                    finalOriginAmount = if(GeneralUtil.isVersionGreaterOrEqual("1.3.3","1.3.3")) {
                                        99.0
                                    }else {
                                        88.0
                                    }

                                    // With 10 days left, 10 × 2.225806451612903 ≈ 22.26, so 99 −
                                    // 22.26 ≈ 76.74.
                                    finalAmount = finalOriginAmount-diffirent
                                }
                                "svip-year","year" -> {
                                    //升级到年度
                                    diffirent = launchTime * 2.225806451612903
                                    // Example: 10 days left gives about 22.26 credit, so 365 −
                                    // 22.26 ≈ 342.74.
                                    finalAmount = 365 - diffirent
                                    finalOriginAmount = 365.0
                                }
                                "lifetime","svip-lifetime" -> {
                                    //升级到终身
                                    diffirent = launchTime * 2.225806451612903
                                    finalAmount = 699 - diffirent
                                    finalOriginAmount = 699.0
                                }
                            }
                        }
                        "year" -> {
                            when(currentType) {
                                "year","svip-year" -> {
                                    // A year member gets a smaller daily credit: with 10 days
                                    // left, 10 × 0.27049180327868855 ≈ 2.70, so 365 − 2.70 ≈
                                    // 362.30.
                                    diffirent = launchTime * 0.27049180327868855
                                    finalAmount = 365 - diffirent
                                    finalOriginAmount = 365.0
                                }
                                "lifetime","svip-lifetime" -> {
                                    diffirent = launchTime * 0.27049180327868855
                                    finalAmount = 699 - diffirent
                                    finalOriginAmount = 699.0
                                }
                            }
                        }
                        "lifetime" -> {
                            // The lifetime case ignores the days left: 699.0 − 168 = 531.0, which
                            // differs from 699.0, so the discounted branch below shows "531.0".
                            if(currentType == "lifetime" || currentType == "svip-lifetime") {
                                diffirent = 699.0-168
                                finalOriginAmount = 699.0
                                finalAmount = diffirent
                            }
                        }
                    }
                }
                // Reads the same selected type as currentType; every branch stores the
                // super-member plan name even when a plain name is selected, and a type matching
                // no case leaves the view model untouched.
                when(vipFragment!!.selectedType) {
                    "year", "svip-year" -> {
                        // If the amounts are equal, no discount applies. The fixed price is shown
                        // and checkAmount is false. Otherwise the raw Double is shown, for example
                        // "76.74193548387098".
                        if(finalOriginAmount == finalAmount) {
                            viewModel.amountText.set("365")
                            viewModel.memberType.set("svip-year")
                            viewModel.checkAmount.set(false)
                        }else {
                            viewModel.amountText.set(finalAmount.toString())
                            viewModel.memberType.set("svip-year")
                            viewModel.checkAmount.set(true)
                        }
                    }
                    "month", "svip-month" -> {
                        if(finalOriginAmount == finalAmount) {
                            viewModel.amountText.set(if(GeneralUtil.isVersionGreaterOrEqual("1.3.3","1.3.3"))"99" else "88")
                            viewModel.memberType.set("svip-month")
                            viewModel.checkAmount.set(false)
                        }else {
                            viewModel.amountText.set(finalAmount.toString())
                            viewModel.memberType.set("svip-month")
                            viewModel.checkAmount.set(true)
                        }
                    }
                    "lifetime", "svip-lifetime" -> {
                        if(finalOriginAmount == finalAmount) {
                            viewModel.amountText.set("699")
                            viewModel.memberType.set("svip-lifetime")
                            viewModel.checkAmount.set(false)
                        }else {
                            viewModel.amountText.set(finalAmount.toString())
                            viewModel.memberType.set("svip-lifetime")
                            viewModel.checkAmount.set(true)
                        }
                    }
                }
                // Redraws the list after setList and the new selection so the cells show the
                // super-member state.
                vipTypeAdapter.notifyDataSetChanged()
            }
        }
        // The retention dialog's buttons close or pay through this screen.
        tipDialog.listener = DispatchHolder(this, 30)
    }

    override fun normalClick(view: View?) {

    }

    override fun bindViewModel(
        viewBinding: ActivityVipBinding,
        viewMode: VipFragmentViewModel
    ) {

    }

    override fun onBackPressed() {
        // Members leave at once; only non-members see the retention dialog.
        if(App.isVip || App.isSVip) {
            super.onBackPressed()
        }else {
            // Moves the fragment back to its first plan; -1 means no plans are loaded, and null
            // means there is no fragment.
            val result = vipFragment?.selectVipType(0)
            // Read after the reset, so it reflects the selected type that follows
            // selectVipType(0); true for any super-member plan.
            val payMethod = vipFragment?.let {
                it.selectedType=="svip-lifetime" ||
                        it.selectedType=="svip-year"||
                        it.selectedType=="svip-month"
            }
            // With no plans loaded (-1) there is no first plan to reset to.
            if (result != -1) vipFragment?.let { vipFra ->
                vipFra.vipTypeAdapter.selectedPosition = 0
                // Copies the first plan's type into the fragment so the view model and dialog
                // match the highlighted cell.
                val config = vipFra.vipTypeAdapter.data[0]
                vipFra.selectedType = config.type
                LogUtil.d("测试一下---实际支付金额：${config.realPrice} ===原价：${config.amount}")
                if(isValidString(config.realPrice)) {
                    if(config.realPrice.toDouble() == config.amount.toDouble()) {
                        vipFra.viewModel.amountText.set(config.amount)
                        vipFra.viewModel.memberType.set(config.type)
                        vipFra.viewModel.checkAmount.set(false)
                    }else {
                        vipFra.viewModel.amountText.set(config.realPrice)
                        vipFra.viewModel.memberType.set(config.type)
                        vipFra.viewModel.checkAmount.set(true)
                    }
                }else {
                    // Without a real price, fixed fallback prices apply by plan type; a type
                    // outside these six leaves the view model as it was.
                    when(vipFra.selectedType) {
                        "month","year","lifetime" -> {
                            vipFra.viewModel.amountText.set("168")
                            vipFra.viewModel.memberType.set(config.type)
                            vipFra.viewModel.checkAmount.set(false)
                        }
                        "svip-month","svip-year","svip-lifetime" -> {
                            vipFra.viewModel.amountText.set("699")
                            vipFra.viewModel.memberType.set(config.type)
                            vipFra.viewModel.checkAmount.set(false)
                        }
                    }
                }
                vipFra.vipTypeAdapter.notifyDataSetChanged()
            }
            // Shows the dialog whenever plans exist; a -1 result means there is nothing to retain,
            // so the normal back action runs.
            if(result == null || result != -1) {
                // payType 1 marks a super-member plan; the same flag picks the dialog background
                // below.
                tipDialog.payType = if(payMethod!!) 1 else 0
                val serviceAgreement = vipFragment?.vipServiceAgreement
                val checkAgreement = vipFragment?.viewModel?.showAgreement?.get()
                tipDialog.serviceAgreement = serviceAgreement
                // A null agreement state counts as unchecked.
                tipDialog.checkBox?.isChecked = checkAgreement == true
                // The agreement title is appended as a clickable span only when the fragment has
                // an agreement; otherwise only the prefix is appended.
                val spanUtils = SpanUtils.with(tipDialog.protocolView)
                    .append("点击按钮即同意")
                if(serviceAgreement != null) {
                    spanUtils.append("《${serviceAgreement.remark}》").setClickSpan(
                        Color.parseColor("#965B3F"),
                        false,
                        VipAgreementClickListener(tipDialog,serviceAgreement.config,0)
                    )
                }

                val backgroundRes = when(payMethod) {
                    false -> R.mipmap.dialog_vip_back2
                    true -> R.mipmap.dialog_vip_back1
                }
                tipDialog.backgroundView?.setImageResource(backgroundRes)
                tipDialog.show()
                // Resets the fragment's payment method to "wx" each time the dialog opens.
                vipFragment?.viewModel?.payMethod?.set("wx")
            }else {
                super.onBackPressed()
            }
        }
    }

    override fun singeClick(view: View?) {
        when(view?.id) {
            // The title-bar back arrow goes through the same membership check and dialog as the
            // system back key.
            R.id.rlLeftBack -> {
                onBackPressed()
            }
        }
    }

}

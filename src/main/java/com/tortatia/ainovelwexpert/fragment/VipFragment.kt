/*
 * Runs the membership purchase screen: plan tiles sit in a three-column grid, a checkbox pair
 * switches between a regular and a super tier, the price to show is worked out, and payment is
 * started. initView creates payUtils. initData then wires the clicks, attaches VipCallback
 * instances numbered 0 to 6 to seven view-model fields, and calls loadConfig. The shown price
 * lives in the view model's amountText, memberType and checkAmount, which selectVipType and both
 * tier branches of normalClick overwrite. handleMessage reacts to message 1011 by refreshing data
 * for the host activity and showing a success toast.
 */
package com.tortatia.ainovelwexpert.fragment

import android.os.Message
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import app.login.RefreshFlags
import login.LoginManager
import callbacks.PayCallback
import ui.callbacks.VipCallback
import ui.callbacks.VipScrollListener
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.MainActivity
import com.tortatia.ainovelwexpert.activity.VipActivity
import com.tortatia.ainovelwexpert.adapter.VipPrivilegeAdapter
import com.tortatia.ainovelwexpert.adapter.VipTypeAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.databinding.FragmentVipBinding
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.entity.PayBackBean
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.ButtonUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.utils.PayUtils
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.viewModel.fetchUserInfo
import com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.VipViewModelCallback

/**
 * VIP充值界面Fragment
 */
class VipFragment : BaseViewModelFragment<VipFragmentViewModel, FragmentVipBinding>() {
    var vipServiceAgreement: ConfigBean.VipServiceAgreement? = null
    val vipTypeAdapter = VipTypeAdapter()
    val vipPrivilegeAdapter = VipPrivilegeAdapter()
    lateinit var payUtils: PayUtils
    /**
     * True while the regular tier is chosen; both checkbox branches set it just before deciding
     * which list vipTypeAdapter shows.
     */
    var isNormalVip = true
    /**
     * No method in this class adds to normalVipItems or superVipItems; the checkbox branches only
     * hand one of them to vipTypeAdapter.setList.
     */
    val normalVipItems = arrayListOf<ConfigBean.VipType.Config>()
    val superVipItems = arrayListOf<ConfigBean.VipType.Config>()
    /**
     * Plan type of the last tapped tile, starting as lifetime; the checkbox branches treat a plain
     * type and its svip- form, such as year and svip-year, the same.
     */
    var selectedType: String = "lifetime"
    override fun getLayoutId() = R.layout.fragment_vip

    /**
     * Creates payUtils, which is lateinit, so this must run before initData, whose
     * setIPayUtilCallback call would otherwise throw UninitializedPropertyAccessException; the
     * root layout is also pushed below the status bar.
     */
    override fun initView() {
        payUtils = PayUtils(mActivity)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.baseParent)
    }

    override fun initListener() {
        val recyclerViewVipTypes = mBinding.recyclerViewVipTypes
        // Plan tiles use three columns, so a fourth plan wraps to a second row.
        recyclerViewVipTypes.setupRecyclerView(vipTypeAdapter, GridLayoutManager(requireContext(), 3))
    }

    override fun initData() {
        val vipFragmentBinding = mBinding
        setFragmentClickListeners(
            vipFragmentBinding.wechatPayLayout,
            vipFragmentBinding.aliPayLayout,
            vipFragmentBinding.btnOpenVip,
            vipFragmentBinding.checkBoxNormalVip,
            vipFragmentBinding.checkBoxSuperVip,
            vipFragmentBinding.ivBack
        )
        // A tile tap forwards only its position; selectVipType changes nothing and returns -1 when
        // the position is at or past the adapter's data size.
        vipTypeAdapter.setOnItemClickListener { _, _, position -> selectVipType(position) }
        // Each observed field gets its own VipCallback holding this fragment and a distinct number
        // from 0 to 6.
        viewModel.vipTypes.observe(VipCallback(this, 0))
        viewModel.privilegeList.observe(VipCallback(this, 1))
        viewModel.payMethod.observe(VipCallback(this, 2))
        viewModel.configBean.observe(VipCallback(this, 3))
        viewModel.inputAmount.observe(VipCallback(this, 4))
        // The field may hold null, which observe skips, so only orders reach the callback.
        (viewModel.selectedAmount as ObservableField<PayBackBean>).observe(VipCallback(this, 5))
        // Pay results from payUtils are routed to a PayCallback holding this fragment.
        payUtils.setIPayUtilCallback(PayCallback(this))
        viewModel.payTypeIndex.observe(VipCallback(this, 6))
        //初始化
        viewModel.loadConfig()
        mBinding.scrollView.setOnScrollChangeListener(VipScrollListener(this))
    }

    override fun singleClick(v: View) {
        when (v.id) {
            R.id.btn_open_vip -> {
                // The agreement is checked first: without it the user only sees a toast, even when
                // logged out. With it, a logged-in user pays and anyone else is sent to login, and
                // nothing here resumes the purchase after login.
                if (viewModel.showAgreement.get() == true) {
                    if (App.isLogin) {
                        viewModel.pay()
                    } else {
                        LoginManager.getInstance().startLogin()
                    }
                } else {
                    showToast("请先阅读同意会员服务协议")
                }
            }
        }
    }

    override fun normalClick(v: View) {
        val viewBinding = mBinding
        when (v.id) {
            // 返回按钮
            R.id.iv_back -> {
                requireActivity().onBackPressed()
            }
            // 微信支付方式
            R.id.wechat_pay_layout -> {
                // The payment method is stored in the view model as a short code, wx or ali, and
                // the VipCallback numbered 2 observes it.
                viewModel.payMethod.set("wx")
            }
            // 支付宝支付方式
            R.id.ali_pay_layout -> {
                viewModel.payMethod.set("ali")
            }
            R.id.checkBox_normal_vip -> {
                // The CheckBox has already toggled by the time the click arrives here, so on a
                // fast repeat click both boxes are set back to their prior states and the tier
                // stays as it was.
                if (ButtonUtil.isFastDoubleClick()) {
                    // 快速点击时撤销选择框的切换
                    if (!viewBinding.checkBoxNormalVip.isChecked) {
                        viewBinding.checkBoxNormalVip.isChecked = true
                        viewBinding.checkBoxSuperVip.isChecked = false
                    } else {
                        viewBinding.checkBoxNormalVip.isChecked = false
                        viewBinding.checkBoxSuperVip.isChecked = true
                    }
                    return
                }
                // The regular tier shows the two regular logos and hides the three super ones;
                // below, the chosen box's text is cleared and its image view is shown in its
                // place.
                viewBinding.tvVipDesc.text = "字符仅用于AI写小说/短剧功能，每日创作上限为 10 章"
                viewBinding.vipLogo1.visibility = View.VISIBLE
                viewBinding.vipLogo2.visibility = View.VISIBLE
                viewBinding.svipLogo0.visibility = View.GONE
                viewBinding.svipLogo1.visibility = View.GONE
                viewBinding.svipLogo2.visibility = View.GONE
                isNormalVip = true
                with(viewBinding) {
                    checkBoxNormalVip.isChecked = true
                    checkBoxSuperVip.isChecked = false
                    checkBoxNormalVip.text = ""
                    ivCheckBoxNormalVip.visibility = View.VISIBLE
                    ivCheckBoxSuperVip.visibility = View.GONE
                    tvCheckBoxSuperVip.visibility = View.VISIBLE
                }
                // Since isNormalVip was just set to true, this installs normalVipItems.
                if (isNormalVip) {
                    vipTypeAdapter.setList(normalVipItems)
                } else {
                    vipTypeAdapter.setList(superVipItems)
                }
                // Regular-tier prices come from this table, not from the tile data: month 69, year
                // 99, lifetime 168, each with checkAmount false. An svip- type maps to its plain
                // memberType, and any other selectedType leaves amountText and memberType as they
                // were.
                when (selectedType) {
                    "month", "svip-month" -> {
                        viewModel.amountText.set("69")
                        viewModel.memberType.set("month")
                        viewModel.checkAmount.set(false)
                    }

                    "year", "svip-year" -> {
                        viewModel.amountText.set("99")
                        viewModel.memberType.set("year")
                        viewModel.checkAmount.set(false)
                    }

                    "lifetime", "svip-lifetime" -> {
                        viewModel.amountText.set("168")
                        viewModel.memberType.set("lifetime")
                        viewModel.checkAmount.set(false)
                    }
                }
                vipTypeAdapter.notifyDataSetChanged()
            }
            // 超级会员选择框
            R.id.checkBox_super_vip -> {
                if (ButtonUtil.isFastDoubleClick()) {
                    // 快速点击时撤销选择框的切换
                    if (!viewBinding.checkBoxSuperVip.isChecked) {
                        viewBinding.checkBoxNormalVip.isChecked = false
                        viewBinding.checkBoxSuperVip.isChecked = true
                    } else {
                        viewBinding.checkBoxNormalVip.isChecked = true
                        viewBinding.checkBoxSuperVip.isChecked = false
                    }
                    return
                }
                viewBinding.tvVipDesc.text = "会员有效期内无字符限制，每日创作章节无限"
                viewBinding.vipLogo1.visibility = View.GONE
                viewBinding.vipLogo2.visibility = View.GONE
                viewBinding.svipLogo0.visibility = View.VISIBLE
                viewBinding.svipLogo1.visibility = View.VISIBLE
                viewBinding.svipLogo2.visibility = View.VISIBLE
                isNormalVip = false
                with(viewBinding) {
                    checkBoxNormalVip.isChecked = false
                    checkBoxSuperVip.isChecked = true
                    checkBoxNormalVip.text = "VIP会员"
                    ivCheckBoxNormalVip.visibility = View.GONE
                    checkBoxSuperVip.text = ""
                    ivCheckBoxSuperVip.visibility = View.VISIBLE
                    tvCheckBoxSuperVip.visibility = View.GONE
                }
                if (isNormalVip) {
                    vipTypeAdapter.setList(normalVipItems)
                } else {
                    vipTypeAdapter.setList(superVipItems)
                }
                // Only a current member gets a day-based upgrade price; anyone else gets the fixed
                // super prices further down.
                if (App.isVip) {
                    // 已是会员时按剩余天数折算升级价格
                    var originalPrice = 0.0
                    var upgradePrice = 0.0
                    if (isValidString(RefreshFlags.vipEndTime)) {
                        // Whole days from now until the expiry date, using a one-day unit. The
                        // count is positive while the membership is still running, and a larger
                        // count means a bigger deduction.
                        val remainDays = TimeUtils.getTimeSpanByNow(
                            TimeUtils.string2Date(RefreshFlags.vipEndTime, "yyyy-MM-dd"), TimeConstants.DAY
                        )
                        // The deduction is remainDays times a per-day rate chosen by the current
                        // plan type from SPUtil. Example: a month member with 10 days left who
                        // picks year gets 365 - 10 * 2.225806451612903, about 342.74.
                        when (SPUtil.vipType) {
                            "year" -> when (selectedType) {
                                "svip-lifetime", "lifetime" -> {
                                    originalPrice = 699.0
                                    // Example: a year member with 30 days left who picks lifetime
                                    // gets 699 - 30 * 0.27049180327868855, about 690.89.
                                    upgradePrice = 699.0 - remainDays * 0.27049180327868855
                                }

                                "svip-year", "year" -> {
                                    originalPrice = 365.0
                                    upgradePrice = 365.0 - remainDays * 0.27049180327868855
                                }
                            }

                            "month" -> when (selectedType) {
                                "svip-lifetime", "lifetime" -> {
                                    originalPrice = 699.0
                                    upgradePrice = 699.0 - remainDays * 2.225806451612903
                                }

                                "svip-year", "year" -> {
                                    originalPrice = 365.0
                                    upgradePrice = 365.0 - remainDays * 2.225806451612903
                                }

                                "month", "svip-month" -> {
                                    val deduction = remainDays * 2.225806451612903
                                    originalPrice = if (GeneralUtil.isVersionGreaterOrEqual("1.3.3", "1.3.3")) {
                                        99.0
                                    } else {
                                        88.0
                                    }
                                    upgradePrice = originalPrice - deduction
                                }
                            }

                            "lifetime" -> if (selectedType == "lifetime" || selectedType == "svip-lifetime") {
                                // A lifetime member who picks lifetime gets a fixed 531 instead of
                                // a day-based deduction; picking year or month leaves both prices
                                // at 0.0.
                                originalPrice = 699.0
                                upgradePrice = 531.0
                            }
                        }
                    }
                    // The prices are compared as exact doubles, so any nonzero deduction makes
                    // them differ, and remainDays of 0 still gives the full price. In this tier
                    // memberType is always set to the svip- form, even when selectedType holds the
                    // plain name.
                    when (selectedType) {
                        "svip-lifetime", "lifetime" -> {
                            if (originalPrice == upgradePrice) {
                                viewModel.amountText.set("699")
                                viewModel.memberType.set("svip-lifetime")
                                viewModel.checkAmount.set(false)
                            } else {
                                // toString prints the raw double, so a prorated price can show
                                // many decimal places rather than two.
                                viewModel.amountText.set(upgradePrice.toString())
                                viewModel.memberType.set("svip-lifetime")
                                viewModel.checkAmount.set(true)
                            }
                        }

                        "svip-year", "year" -> {
                            if (originalPrice == upgradePrice) {
                                viewModel.amountText.set("365")
                                viewModel.memberType.set("svip-year")
                                viewModel.checkAmount.set(false)
                            } else {
                                viewModel.amountText.set(upgradePrice.toString())
                                viewModel.memberType.set("svip-year")
                                viewModel.checkAmount.set(true)
                            }
                        }

                        "month", "svip-month" -> {
                            if (originalPrice == upgradePrice) {
                                if (GeneralUtil.isVersionGreaterOrEqual("1.3.3", "1.3.3")) {
                                    viewModel.amountText.set("99")
                                } else {
                                    viewModel.amountText.set("88")
                                }
                                viewModel.memberType.set("svip-month")
                                viewModel.checkAmount.set(false)
                            } else {
                                viewModel.amountText.set(upgradePrice.toString())
                                viewModel.memberType.set("svip-month")
                                viewModel.checkAmount.set(true)
                            }
                        }
                    }
                } else {
                    // A non-member gets fixed super prices: lifetime 699, year 365, and month 99
                    // or 88 according to the version check, each with checkAmount false.
                    when (selectedType) {
                        "svip-lifetime", "lifetime" -> {
                            viewModel.amountText.set("699")
                            viewModel.memberType.set("svip-lifetime")
                            viewModel.checkAmount.set(false)
                        }

                        "svip-year", "year" -> {
                            viewModel.amountText.set("365")
                            viewModel.memberType.set("svip-year")
                            viewModel.checkAmount.set(false)
                        }

                        "month", "svip-month" -> {
                            if (GeneralUtil.isVersionGreaterOrEqual("1.3.3", "1.3.3")) {
                                viewModel.amountText.set("99")
                            } else {
                                viewModel.amountText.set("88")
                            }
                            viewModel.memberType.set("svip-month")
                            viewModel.checkAmount.set(false)
                        }
                    }
                }
                vipTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Hands the view model to the data-binding layout so that layout expressions can read its
     * fields.
     */
    override fun setupBinding(viewBinding: FragmentVipBinding, viewMode: VipFragmentViewModel) {
        viewBinding.setViewModel(viewMode)
    }

    override fun handleMessage(message: Message) {
        // Only message 1011 is handled; any other message is ignored.
        if (message.what == 1011) {
            // The host activity decides the refresh. MainActivity reloads its main data.
            // VipActivity fetches user info through request, passing the result to
            // VipViewModelCallback and failures to ErrorHandler. Any other host gets no refresh
            // but still gets the toast and the reset below.
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).viewModel.loadMain()
            } else if (mActivity is VipActivity) {
                val model = viewModel
                model.request(
                    { fetchUserInfo() },
                    { VipViewModelCallback(model, 2).invoke(it) },
                    { ErrorHandler(20).invoke(it) }
                )
            }
            showToast("开通成功")
            // inputAmount is put back to the view model's lastCacheValue, and the VipCallback
            // numbered 4 observes that field.
            viewModel.inputAmount.set(viewModel.lastCacheValue)
            dismissLoading()
        }
    }

    /**
     * 选择会员类型，成功返回1，位置越界返回-1
     */
    fun selectVipType(position: Int): Int {
        val data = vipTypeAdapter.data
        if (position < data.size) {
            // 更新选中状态
            vipTypeAdapter.selectedPosition = position
            // The cast assumes every adapter item is a ConfigBean.VipType.Config. The stored type
            // lets later tier switches price the same plan.
            val vipItem = data[position] as ConfigBean.VipType.Config
            selectedType = vipItem.type
            LogUtil.d("测试一下---实际支付金额：${vipItem.realPrice} ===原价：${vipItem.amount}")
            if (isValidString(vipItem.realPrice)) {
                if (vipItem.realPrice.toDouble() == vipItem.amount.toDouble()) {
                    viewModel.amountText.set(vipItem.amount)
                    viewModel.memberType.set(vipItem.type)
                    viewModel.checkAmount.set(false)
                } else {
                    viewModel.amountText.set(vipItem.realPrice)
                    viewModel.memberType.set(vipItem.type)
                    viewModel.checkAmount.set(true)
                }
            } else {
                viewModel.amountText.set("168")
                viewModel.memberType.set(vipItem.type)
                viewModel.checkAmount.set(false)
            }
            // 通知更新
            vipTypeAdapter.notifyDataSetChanged()
            // 1 is returned even when the tapped tile was already the selected one.
            return 1
        }
        return -1
    }
}

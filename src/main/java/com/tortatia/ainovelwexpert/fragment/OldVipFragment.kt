/*
 * Runs the membership purchase screen: it shows plan and privilege grids, lets the user pick a
 * normal or super tier and a payment channel, works out the price to show, and starts payment.
 * Clicks and plan taps write into observable fields on VipFragmentViewModel (amountText,
 * memberType, checkAmount, payMethod), and observers registered in initData push those fields back
 * into the adapters and the payment-method views. selectedVipType is shared state: plan taps set
 * it and both tier checkboxes read it to choose a price. A successful payment reported by PayUtils
 * posts message 1011 to the fragment's handler, which refreshes user data and resets the amount,
 * while onResume redraws the user header from App.loginResponse.
 */
package com.tortatia.ainovelwexpert.fragment

import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.LoginManager
import app.login.RefreshFlags
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.MainActivity
import com.tortatia.ainovelwexpert.activity.VipActivity
import com.tortatia.ainovelwexpert.adapter.VipPrivilegeAdapter
import com.tortatia.ainovelwexpert.adapter.VipTypeAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.databinding.FragmentVipOldBinding
import com.tortatia.ainovelwexpert.entity.VipTypeBean
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.loadRoundImage
import com.tortatia.ainovelwexpert.ext.observeField
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.RetrofitNetHelper
import com.tortatia.ainovelwexpert.utils.ButtonUtil
import com.tortatia.ainovelwexpert.utils.PayUtils
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.viewModel.MainViewModel
import com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel

class OldVipFragment : BaseViewModelFragment<VipFragmentViewModel, FragmentVipOldBinding>() {

    /**
     * Created in initView and given its callback in initData, so initView has to run before
     * initData or this lateinit access throws.
     */
    lateinit var payUtils: PayUtils

    val vipTypeAdapter = VipTypeAdapter()

    val vipPrivilegeAdapter = VipPrivilegeAdapter()

    /**
     * True while the normal tier is chosen; only the two tier-checkbox branches of normalClick
     * change it, and each sets both checkboxes to match.
     */
    var normalVipSelected: Boolean = true

    val normalVipList = ArrayList<VipTypeBean>()

    val superVipList = ArrayList<VipTypeBean>()

    /**
     * Plan key copied from the last tapped plan's member_type, starting at "lifetime". Both tier
     * branches match only the keys month, year and lifetime, with or without the svip- prefix; any
     * other key leaves the price fields as they were.
     */
    var selectedVipType = "lifetime"

    /**
     * Runs on the fragment's handler, so the success path below happens on the thread that handler
     * posts to rather than inside the payment callback.
     */
    override fun handleMessage(msg: Message) {
        // 1011: payment succeeded
        if (msg.what == 1011) {
            val activity = mActivity
            if (activity is MainActivity) {
                // The host's view model is cast to MainViewModel, and loadMain reloads the main
                // screen's data after the purchase.
                val mainViewModel = activity.viewModel as MainViewModel
                mainViewModel.loadMain()
            } else if (activity is VipActivity) {
                val model = viewModel
                // On the VIP screen only the user info is fetched again; the result replaces
                // App.loginResponse, which updateUserInfo reads, and a failed request is ignored.
                model.request(
                    {
                        RetrofitNetHelper.ainovelApi.userinfo()
                    },
                    {
                        App.loginResponse = it
                    },
                    {
                    },
                )
            }
            showToast("开通成功")
            // Puts the input amount back to the view model's cached value and closes any loading
            // indicator before the user continues.
            viewModel.inputAmount.set(viewModel.lastCacheValue)
            dismissLoading()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip_old

    override fun initView() {
        payUtils = PayUtils(mActivity)
    }

    override fun initData() {
        setFragmentClickListeners(
            this@OldVipFragment, mBinding.wechatPayLayout, mBinding.aliPayLayout,
            mBinding.btnOpenVip, mBinding.checkBoxNormalVip, mBinding.checkBoxSuperVip
        )

        // A plan tap records its key for later tier switches and shows its amount at once; a null
        // member_type keeps the previous key but is still written to memberType.
        vipTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as VipTypeBean
            item.member_type?.let { selectedVipType = it }
            viewModel.amountText.set(item.amount.toString())
            viewModel.memberType.set(item.member_type)
            // The whole list is redrawn so the adapter can re-render its items after the change.
            adapter.notifyDataSetChanged()
        }
        // Each time the view model publishes a new plan or privilege list, the matching grid is
        // replaced with it.
        viewModel.vipTypes.observeField {
            vipTypeAdapter.setList(it)
        }
        viewModel.privilegeList.observeField {
            vipPrivilegeAdapter.setList(it)
        }
        // Maps the chosen channel to an index: "wx" gives 1, and "ali", null or any other value
        // gives 0.
        viewModel.payMethod.observeField {
            viewModel.payTypeIndex.set(
                if ("wx" == it) {
                    1
                } else {
                    0
                }
            )
        }
        viewModel.configBean.observeField {

        }

        // A preset amount chosen in the view model is copied into the shown amount text.
        viewModel.selectedAmount.observeField {
            viewModel.amountText.set(it)
        }
        // Only success is acted on; a failed payment and its message are dropped here, and success
        // is handed to handleMessage through message 1011.
        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onPayReturn(isSuccess: Boolean, msg: String) {
                if (isSuccess) {
                    handler.sendEmptyMessage(1011)
                }
            }
        })
        // Index 0 marks the Alipay layout as selected and any other index marks the WeChat layout,
        // so exactly one of them is selected at a time.
        viewModel.payTypeIndex.observeField {
            if (it == 0) {
                mBinding.wechatPayLayout.isSelected = false
                mBinding.aliPayLayout.isSelected = true
            } else {
                mBinding.aliPayLayout.isSelected = false
                mBinding.wechatPayLayout.isSelected = true
            }
        }
        // Called after every observer is registered so any field it updates is already observed.
        viewModel.loadConfig()
    }

    override fun initListener() {

        // Plan options are laid out three per row and privileges four per row.
        setupRecyclerView(mBinding.recyclerViewVipTypes, vipTypeAdapter, GridLayoutManager(requireContext(), 3), 4)
        setupRecyclerView(
            mBinding.recyclerViewVipPrivileges,
            vipPrivilegeAdapter,
            GridLayoutManager(requireContext(), 4),
            4
        )
    }

    /**
     * Handles the two payment layouts and the two tier checkboxes; the checkboxes act as a pair
     * where choosing one unchecks the other.
     */
    override fun normalClick(view: View) {
        when (view.id) {
            R.id.wechat_pay_layout -> {
                viewModel.payMethod.set("wx")
            }

            R.id.ali_pay_layout -> {
                viewModel.payMethod.set("ali")
            }

            // Normal tier: hides the privilege grid, shows the comparison image, and sets fixed
            // prices with no deduction.
            R.id.checkBox_normal_vip -> {
                // Only a click that is not a fast repeat changes the tier; a fast repeat is
                // handled by the else branch below.
                if (!ButtonUtil.isFastDoubleClick()) {
                    mBinding.tvVipTips.text = "字符仅用于AI写小说/短剧功能，每日创作上限为 10 章"
                    mBinding.viewSpace1.visibility = View.GONE
                    mBinding.ivVipDiff.visibility = View.VISIBLE

                    mBinding.tvPrivileges.visibility = View.GONE
                    mBinding.recyclerViewVipPrivileges.visibility = View.GONE

                    normalVipSelected = true
                    mBinding.checkBoxNormalVip.isChecked = normalVipSelected
                    mBinding.checkBoxSuperVip.isChecked = !normalVipSelected

                    // normalVipSelected was just set to true, so the normal list is always the one
                    // used here.
                    if (normalVipSelected) {
                        vipTypeAdapter.setList(normalVipList)
                    } else {
                        vipTypeAdapter.setList(superVipList)
                    }
                    // An svip- key falls back to the normal plan for the same period, so the
                    // chosen period carries over between tiers; for example "svip-year" shows "99"
                    // with memberType "year". checkAmount is false in every case.
                    when (selectedVipType) {
                        "month" -> {
                            viewModel.amountText.set("69")
                            viewModel.memberType.set("month")
                            viewModel.checkAmount.set(false)
                        }

                        "year" -> {
                            viewModel.amountText.set("99")
                            viewModel.memberType.set("year")
                            viewModel.checkAmount.set(false)
                        }

                        "lifetime" -> {
                            viewModel.amountText.set("168")
                            viewModel.memberType.set("lifetime")
                            viewModel.checkAmount.set(false)
                        }

                        "svip-year" -> {
                            viewModel.amountText.set("99")
                            viewModel.memberType.set("year")
                            viewModel.checkAmount.set(false)
                        }

                        "svip-month" -> {
                            viewModel.amountText.set("69")
                            viewModel.memberType.set("month")
                            viewModel.checkAmount.set(false)
                        }

                        "svip-lifetime" -> {
                            viewModel.amountText.set("168")
                            viewModel.memberType.set("lifetime")
                            viewModel.checkAmount.set(false)
                        }

                        else -> {

                        }
                    }
                    vipTypeAdapter.notifyDataSetChanged()
                } else {
                    // On a fast repeat click the checkboxes are set again: if the normal box ended
                    // up unchecked it is re-checked and the super box cleared, otherwise normal is
                    // cleared and super checked.
                    if (!mBinding.checkBoxNormalVip.isChecked) {
                        mBinding.checkBoxNormalVip.isChecked = true
                        mBinding.checkBoxSuperVip.isChecked = false
                    } else {
                        mBinding.checkBoxNormalVip.isChecked = false
                        mBinding.checkBoxSuperVip.isChecked = true
                    }
                }
            }

            // Super tier: shows the privilege grid, hides the comparison image, and prices the
            // chosen period at the super rate, with a deduction for current members.
            R.id.checkBox_super_vip -> {
                if (!ButtonUtil.isFastDoubleClick()) {
                    mBinding.tvVipTips.text = "会员有效期内无字符限制，每日创作章节无限"
                    mBinding.viewSpace1.visibility = View.VISIBLE
                    mBinding.ivVipDiff.visibility = View.GONE

                    mBinding.tvPrivileges.visibility = View.VISIBLE
                    mBinding.recyclerViewVipPrivileges.visibility = View.VISIBLE

                    normalVipSelected = false
                    mBinding.checkBoxNormalVip.isChecked = normalVipSelected
                    mBinding.checkBoxSuperVip.isChecked = !normalVipSelected

                    if (normalVipSelected) {
                        vipTypeAdapter.setList(normalVipList)
                    } else {
                        vipTypeAdapter.setList(superVipList)
                    }
                    // A current member is charged the super price minus a credit for the days left
                    // on the current plan; a non-member gets the full price in the else branch.
                    if (App.isVip) {
                        var currentAmount = 0.0
                        var endAmount = 0.0
                        // If the stored expiry date is empty or invalid, both amounts stay 0.0;
                        // they are then equal and the full price is shown below.
                        if (isValidString(RefreshFlags.vipExpireDate)) {
                            val date = TimeUtils.string2Date(RefreshFlags.vipExpireDate, "yyyy-MM-dd")
                            // Remaining days of the current plan; their value is deducted from the upgrade price
                            val days = TimeUtils.getTimeSpanByNow(date, TimeConstants.DAY)
                            // SPUtil.vipType holds the user's current plan key; a key matching
                            // none of the three branches leaves both amounts at 0.0.
                            when (SPUtil.vipType) {
                                "month" -> {
                                    when (selectedVipType) {
                                        "month" -> {
                                            // Example: with 10 days left, 88.0 - 10 *
                                            // 2.838709677419355 = 59.61290322580645, so
                                            // 59.61290322580645 is shown with checkAmount true.
                                            currentAmount = 88.0 - days * 2.838709677419355
                                            endAmount = 88.0
                                        }

                                        "year" -> {
                                            currentAmount = 365.0 - days * 0.27049180327868855
                                            endAmount = 365.0
                                        }

                                        "lifetime" -> {
                                            currentAmount = 699.0 - days * 2.838709677419355
                                            endAmount = 699.0
                                        }

                                        "svip-month" -> {
                                            currentAmount = 88.0 - days * 2.838709677419355
                                            endAmount = 88.0
                                        }

                                        "svip-year" -> {
                                            currentAmount = 365.0 - days * 0.27049180327868855
                                            endAmount = 365.0
                                        }

                                        "svip-lifetime" -> {
                                            currentAmount = 699.0 - days * 2.838709677419355
                                            endAmount = 699.0
                                        }
                                    }
                                }

                                "year" -> {
                                    // A current yearly member gets no credit toward a monthly
                                    // plan; those keys leave both amounts at 0.0, so the full
                                    // monthly price is shown.
                                    when (selectedVipType) {
                                        "month", "svip-month" -> {

                                        }

                                        "year" -> {
                                            currentAmount = 365.0 - days * 0.27049180327868855
                                            endAmount = 365.0
                                        }

                                        "lifetime" -> {
                                            // Example: with 100 days left, 699.0 - 100 *
                                            // 0.27049180327868855 is about 671.95.
                                            currentAmount = 699.0 - days * 0.27049180327868855
                                            endAmount = 699.0
                                        }

                                        "svip-year" -> {
                                            currentAmount = 365.0 - days * 0.27049180327868855
                                            endAmount = 365.0
                                        }

                                        "svip-lifetime" -> {
                                            currentAmount = 699.0 - days * 0.27049180327868855
                                            endAmount = 699.0
                                        }
                                    }
                                }

                                "lifetime" -> {
                                    // A current lifetime member gets a fixed 531.0 toward the
                                    // lifetime plan no matter how many days are left, and no price
                                    // for shorter plans, which then show full price.
                                    when (selectedVipType) {
                                        "lifetime" -> {
                                            currentAmount = 531.0
                                            endAmount = 699.0
                                        }

                                        "month", "year", "svip-month", "svip-year" -> {

                                        }

                                        "svip-lifetime" -> {
                                            currentAmount = 531.0
                                            endAmount = 699.0
                                        }
                                    }
                                }
                            }

                        }
                        // Equal amounts mean no deduction applies (no match above, or zero days
                        // left), so the fixed full price is shown with checkAmount false.
                        // Otherwise the prorated value is shown with checkAmount true. Either way
                        // memberType gets the svip- key for the chosen period.
                        when (selectedVipType) {
                            "month", "svip-month" -> {
                                if (endAmount == currentAmount) {
                                    viewModel.amountText.set("88")
                                    viewModel.memberType.set("svip-month")
                                    viewModel.checkAmount.set(false)
                                } else {
                                    // Double.toString keeps every digit, so a credit shows as, for
                                    // example, "59.61290322580645", and a round value such as
                                    // 531.0 shows as "531.0".
                                    viewModel.amountText.set(currentAmount.toString())
                                    viewModel.memberType.set("svip-month")
                                    viewModel.checkAmount.set(true)
                                }
                            }

                            "year", "svip-year" -> {
                                if (endAmount == currentAmount) {
                                    viewModel.amountText.set("365")
                                    viewModel.memberType.set("svip-year")
                                    viewModel.checkAmount.set(false)
                                } else {
                                    viewModel.amountText.set(currentAmount.toString())
                                    viewModel.memberType.set("svip-year")
                                    viewModel.checkAmount.set(true)
                                }
                            }

                            "lifetime", "svip-lifetime" -> {
                                if (endAmount == currentAmount) {
                                    viewModel.amountText.set("699")
                                    viewModel.memberType.set("svip-lifetime")
                                    viewModel.checkAmount.set(false)
                                } else {
                                    viewModel.amountText.set(currentAmount.toString())
                                    viewModel.memberType.set("svip-lifetime")
                                    viewModel.checkAmount.set(true)
                                }
                            }
                        }
                        vipTypeAdapter.notifyDataSetChanged()
                    } else {
                        // Non-members pay the full super price for the chosen period, and both
                        // plain and svip- keys map to the svip- member type.
                        when (selectedVipType) {
                            "month" -> {
                                viewModel.amountText.set("88")
                                viewModel.memberType.set("svip-month")
                                viewModel.checkAmount.set(false)
                            }

                            "year" -> {
                                viewModel.amountText.set("365")
                                viewModel.memberType.set("svip-year")
                                viewModel.checkAmount.set(false)
                            }

                            "lifetime" -> {
                                viewModel.amountText.set("699")
                                viewModel.memberType.set("svip-lifetime")
                                viewModel.checkAmount.set(false)
                            }

                            "svip-month" -> {
                                viewModel.amountText.set("88")
                                viewModel.memberType.set("svip-month")
                                viewModel.checkAmount.set(false)
                            }

                            "svip-year" -> {
                                viewModel.amountText.set("365")
                                viewModel.memberType.set("svip-year")
                                viewModel.checkAmount.set(false)
                            }

                            "svip-lifetime" -> {
                                viewModel.amountText.set("699")
                                viewModel.memberType.set("svip-lifetime")
                                viewModel.checkAmount.set(false)
                            }
                        }
                        vipTypeAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Mirror of the normal checkbox's fast-repeat handling: if the super box ended
                    // up unchecked it is re-checked and normal cleared, otherwise the reverse.
                    if (!mBinding.checkBoxSuperVip.isChecked) {
                        mBinding.checkBoxNormalVip.isChecked = false
                        mBinding.checkBoxSuperVip.isChecked = true
                    } else {
                        mBinding.checkBoxNormalVip.isChecked = true
                        mBinding.checkBoxSuperVip.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Purchase requires the agreement flag to be exactly true, so a null flag also shows the
     * agreement toast; a logged-out user is sent to log in instead of paying.
     */
    override fun singleClick(view: View) {
        when (view.id) {
            R.id.btn_open_vip -> {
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

    /**
     * Hands the view model to the generated binding as its layout variable.
     */
    override fun setupBinding(viewBinding: FragmentVipOldBinding, viewMode: VipFragmentViewModel) {
        // 设置变量
        viewBinding.setViewModel(viewMode)
    }

    /**
     * Fills the header from App state with three cases: logged out, logged in but no user response
     * yet, and logged in with a response.
     */
    fun updateUserInfo() {
        if (App.isLogin) {
            if (App.loginResponse != null) {
                loadRoundImage(mBinding.userAvatar, App.loginResponse?.img)

                mBinding.userName.text = App.loginResponse?.nick_name
                // SVIP is checked before VIP, so a user who has both sees the SVIP expiry time.
                if (App.isSVip) {
                    val vipLimitText =
                        "有效期至：" + App.loginResponse?.svip_limit_time
                    mBinding.userVipInfo.text = vipLimitText
                } else if (App.isVip) {
                    val vipLimitText =
                        "有效期至：" + App.loginResponse?.vip_limit_time
                    mBinding.userVipInfo.text = vipLimitText
                } else {
                    mBinding.userVipInfo.text = "暂未开通，开通VIP无限生成创作"
                }
            } else {
                // Logged in but no response loaded yet: shows placeholder text and the default
                // avatar.
                mBinding.userName.text = "尚未开通会员"
                mBinding.userVipInfo.text = "开通会员畅享全部特权"
                mBinding.userAvatar.setImageResource(R.mipmap.user_avatar)
            }
        } else {
            mBinding.userName.text = "去登陆/注册"
            mBinding.userVipInfo.text = "暂未开通,开通VIP无限生成创作"
            mBinding.userAvatar.setImageResource(R.mipmap.user_avatar)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on every resume so the header reflects a login or purchase finished on another
        // screen.
        updateUserInfo()
    }
}

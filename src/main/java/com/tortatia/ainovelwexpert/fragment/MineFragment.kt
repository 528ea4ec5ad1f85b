/*
 * Runs the personal page: it binds the view model to the layout and shows a fixed five-entry menu
 * whose taps are routed by each entry's text to web pages or other screens. It also handles taps
 * on the avatar, name, user id and VIP button. The view model's avatar and messages values go to
 * MineVipStatusCallback. User data is reset with refreshUser when the view is set up. On each
 * resume it is fetched from the server for a logged-in user, or reset again otherwise.
 */
package com.tortatia.ainovelwexpert.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import login.LoginManager
import ui.callbacks.MineVipStatusCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.ContactActivity
import com.tortatia.ainovelwexpert.activity.DelegatingObserver
import com.tortatia.ainovelwexpert.activity.ReportActivity
import com.tortatia.ainovelwexpert.activity.SettingActivity
import com.tortatia.ainovelwexpert.activity.VipActivity
import com.tortatia.ainovelwexpert.activity.WebUrlActivity
import com.tortatia.ainovelwexpert.adapter.MineListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.databinding.FragmentMineBinding
import com.tortatia.ainovelwexpert.entity.MyActFunListItemBean
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.viewModel.MineFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.MineUserInfoCallback
import com.tortatia.ainovelwexpert.viewModel.userInfoFetchCoroutine

//我的
class MineFragment : BaseViewModelFragment<MineFragmentViewModel, FragmentMineBinding>() {

    private val adapter = MineListAdapter(R.layout.adapter_mine_list, null)

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {

        viewModel.refreshUser()
    }

    override fun initData() {
        setFragmentClickListeners(mBinding.messageImage, mBinding.fansText, mBinding.followText, mBinding.titleText)

        // Routing matches on the entry's text, so every label here must equal one added in
        // initListener; an entry whose text matches no branch does nothing when tapped. The 隐私协议
        // entry opens a page titled 隐私政策.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].text) {
                "用户协议" -> startActivity(Intent(mActivity, WebUrlActivity::class.java).putExtra("TITLE_TEXT", "用户协议")
                    .putExtra("WEB_URL", "https://docs.example/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"))
                "隐私协议" -> startActivity(Intent(mActivity, WebUrlActivity::class.java).putExtra("TITLE_TEXT", "隐私政策")
                    .putExtra("WEB_URL", "https://docs.example/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"))
                "举报" -> startActivity(Intent(mActivity, ReportActivity::class.java))
                "联系客服" -> startActivity(Intent(mActivity, ContactActivity::class.java))
                "设置" -> startActivity(Intent(mActivity, SettingActivity::class.java))
            }
        }

        // avatar uses the owner-less observe extension, while messages is tied to this fragment's
        // lifecycle through DelegatingObserver.
        viewModel.avatar.observe { MineVipStatusCallback(this, 0).invoke(it) }

        viewModel.messages.observe(this, DelegatingObserver(MineVipStatusCallback(this, 1), 7))
    }

    override fun initListener() {

        // Entries appear in the order they are added, and each label is the key that the click
        // handler in initData matches on.
        val list = ArrayList<MyActFunListItemBean>()
        list.add(MyActFunListItemBean(R.mipmap.mine_service, "联系客服", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_protocol, "用户协议", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_privacy, "隐私协议", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_setting, "设置", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_feedback, "举报", true, false))

        adapter.setList(list)

        mBinding.menuRecyclerView.setupRecyclerView(adapter)
    }

    override fun singleClick(v: View) {
        when (v.id) {
            R.id.user_avatar,
            R.id.user_name -> {
                // A tap while logged in does nothing.
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                }
            }

            R.id.user_id -> {
                // The view with id user_id must be a TextView, or this cast throws
                // ClassCastException.
                val text = (v as TextView).text
                ClipboardUtils.copyText(text) // 直接复制文本内容

                showToast("复制成功")
            }

            R.id.btn_become_vip -> {
                // 成为vip
                startActivity(Intent(mActivity, VipActivity::class.java))
            }
        }
    }

    override fun normalClick(v: View) {

    }

    override fun setupBinding(viewBinding: FragmentMineBinding, viewMode: MineFragmentViewModel) {
        viewBinding.setViewModel(viewMode)

        // version
        viewModel.loginBean.set("版本号：" + AppUtils.getAppVersionName())
    }

    override fun onResume() {
        super.onResume()

        if (App.isLogin) {

            // Inside run, this is the view model, so both MineUserInfoCallback instances receive
            // the view model rather than the fragment.
            viewModel.run {

                request(
                    { userInfoFetchCoroutine() },
                    { MineUserInfoCallback(this, 0).invoke(it) },
                    { MineUserInfoCallback(this, 1).invoke(it) }
                )
            }
        } else {
            // Without a login no request is made; the view model's user state is reset with
            // refreshUser instead.
            viewModel.refreshUser()
        }
    }
}

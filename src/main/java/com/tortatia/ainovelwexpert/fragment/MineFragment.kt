package com.tortatia.ainovelwexpert.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.inputmethod.a_2
import app.LoginManager
import callbacks.MineFragmentCallbacks
import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.DelegatingObserver
import com.tortatia.ainovelwexpert.activity.VipActivity
import com.tortatia.ainovelwexpert.adapter.MineListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.databinding.FragmentMineBinding
import com.tortatia.ainovelwexpert.entity.MyActFunListItemBean
import com.tortatia.ainovelwexpert.ext.observeField
import com.tortatia.ainovelwexpert.ext.requestData
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.viewModel.MineFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.MineUserInfoCallback
import com.tortatia.ainovelwexpert.viewModel.UserInfoFetchCoroutine
import com.nirvana.tools.core.AppUtils

//我的
class MineFragment : BaseViewModelFragment<MineFragmentViewModel, FragmentMineBinding>() {

    private val adapter = MineListAdapter(R.layout.adapter_mine_list, null)

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {

        (viewModel as MineFragmentViewModel).refreshUser()
    }

    override fun initData() {
        setFragmentClickListeners(binding.messageImage, binding.fansText, binding.titleText)

        adapter.c = a_2(this, 20)

        viewModel.avatar.observeField(MineFragmentCallbacks(this, 0))

        viewModel.messages.observe(this, DelegatingObserver(MineFragmentCallbacks(this, 1), 7))
    }

    override fun initListener() {

        // These entries are fixed, and their order here is the order they are displayed in.
        val list = ArrayList<MyActFunListItemBean>()
        list.add(MyActFunListItemBean(R.mipmap.mine_service, "联系客服", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_protocol, "用户协议", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_privacy, "隐私协议", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_setting, "设置", true, false))
        list.add(MyActFunListItemBean(R.mipmap.mine_feedback, "举报", true, false))

        adapter.q(list)

        binding.rvMy.setupRecyclerView(adapter)
    }

    override fun singleClick(v: View) {
        when (v.id) {
            R.id.user_avatar,
            R.id.user_name -> {
                // Only starts login when logged out. A logged-in user tapping the avatar or name
                // gets nothing.
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                }
            }

            R.id.user_id -> {
                // The cast holds only while user_id is a TextView in the layout. Any other view
                // type throws here.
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
        // The layout reads the view model's fields through the binding, including loginBean set
        // below.
        viewBinding.viewModel = viewMode

        // version
        viewModel.loginBean.set("版本号：" + AppUtils.getVersionName(LoginManager.getInstance()))
    }

    override fun onResume() {
        super.onResume()

        // Logged-in users fetch user info from the server on every resume, with separate success
        // and error callbacks. Logged-out users only get refreshUser and no request.
        if (App.isLogin) {

            viewModel.run {

                requestData(
                    coroutine = UserInfoFetchCoroutine(1, null),
                    successCallback = MineUserInfoCallback(this, 0),
                    errorCallback = MineUserInfoCallback(this, 1)
                )
            }
        } else {
            (viewModel as MineFragmentViewModel).refreshUser()
        }
    }
}

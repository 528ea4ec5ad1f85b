/*
 * Shows a two-row list whose rows are told apart only by position: initData fills it, initListener
 * maps taps by index, and the screen reacts to logout through the loginOut observer rather than
 * the dialog callback.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.SettingAdapter
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivitySettingBinding
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.entity.SetBean
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.viewModel.SettingActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.refreshInfo

/**
 * 设置: "关于我们" opens AboutActivity; "退出登录" asks first, then logs out (api/loginout) and
 * closes the screen.
 */
class SettingActivity : BaseViewModelActivity<SettingActivityViewModel, ActivitySettingBinding>() {

    /**
     * Starts with no data; the rows arrive in initData through setList.
     */
    private val settingAdapter = SettingAdapter(R.layout.adapter_setting, null)

    /**
     * Lazy, so the confirm dialog is built on the first logout tap and reused after that.
     */
    private val logoutDialog by lazy { TextDialog(this) }

    override fun getContentLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("设置")
    }

    override fun initListener() {
        viewBinding.recyclerView.setupRecyclerView(settingAdapter)
        settingAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // Position 0 is the first row from initData; any other position means logout, so a
                // new row needs its own case here.
                0 -> openActivity(AboutActivity::class.java)
                else -> logoutDialog.showMessage("确定要退出登录吗？") { viewModel.refreshInfo() }
            }
        }
        // Once the session is ended the screen closes.
        viewModel.loginOut.observe { ActivityLambda(this, 4).invoke(it) }
    }

    override fun initData() {
        // The row order must match the positions checked in initListener.
        settingAdapter.setList(
            arrayListOf(
                SetBean(0, "关于我们", true, "", false),
                SetBean(0, "退出登录", true, "", false)
            )
        )
    }

    override fun normalClick(v: View?) {
    }

    override fun singeClick(v: View?) {
    }

    override fun bindViewModel(viewBinding: ActivitySettingBinding, viewModel: SettingActivityViewModel) {
        viewBinding.setViewModel(viewModel)
    }
}

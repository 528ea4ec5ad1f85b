package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.view.View
import app.binding.listener.DispatchHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivitySplashBinding
import com.tortatia.ainovelwexpert.dialog.SplashDialog
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.viewModel.NoViewModel

/**
 * 开屏: on the first start asks for the privacy agreement (SplashDialog, whose buttons go to
 * SplashDialogClickListener), on later starts goes straight on to MainActivity.
 */
class SplashActivity : BaseViewModelActivity<NoViewModel, ActivitySplashBinding>() {

    /** The agreement dialog while it is shown; the agree button dismisses it. */
    var progressDialog: SplashDialog? = null

    override fun getContentLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        hideTitleBar()
    }

    override fun initListener() {}

    override fun initData() {
        if (SPUtil.getIsFirstStartApp()) {
            progressDialog = SplashDialog(this).apply {
                listener = DispatchHolder(this@SplashActivity, 0)
                show()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun normalClick(v: View?) {}

    override fun singeClick(v: View?) {}

    override fun bindViewModel(viewBinding: ActivitySplashBinding, viewMode: NoViewModel) {}
}

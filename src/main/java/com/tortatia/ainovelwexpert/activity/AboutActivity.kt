/*
 * Shows the about screen with the title "关于我们", a white status bar with dark icons, and the app's
 * version name. The listener, data and click hooks are empty, so the screen only sets up its bar
 * and binds its view model.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityAboutBinding
import com.tortatia.ainovelwexpert.viewModel.AboutActivityViewModel
import com.blankj.utilcode.util.AppUtils

/**
 * 关于界面
 */

class AboutActivity: BaseViewModelActivity<AboutActivityViewModel, ActivityAboutBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        this.setTitleText("关于我们")
        val colorFFFFFF = R.color.colorFFFFFF
        if (colorFFFFFF != 0) {
            // The color resource is resolved to an actual color value before it is applied to the
            // status bar.
            BarUtils.setStatusBarColor(this@AboutActivity, ContextCompat.getColor(this, colorFFFFFF))
        }
        // Light mode switches the status bar icons to a dark color so they stay visible on the
        // white bar.
        BarUtils.setStatusBarLightMode(this@AboutActivity, true)
        findViewById<View>(R.id.base_parent)?.visibility = View.VISIBLE
    }

    override fun initListener() {}

    override fun initData() {}

    override fun normalClick(view: View?) {}

    override fun singeClick(view: View?) {}

    override fun bindViewModel(viewBinding: ActivityAboutBinding, viewMode: AboutActivityViewModel) {
        viewBinding.setViewModel(viewMode)
        // The version text is prefixed with "版本号：", so version name 1.2.0 shows as "版本号：1.2.0".
        viewModel.aboutText.set("版本号：" + AppUtils.getAppVersionName())
    }

}

/*
 * Opens a web page full screen under a white title bar, taking the title from the TITLE_TEXT extra
 * and the address from WEB_URL; all work happens in initView, and the other hooks are empty.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModel
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityWebUrlBinding

class WebUrlActivity : BaseViewModelActivity<BaseViewModel, ActivityWebUrlBinding>() {

    override fun getContentLayoutId(): Int = R.layout.activity_web_url

    override fun normalClick(view: View?) {

    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorFFFFFF)
        setTitleBarColor(R.color.colorFFFFFF)
        setTitleBackground(0,false)
        // A missing title extra shows as the text "null".
        setTitleText("${intent.getStringExtra("TITLE_TEXT")}")
        val webView = viewBinding.web
        // 设置WebViewClient
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("WEB_URL")
        // The WEB_URL extra is required; without it the !! throws.
        viewBinding.web.loadUrl(url!!)
        viewBinding.web.settings.javaScriptEnabled = true
        // Cached copies are used even when stale; the network is used only when nothing is cached.
        viewBinding.web.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun bindViewModel(viewBinding: ActivityWebUrlBinding, viewMode: BaseViewModel) {
    }

    override fun singeClick(view: View?) {

    }
}

/*
 * A view-model screen whose only work is one config request made in initData, while the layout
 * reads the view model handed over in bindViewModel.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityContactServiceBinding
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.viewModel.ContactActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.getAllConfig

/**
 * 联系客服: shows the service QQ from the app config (GET api/config).
 */
class ContactActivity : BaseViewModelActivity<ContactActivityViewModel, ActivityContactServiceBinding>() {

    override fun getContentLayoutId(): Int = R.layout.activity_contact_service

    override fun initView() {
        setTitleText("联系客服")
    }

    override fun initListener() {}

    override fun initData() {
        val model = viewModel
        // The view model is read once into model, so the request and the ActivityLambda built with
        // case 5 share one instance, and the request's result is passed to that lambda.
        model.request({ getAllConfig() }, { ActivityLambda(model, 5).invoke(it) })
    }

    override fun normalClick(v: View?) {}

    override fun singeClick(v: View?) {}

    override fun bindViewModel(viewBinding: ActivityContactServiceBinding, viewMode: ContactActivityViewModel) {
        viewBinding.setViewModel(viewMode)
    }
}

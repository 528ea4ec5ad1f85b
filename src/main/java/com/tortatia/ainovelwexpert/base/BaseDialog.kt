package com.tortatia.ainovelwexpert.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tortatia.ainovelwexpert.R

/**
 * Dialog shown with the layout of getLayoutId(). It follows its host's lifecycle and is
 * dismissed when the host is destroyed.
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.DialogTipTheme),
    DefaultLifecycleObserver {

    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun initData() {}
    open fun setupWindow() {}
    open fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        setupWindow()
        initViews()
        initView()
        initData()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        dismiss()
    }
}

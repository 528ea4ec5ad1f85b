/*
 * Shows a centered dialog with a text field for a custom novel prompt. Taps on the root layout,
 * the confirm icon and the start button all go to NovelCustomerClickListener, told apart by the
 * codes 0, 1 and 2. The field is exposed as customerInput, and customerListener is a holder the
 * caller can fill. initData centers the window at screen width and allows cancelling.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseDialog

import app.binding.listener.DispatchHolder
import app.ui.listener.NovelCustomerClickListener

/*
 * @description:自定义小说
 */
class NovelCustomerDialog(context: Context) : BaseDialog(context) {
    /**
     * Stays null until initView runs, and also when the layout lacks ed_customer, because this
     * lookup is not forced with !!.
     */
    var customerInput: AppCompatEditText? = null

    /**
     * Nothing in this class reads or sets it; its value comes from outside the dialog.
     */
    var customerListener: DispatchHolder? = null

    override fun getLayoutId(): Int = R.layout.dialog_novel_customer

    override fun initView() {
        val rootView = findViewById<LinearLayout>(R.id.root_view)!!
        val tvConfirm = findViewById<AppCompatImageView>(R.id.tv_confirm)!!
        customerInput = findViewById(R.id.ed_customer)
        val btnStartCreate = findViewById<TextView>(R.id.btn_start_create)!!

        // Each of the three views gets its own listener instance, and the second argument tells
        // the listener which view was tapped.
        rootView.setOnClickListener(NovelCustomerClickListener(this, 0))
        tvConfirm.setOnClickListener(NovelCustomerClickListener(this, 1))
        btnStartCreate.setOnClickListener(NovelCustomerClickListener(this, 2))

    }

    override fun initData() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            dialogWindow.setGravity(Gravity.CENTER)
            params.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
    }
}

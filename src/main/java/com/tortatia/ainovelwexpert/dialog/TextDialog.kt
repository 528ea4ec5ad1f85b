/*
 * A centered confirmation dialog has the fixed title "温馨提示" and buttons "确定" and "取消". showMessage
 * stores the body text and callback, then calls show(). initView copies the stored content into
 * the view, so the text must be stored before the views are built. Confirm and cancel go to
 * TextDialogClickListener with codes 0 and 1.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.ui.listener.ActivityActionListener
import app.ui.listener.TextDialogClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseDialog

class TextDialog(context: Context): BaseDialog(context) {
    private var content: String? = null
    var listener: ActivityActionListener? = null
    private var contentView: TextView? = null
    private var titleView: TextView? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    private val confirmText: String? = "确定"
    private val cancelText: String? = "取消"
    private val titleText: String? = "温馨提示"

    override fun getLayoutId(): Int  = R.layout.dialog_text

    override fun initData() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            // Centered with the screen width minus 56 dp, leaving 28 dp on each side.
            it.attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56.0f)
        }
    }

    override fun initView() {
        confirmButton = findViewById(R.id.tv_confirm)
        cancelButton = findViewById(R.id.tv_cancel)
        titleView = findViewById(R.id.tv_title)
        contentView = findViewById(R.id.tv_content)

        findViewById<View>(R.id.view_bg)

        // content is read only here, so the view shows what showMessage stored before the views
        // were set up.
        contentView?.text = content

        if (confirmText.isNullOrEmpty()) {
            confirmButton?.visibility = View.GONE
        }

        if (cancelText.isNullOrEmpty()) {
            cancelButton?.visibility = View.GONE
        }

        confirmButton?.text = confirmText
        cancelButton?.text = cancelText

        if (!titleText.isNullOrEmpty()) {
            titleView?.text = titleText
        }

        confirmButton?.setOnClickListener(TextDialogClickListener(this, 0x0))
        cancelButton?.setOnClickListener(TextDialogClickListener(this, 0x1))
        // Centers the body text regardless of the layout's gravity.
        contentView?.gravity = Gravity.CENTER
    }

    /**
     * Each call replaces both the content and the listener; a null callback is accepted and stored
     * as is.
     */
    fun showMessage(content: String?, callback: ActivityActionListener?) {
        this.content = content
        this.listener = callback
        show()
    }
}

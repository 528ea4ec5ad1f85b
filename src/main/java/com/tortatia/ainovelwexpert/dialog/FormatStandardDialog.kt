/*
 * Shows a centered dialog with a title and two sample chapter lines over a rounded top background
 * image, closed by its confirm button. Callers set titleText and templateType before the view is
 * built, because initView reads them only once. initData centers the window, gives it the full
 * screen width and lets the user cancel it.
 */
package com.tortatia.ainovelwexpert.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.utils.GlideUtil

/**
 * @description：格式标准
 */
class FormatStandardDialog(activity: BaseViewModelActivity<*, *>) : BaseDialog(activity) {
    var titleText: String = ""
    /**
     * Only 1 and 2 change the sample lines; any other value leaves them as the layout defines
     * them.
     */
    var templateType: Int = 1

    override fun getLayoutId(): Int = R.layout.dialog_format_standard

    override fun initView() {
        val tvTitle: TextView = findViewById(R.id.tv_title)!!
        val tvFirst: TextView = findViewById(R.id.tv_first)!!
        val tvSecond: TextView = findViewById(R.id.tv_second)!!
        val btnConfirm: TextView = findViewById(R.id.btn_confirm)!!

        val ivDialogBackground = findViewById<AppCompatImageView>(R.id.iv_dialog_background)!!
        GlideUtil(context).dspImageCorner(R.mipmap.ane_theme_top_background, ivDialogBackground,24)

        tvTitle.text = titleText
        // Type 1 shows chapter-style samples and type 2 shows episode-style samples with the same
        // titles.
        when (templateType) {
            1 -> {
                tvFirst.text = "第1章-蒙面替身"
                tvSecond.text = "第2章-热搜漩涡"
            }

            2 -> {
                tvFirst.text = "第1集：蒙面替身"
                tvSecond.text = "第2集：热搜漩涡"
            }
        }

        btnConfirm.setOnClickListener { dismiss() }
    }

    override fun initData() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val params: WindowManager.LayoutParams = dialogWindow.getAttributes()
            dialogWindow.setGravity(Gravity.CENTER)
            // The width comes from the screen, so the dialog spans the full display width.
            params.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
    }
}

/*
 * A full-width, bottom-anchored style picker shows novel styles in a three-column grid and counts
 * free-text custom tags. setData parses a JSON array into NovelDataEntity items, hands them to
 * styleAdapter, and installs a tap handler that flips isChecked. The handler refuses a new check
 * once checked items plus custom tags would pass 10. Cancel, confirm and the custom button go to
 * StyleDialogClickListener with codes 0, 1 and 2. showCustomerDialog opens a nested input dialog,
 * prefilled from customText, whose result comes back through DispatchHolder code 26.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelStyleAdapter
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast
import app.binding.listener.DispatchHolder
import app.ui.listener.NovelTextCallback
import app.ui.listener.StyleDialogClickListener

/**
 * 文风选择弹窗
 */
class NovelStyleDialog(context: Context): BaseDialog(context) {

    /**
     * Lazy, so the nested input dialog is built on the first showCustomerDialog and reused after
     * that.
     */
    val customerDialog by lazy { NovelCustomerDialog(context) }
    val styleAdapter = NovelStyleAdapter()
    var btnCustomer: TextView? = null
    var listener: NovelTextCallback? = null
    /**
     * Holds the last list that parsed; a null parse result in setData keeps the previous list.
     */
    private var dataList: ArrayList<NovelDataEntity> = arrayListOf()
    /**
     * Comma-separated custom tags; each piece counts toward the 10-item limit in the tap handler.
     */
    var customText = ""

    override fun getLayoutId(): Int = R.layout.dialog_novel_style

    override fun initData() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
    }

    override fun initView() {
        val tvCancel: TextView = findViewById(R.id.tv_cancel)!!
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)!!
        btnCustomer = findViewById(R.id.btn_customer)
        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView_novel_style)
        tvCancel.setOnClickListener(StyleDialogClickListener(this, 0))
        tvConfirm.setOnClickListener(StyleDialogClickListener(this, 1))
        btnCustomer?.setOnClickListener(StyleDialogClickListener(this, 2))
        recyclerView?.adapter = styleAdapter
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.isNestedScrollingEnabled = false
    }

    fun setData(defaultData: String) {
        // The anonymous TypeToken keeps the ArrayList<NovelDataEntity> element type, which a plain
        // class literal would erase.
        val data = Gson().fromJson<ArrayList<NovelDataEntity>>(defaultData, object : TypeToken<ArrayList<NovelDataEntity>>() {}.type)
        data?.let {
            dataList = data
        }
        if (dataList.isNotEmpty()){
            // exitName can only ever be the literal "自定义", so a match sets the button text to that
            // label and highlights it.
            var isExit = false
            var exitName = ""
            for (index in dataList.indices){
                if (dataList[index].name == "自定义"){
                    isExit = true
                    exitName = dataList[index].name
                }
            }

            if (isExit){
                btnCustomer?.text = exitName
                btnCustomer?.setBackgroundResource(R.drawable.corner_eight_solid_fff5ed_stroke_f48a38)
            }
        }
        styleAdapter.setList(dataList)
        // A tap checks or unchecks one style; at most 10 count, custom ones included.
        styleAdapter.setOnItemClickListener { _, _, position ->
            val item = styleAdapter.data[position]
            // Example: "a,b" counts 2 and an empty string counts 0; "a,,b" counts 3 because split
            // keeps empty pieces.
            val customCount = if (customText.isValidString()) customText.split(",").size else 0
            // Example: 8 checked plus 2 custom tags makes 10, so an unchecked item is refused. An
            // already checked item can always be unchecked.
            if (!item.isChecked && styleAdapter.data.count { it.isChecked } + customCount >= 10) {
                showToast("最多只能选10个哦")
            } else {
                item.isChecked = !item.isChecked
                styleAdapter.notifyItemChanged(position)
            }
        }
    }

    fun showCustomerDialog(){
        customerDialog.show()
        // If customerInput is still null after show(), the hint and text are skipped. An empty
        // customText leaves whatever the reused input held before.
        customerDialog.customerInput?.hint = "请输入自定义标签,多个内容之间用逗号“,”隔开"
        if (customText.isValidString()){
            customerDialog.customerInput?.setText(customText)
        }
        // The callback is reassigned on every opening; code 26 tells DispatchHolder which result
        // this is.
        customerDialog.customerListener = DispatchHolder(this, 26)
    }
}

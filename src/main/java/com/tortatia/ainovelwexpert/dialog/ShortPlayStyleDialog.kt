/*
 * Bottom-anchored dialog that lists writing styles in a three-column grid and lets the user enter
 * a custom style through a lazily created NovelCustomerDialog. Cancel, confirm and custom buttons
 * share the StyleClickListener class, told apart by the codes 0, 1 and 2. The custom dialog
 * reports back through CustomerListener and the grid through StyleSelectListener, and both receive
 * this dialog, so styleList and customStyle are the state they share. setData only updates the
 * custom button once initViews has found it; before that the safe calls skip it.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.HostActivity
import com.tortatia.ainovelwexpert.adapter.NovelStyleAdapter
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isNotNullOrEmpty
import dialoglistener.StyleClickListener
import dialoglistener.StyleTypeToken
import callbacklistener.CustomerListener
import selectlistener.StyleSelectListener

/**
 * 作品风格Dialog
 */
internal class ShortPlayStyleDialog(context: Context) : BaseDialog(context) {
    var hostActivity: HostActivity? = null
    var titleView: TextView? = null
    var customerButton: TextView? = null
    // 初始化自定义弹框
    val customerDialogLazy = lazy { NovelCustomerDialog(context) }
    val styleAdapter = NovelStyleAdapter()
    /**
     * Replaced, not merged, by each successful setData parse; it keeps its previous contents when
     * the JSON is null or parses to null.
     */
    var styleList: ArrayList<NovelDataEntity> = ArrayList()
    /**
     * Last custom style passed to setData, where an empty string means none; showCustomerDialog
     * pre-fills the input with it.
     */
    var customStyle: String = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_short_play
    }

    override fun setupWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Full screen width, so the dialog spans the bottom edge.
            attributes.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
    }

    override fun initViews() {
        titleView = findViewById<TextView>(R.id.tv_title)
        val cancelButton = findViewById<TextView>(R.id.tv_cancel)
        val confirmButton = findViewById<TextView>(R.id.tv_confirm)
        customerButton = findViewById<TextView>(R.id.btn_customer)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_novel_style)
        cancelButton?.setOnClickListener(StyleClickListener(this, 0))
        confirmButton?.setOnClickListener(StyleClickListener(this, 1))
        customerButton?.setOnClickListener(StyleClickListener(this,2))
        recyclerView?.adapter = styleAdapter
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.isNestedScrollingEnabled = false
    }

    /**
     * 传递笔风数据
     *  @param jsonStyle ： 笔风列表的Json数据
     *  @param customStyle ： 自定义笔风
     */
    fun setData(jsonStyle : String? ,customStyle :String){
        Gson().fromJson<ArrayList<NovelDataEntity>?>(jsonStyle, StyleTypeToken().type)?.let {
            styleList = it
        }
        this.customStyle = customStyle
        // A non-empty custom style becomes the button caption with the highlighted stroked
        // background; otherwise the button shows the default caption on the plain background.
        if (customStyle.isNotNullOrEmpty()){
            customerButton?.text = customStyle
            customerButton?.setBackgroundResource(R.drawable.corner_eight_solid_f5f6ff_stroke_727ef6)
        }else {
            customerButton?.text = "自定义"
            customerButton?.setBackgroundResource(R.drawable.corner_eight_color_f4f4f4)
        }
        styleAdapter.q(styleList)
        styleAdapter.c = StyleSelectListener(this,21)
    }

    /**
     *  显示自定义标签弹框
     */
    fun showCustomerDialog() {
        // 打开自定义标签弹框
        customerDialogLazy.value.show()
        // 设置自定义弹框提示
        customerDialogLazy.value.inputView?.hint = "请输入自定义标签,多个内容之间用逗号“,”隔开"
        // 设置已选择的自定义内容
        customerDialogLazy.value.setStyleText(customStyle)
        // 设置自定义弹框的回调
        customerDialogLazy.value.callbackListener = CustomerListener(this,27)
    }
}

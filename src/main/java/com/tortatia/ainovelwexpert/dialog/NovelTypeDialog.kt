/*
 * A full-width, bottom-anchored genre picker shows categories in a single-column list and the
 * selected category's subtypes in a three-column grid. setData takes the category tree and a
 * previous "category-subtype" choice, checks the matching entries, and records defaultType and
 * customText. It then fills both adapters and attaches TypeItemClickListener, mode 0 for
 * categories and 1 for subtypes, both given the same novelList. A "自定义-x" choice only relabels and
 * highlights the custom button. Cancel, confirm and custom clicks go to TypeDialogClickListener
 * codes 0, 1 and 2.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelSummarizeContentAdapter
import com.tortatia.ainovelwexpert.adapter.NovelSummarizeTitleAdapter
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import app.ui.listener.TextCallback
import app.ui.listener.TypeDialogClickListener
import app.ui.listener.TypeItemClickListener

/**
 * 题材选择弹窗
 */
class NovelTypeDialog(context: Context): BaseDialog(context) {

    val customerDialog by lazy { NovelCustomerDialog(context) }
    val titleAdapter = NovelSummarizeTitleAdapter(R.layout.adapter_novel_summarize_title, null)
    val contentAdapter = NovelSummarizeContentAdapter(R.layout.adapter_novel_summarize_content, null)
    var listener: TextCallback? = null
    /**
     * Replaced only when setData receives a non-custom "category-subtype" value.
     */
    var defaultType = "玄幻"
    /**
     * Always stored as "first-second", e.g. "自定义-校园" or "都市-校园", by both branches of setData.
     */
    var customText = ""
    var btnCustomer: TextView? = null


    override fun getLayoutId(): Int = R.layout.dialog_novel_type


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
        // These two lists and the cancel and confirm views use !!, so a layout without them throws
        // here; only the custom button is optional.
        val recyclerViewTitle: RecyclerView = findViewById(R.id.recyclerView_novel_type_title)!!
        val recyclerViewContent: RecyclerView = findViewById(R.id.recyclerView_novel_type_content)!!
        tvCancel.setOnClickListener(TypeDialogClickListener(this, 0))
        tvConfirm.setOnClickListener(TypeDialogClickListener(this, 1))
        btnCustomer?.setOnClickListener(TypeDialogClickListener(this, 2))
        recyclerViewTitle.adapter = titleAdapter
        recyclerViewTitle.layoutManager = LinearLayoutManager(context)
        recyclerViewTitle.isNestedScrollingEnabled = false
        recyclerViewContent.adapter = contentAdapter
        recyclerViewContent.layoutManager = GridLayoutManager(context, 3)
        recyclerViewContent.isNestedScrollingEnabled = false
    }

    fun setData(novelList: ArrayList<NovelDataEntity>, data: String) {
        // Without a hyphen no flags change, and novelList keeps the isChecked values it arrived
        // with. Example: "都市-校园" splits to "都市" and "校园"; in "a-b-c" the "c" is ignored.
        if (data.isValidString() && data.contains("-")){
            val novel = data.split("-")
            val typeFirst = novel[0]
            val typeSecond = novel[1]
            // The custom branch leaves every isChecked flag as it was, so the grid falls back to
            // the first checked or first category.
            if (typeFirst == "自定义"){
                btnCustomer?.text = typeSecond
                btnCustomer?.setBackgroundResource(R.drawable.corner_eight_solid_fff5ed_stroke_f48a38)
                customText = "自定义-$typeSecond"
            }else{
                // Only the categories named typeFirst are checked. Children named typeSecond are
                // checked under every category, not just the matching one. Confirming unchanged
                // delivers the same type again.
                defaultType = typeFirst
                customText = "$typeFirst-$typeSecond"
                for (nItem in novelList){
                    if (nItem.name == typeFirst){
                        nItem.isChecked = true
                    }else{
                        nItem.isChecked = false
                    }
                    if (!nItem.child.isNullOrEmpty()){
                        for (item in nItem.child!!){
                            if (item.name == typeSecond){
                                item.isChecked = true
                            }else{
                                item.isChecked = false
                            }
                        }
                    }
                }
            }
        }

        // The content grid starts with the checked category's children, or the first category's
        // when none is checked. novelList[0] throws on an empty list.
        titleAdapter.setList(novelList)
        val novelListChild = (novelList.firstOrNull { it.isChecked } ?: novelList[0]).child
        contentAdapter.setList(novelListChild)
        // Mode 0 serves the category list and mode 1 the subtype grid; both listeners get the same
        // novelList passed to setData.
        titleAdapter.setOnItemClickListener(TypeItemClickListener(this, novelList, 0))
        contentAdapter.setOnItemClickListener(TypeItemClickListener(this, novelList,0x1))
    }
}

/*
 * Bottom-anchored dialog for choosing a novel type, with categories on the left and their
 * sub-types on the right. setData reads the current choice as a "category-subtype" string, marks
 * the matching entries checked in the caller's list and builds new adapters over that list. The
 * left, right and scroll listeners receive both this dialog and the list, so they work on the same
 * checked flags. A choice in the custom category is kept as text in selectedType and customType
 * instead.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.LeftAdapter
import com.tortatia.ainovelwexpert.adapter.RightAdapter
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isNotNullOrEmpty
import dialoglistener.TypeClickListener
import dialoglistener.TypeLeftListener
import dialoglistener.TypeScrollListener
import dialoglistener.TypeState
import typelistener.TypeRightListener

/**
 * 作品类型Dialog
 */
class WorkTypeDialog(context: Context) : BaseDialog(context) {
    var titleView: TextView? = null
    var leftRecycler: RecyclerView? = null
    var rightRecycler: RecyclerView? = null
    var leftAdapter: LeftAdapter? = null
    var rightAdapter: RightAdapter? = null
    var selectPosition: Int = 0
    var stateHolder: TypeState? = null
    // 初始化自定义弹框
    val customerDialogLazy = lazy { NovelCustomerDialog(context) }
    var selectedType : String = ""
    var defaultType = "玄幻"
    var customType: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_novel_type
    }

    override fun setupWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
    }

    override fun initViews() {
        titleView = findViewById<TextView>(R.id.tv_title)
        val cancelButton = findViewById<TextView>(R.id.tv_cancel)
        val confirmButton = findViewById<TextView>(R.id.tv_confirm)
        leftRecycler = findViewById<RecyclerView>(R.id.recyclerView_left)
        rightRecycler = findViewById<RecyclerView>(R.id.recyclerView_right)
        cancelButton.setOnClickListener(TypeClickListener(this,0))
        confirmButton.setOnClickListener(TypeClickListener(this,1))
    }

    /**
     * 传递类型数据
     * @param data : 作品的具体类型
     * @param novelList : 可选择的类型列表数据
     */
    fun setData(data : String , novelList : ArrayList<NovelDataEntity>){
        // A value without a hyphen, such as an empty string, leaves every checked flag as it was.
        // For "A-B-C", workLeft is "A" and workRight is "B", since only the first two parts are
        // read.
        if (data.isNotNullOrEmpty() && data.contains("-")){
            val cutWork = data.split("-")
            val workLeft = cutWork[0]
            val workRight = cutWork[1]
            // For 自定义-X, X is kept as selectedType and customType keeps the full string; the
            // list's flags are left untouched.
            if (workLeft == "自定义") {
                selectedType = workRight
                customType = "自定义-${workRight}"
            }else {
                for(i in novelList.indices) {
                    // Every category is reassigned, so only those named workLeft end up checked.
                    // Sub-types are matched in every category, not only the checked one, so a
                    // sub-type name shared by two categories is checked in both.
                    novelList[i].isChecked = novelList[i].name == workLeft
                    novelList[i].child?.let { dataChild ->
                        for(k in dataChild.indices) {
                            dataChild[k].isChecked = dataChild[k].name == workRight
                        }
                    }
                }
            }
        }
        // 左侧列表
        leftAdapter = LeftAdapter(context,novelList)
        leftRecycler?.adapter = leftAdapter
        leftRecycler?.layoutManager = LinearLayoutManager(context)
        // 右侧列表
        rightAdapter = RightAdapter(context,novelList,selectedType)
        rightRecycler?.adapter = rightAdapter
        rightRecycler?.layoutManager = LinearLayoutManager(context)
        // 设置左右侧列表响应
        leftAdapter!!.listener = TypeLeftListener(this,novelList)
        rightAdapter!!.listener = TypeRightListener(14,this,false,novelList)
        // 右侧列表滚动监听
        rightRecycler?.setOnScrollChangeListener(TypeScrollListener(this, novelList))
    }
}

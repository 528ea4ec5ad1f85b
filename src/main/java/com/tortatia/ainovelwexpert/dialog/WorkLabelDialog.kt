/*
 * Bottom-anchored dialog for picking novel tags from two lists, left and right, both built over
 * the same labelList. setData parses the full tag JSON and recovers any custom tag from the
 * already chosen tags. It then drops the custom category from the list shown and builds fresh
 * adapters and listeners. Left and right selections, right-list scrolling and the custom input
 * dialog call back through listener classes that receive this dialog, so they share its fields
 * such as selectPosition and customLabel.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.LeftAdapter
import com.tortatia.ainovelwexpert.adapter.RightAdapter
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import dialoglistener.CustomListener
import dialoglistener.LabelClickListener
import dialoglistener.LabelTypeToken
import dialoglistener.LeftSelectListener
import dialoglistener.RightSelectListener
import dialoglistener.ScrollListener

/**
 * 作品标签Dialog
 */
class WorkLabelDialog(context: Context) : BaseDialog(context) {
    var leftRecycler: RecyclerView? = null
    var rightRecycler: RecyclerView? = null

    /**
     * Recreated on every setData call, so earlier instances and their listeners are dropped.
     */
    var leftAdapter: LeftAdapter? = null
    var rightAdapter: RightAdapter? = null
    var selectPosition: Int = 0
    var customListener: CustomListener? = null

    // 初始化自定义弹框
    val customerDialogLazy = lazy { NovelCustomerDialog(context) }
    var labelList: ArrayList<NovelDataEntity> = ArrayList()
    /**
     * Holds the caller's list itself, not a copy, so changes made through it are visible to the
     * caller.
     */
    var novelLabelList = ArrayList<NovelDataEntity>()
    var customLabel : String = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_novel_label
    }

    override fun setupWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
    }

    override fun initViews() {
        val cancelButton = findViewById<TextView>(R.id.tv_cancel)
        val confirmButton = findViewById<TextView>(R.id.tv_confirm)
        leftRecycler = findViewById<RecyclerView>(R.id.recyclerView_left)
        rightRecycler = findViewById<RecyclerView>(R.id.recyclerView_right)
        // These calls are not null-safe, so the layout must contain both buttons.
        cancelButton.setOnClickListener(LabelClickListener(this,0))
        confirmButton.setOnClickListener(LabelClickListener(this,1))
    }

    /**
     * 传递标签数据
     *  @param jsonLabel : 所有的小说标签Json数据
     *  @param novelLabelList ： 已选择的小说标签数据
     */
    fun setData(jsonLabel : String? , novelLabelList : ArrayList<NovelDataEntity>){
        Gson().fromJson<ArrayList<NovelDataEntity>?>(jsonLabel, LabelTypeToken().type)?.let {
            labelList = it
        }

        this.novelLabelList = novelLabelList

        // The first child name of the entry named as the custom category becomes customLabel. If
        // several match, the last wins, and a null child list gives an empty string. If none
        // match, customLabel keeps what an earlier call set.
        if (!novelLabelList.isNullOrEmpty()) {
            for (i in 0 until novelLabelList.size) {
                if (novelLabelList[i].name == "自定义") {
                    customLabel = novelLabelList[i].child?.get(0)?.name?.toString() ?: ""
                }
            }
        }

        // Only the first custom entry is removed: for labels [A, 自定义, B] the list becomes [A, B].
        if (!labelList.isNullOrEmpty()) {
            for (i in 0 until labelList.size) {
                if (labelList[i].name == "自定义") {
                    labelList.remove(labelList[i])
                    // 删除后列表变短，不能继续按原长度遍历
                    break
                }
            }
        }

        leftAdapter = LeftAdapter(context, labelList)
        leftRecycler?.adapter = leftAdapter
        leftRecycler?.layoutManager = LinearLayoutManager(context)
        // Both adapters get the same list instance, so a change to an entry through one is seen by
        // the other.
        rightAdapter = RightAdapter(context, labelList, customLabel)
        rightRecycler?.adapter = rightAdapter
        rightRecycler?.layoutManager = LinearLayoutManager(context)

        // The !! cannot fail here because both adapters were assigned just above.
        leftAdapter!!.listener = LeftSelectListener(this)
        rightAdapter!!.listener = RightSelectListener(this)
        rightRecycler?.setOnScrollChangeListener(ScrollListener(this))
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
        customerDialogLazy.value.setStyleText(customLabel)
        // 设置自定义弹框的回调
        customerDialogLazy.value.callbackListener = RightSelectListener(this)
    }
}

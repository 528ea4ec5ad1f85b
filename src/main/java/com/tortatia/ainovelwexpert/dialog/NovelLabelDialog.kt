package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelInfoAdapter
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.utils.NewNovelDataUtil
import com.tortatia.ainovelwexpert.widget.MyEditText

import app.ui.listener.NovelLabelClickListener
import app.ui.listener.NovelLabelItemClickListener
import app.ui.listener.NovelLabelListener

/**
 * Bottom dialog with three four-column tag grids for characters, background and plot, plus a field
 * for a custom tag. refreshAdapters rebuilds each grid from the lists NewNovelDataUtil returns and
 * checks an item when its name equals any entry in the matching selected list.
 * setSelectedNovelInfo swaps in new selections and the custom text, then refreshes the grids. Item
 * taps go to NovelLabelItemClickListener with codes 0, 1 and 2, one per grid. The create and
 * confirm buttons go to NovelLabelClickListener with codes 0 and 1, together with the custom
 * field. Cancel only dismisses.
 */
class NovelLabelDialog(context: Context) : BaseDialog(context) {
    /*小说标签信息回调*/
    var listener: NovelLabelListener? = null

    /*小说标签信息对象存储*/
    val characterAdapter = NovelInfoAdapter()
    val backgroundAdapter = NovelInfoAdapter()
    val plotAdapter = NovelInfoAdapter()
    /**
     * Null when the layout lacks the id; the grid setup in initView is then skipped for that grid.
     */
    var characterRecycler: RecyclerView? = null
    var backgroundRecycler: RecyclerView? = null
    var plotRecycler: RecyclerView? = null

    /*小说标签选中的信息*/
    var selectedCharacters = ArrayList<String>()
    /**
     * Matched by name only; an entry that names no item is kept but checks nothing.
     */
    var selectedBackground = ArrayList<String>()
    var selectedPlot = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.dialog_novel_label

    override fun initView() {
        characterRecycler = findViewById(R.id.recyclerView_novel_male_characters)
        backgroundRecycler = findViewById(R.id.recyclerView_novel_background)
        plotRecycler = findViewById(R.id.recyclerView_novel_plot)
        val btnCreate = findViewById<TextView>(R.id.btn_create)!!
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)!!
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)!!
        // Not forced with !!, so the click listeners receive null if the layout lacks this field.
        val edNovelCustom = findViewById<MyEditText>(R.id.ed_novel_custom)

        characterRecycler?.let {
            it.setupRecyclerView(characterAdapter, GridLayoutManager(context, 4))
        }
        backgroundRecycler?.let {
            it.setupRecyclerView(
                backgroundAdapter,
                GridLayoutManager(context, 4)
            )
        }
        plotRecycler?.let {
            it.setupRecyclerView(plotAdapter, GridLayoutManager(context, 4))
        }

        // Runs before the listeners are attached, so the grids show the stored selection as soon
        // as the dialog opens.
        refreshAdapters()
        characterAdapter.setOnItemClickListener(NovelLabelItemClickListener(this, 0))
        backgroundAdapter.setOnItemClickListener(NovelLabelItemClickListener(this, 1))
        plotAdapter.setOnItemClickListener(NovelLabelItemClickListener(this, 2))

        //自定义标签输入
        btnCreate.setOnClickListener(NovelLabelClickListener(this, edNovelCustom, 0))
        tvConfirm.setOnClickListener(NovelLabelClickListener(this, edNovelCustom, 1))
        tvCancel.setOnClickListener { dismiss() }
    }

    override fun initData() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            dialogWindow.setGravity(Gravity.BOTTOM)
            params.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
    }

    /*
    * 更新选中的标签信息
    */
    fun setSelectedNovelInfo(
        novelInfoCharacters: ArrayList<String>, novelInfoBackground: ArrayList<String>,
        novelInfoPlot: ArrayList<String>, novelInfoCustom: String
    ) {
        // The caller's lists are stored as given, not copied, so changes made to them elsewhere
        // appear on the next refresh.
        selectedCharacters = novelInfoCharacters
        selectedBackground = novelInfoBackground
        selectedPlot = novelInfoPlot
        // If ed_novel_custom is not found the text is skipped, but the three lists are still
        // stored and refreshed.
        findViewById<MyEditText>(R.id.ed_novel_custom)?.setText(novelInfoCustom)
        refreshAdapters()
    }

    fun refreshAdapters() {
        // Nothing here clears isChecked; items keep whatever state initNovelCharacters returns and
        // only gain checks. For example, selected [A] against items A and B checks A only, and a
        // duplicate A just sets the same flag again.
        val curDistrictsList = NewNovelDataUtil.initNovelCharacters()
        for (i in curDistrictsList.indices) {
            for (j in selectedCharacters.indices) {
                val selected = selectedCharacters[j]
                if (selected == curDistrictsList[i].name) {
                    curDistrictsList[i].isChecked = true
                }
            }
        }
        // Replaces the grid's data with the newly marked list.
        characterAdapter.setList(curDistrictsList)

        // Same name matching as the characters list, checked against selectedBackground.
        val backgroundList = NewNovelDataUtil.initNovelBackground()
        for (i in backgroundList.indices) {
            for (j in selectedBackground.indices) {
                val selected = selectedBackground[j]
                if (selected == backgroundList[i].name) {
                    backgroundList[i].isChecked = true
                }
            }
        }
        backgroundAdapter.setList(backgroundList)


        // Same name matching, checked against selectedPlot.
        val plotList = NewNovelDataUtil.initNovelPlot()
        for (i in plotList.indices) {
            for (j in selectedPlot.indices) {
                val selected = selectedPlot[j]
                if (selected == plotList[i].name) {
                    plotList[i].isChecked = true
                }
            }
        }
        plotAdapter.setList(plotList)

    }
}

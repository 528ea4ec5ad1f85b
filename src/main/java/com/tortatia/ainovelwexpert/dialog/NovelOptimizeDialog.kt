/*
 * Bottom dialog for text-optimization options. It offers either a three-step strength seek bar or
 * a word-count grid with a free-typed count, plus style and language grids. setOptimizeType sets
 * the label and, in seek-bar mode, the starting strength. initView reads those values and calls
 * setOptimizeLevel, which makes the seek bar the visible control. setWordCountLimit, setStyleData
 * and setLanguageData fill the grids. Grid taps update the current* fields. The confirm view,
 * bottom button and cancel view go to NovelOptimizeClickListener with codes 0 to 2, and seek
 * changes go to a DispatchHolder with code 25.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.InputWatcher
import com.tortatia.ainovelwexpert.adapter.NovelLanguageAdapter
import com.tortatia.ainovelwexpert.adapter.NovelStyleAdapter
import com.tortatia.ainovelwexpert.adapter.NovelWordsAdapter
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.NovelDataUtil
import com.tortatia.ainovelwexpert.widget.seekbar.IndicatorSeekBar

import app.binding.listener.DispatchHolder
import app.login.RefreshFlags
import app.ui.listener.NovelOptimizeClickListener
import app.ui.listener.OptimizeItemClickListener
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import kotlin.jvm.internal.Ref

/**
 * @description：文本优化
 */
class NovelOptimizeDialog(context: Context) : BaseDialog(context) {
    /**
     * Shown in progressTypeView. If set before initView, initView shows it; if set after,
     * setOptimizeType writes it straight to the view.
     */
    var labelText: String = ""

    var progressTypeView: TextView? = null
    /**
     * 弱, 中 and 强 map to 0, 50 and 100 on the seek bar; any other value, the empty default
     * included, leaves the progress unchanged.
     */
    var progressLevel: String = ""
    var optimizeSeekBar: IndicatorSeekBar? = null

    /*字数限制*/
    var defaultWordsCount = "200字以内"
    var defaultStyle = "正式"
    var defaultLanguage = "默认"
    /**
     * Changed by taps on the word-count grid and reset by each setWordCountLimit call.
     */
    var currentWordsCount = "200字以内"
    /**
     * Compared by name in setStyleData to decide which style cell is checked.
     */
    var currentStyle = "正式"
    var currentLanguage = "默认"
    var wordsLayout: LinearLayout? = null
    var wordsEditText: AppCompatEditText? = null
    var wordsRecycler: RecyclerView? = null
    var styleRecycler: RecyclerView? = null
    var languageRecycler: RecyclerView? = null

    var confirmButton: TextView? = null

    var confirmView: TextView? = null
    var cancelView: TextView? = null

    var wordsEnabled = false

    var optimizeListener: DispatchHolder? = null
    var selectedItems: ArrayList<String>? = null

    /**
     * Created without data; the grids fill only when the set* methods run.
     */
    val wordsAdapter = NovelWordsAdapter(R.layout.adapter_novel_words, null)
    val styleAdapter = NovelStyleAdapter()
    val languageAdapter = NovelLanguageAdapter(R.layout.adapter_novel_words, null)

    override fun getLayoutId(): Int = R.layout.dialog_novel_optimize

    override fun initView() {
        val rootView = findViewById<LinearLayout>(R.id.root_view)!!
        val viewParent = findViewById<RelativeLayout>(R.id.view_parent)!!
        confirmView = findViewById(R.id.tv_confirm)
        confirmButton = findViewById(R.id.btn_confirm)
        cancelView = findViewById(R.id.tv_cancel)
        progressTypeView = findViewById(R.id.tv_progress_type)
        progressTypeView?.text = labelText
        optimizeSeekBar = findViewById(R.id.seek_bar_optimize)
        wordsLayout = findViewById(R.id.words_layout)
        wordsEditText = findViewById(R.id.ed_words)
        wordsRecycler = findViewById(R.id.recyclerView_words)
        styleRecycler = findViewById(R.id.recyclerView_style)
        languageRecycler = findViewById(R.id.recyclerView_language)

        wordsRecycler?.adapter = wordsAdapter
        // All three grids use three columns.
        wordsRecycler?.layoutManager = GridLayoutManager(context, 3)
        wordsRecycler?.isNestedScrollingEnabled = false

        styleRecycler?.adapter = styleAdapter
        styleRecycler?.layoutManager = GridLayoutManager(context, 3)
        styleRecycler?.isNestedScrollingEnabled = false

        languageRecycler?.adapter = languageAdapter
        languageRecycler?.layoutManager = GridLayoutManager(context, 3)
        languageRecycler?.isNestedScrollingEnabled = false

        // The same soft-keyboard handling, tied to wordsEditText, is added to five views. The !!
        // calls mean the layout must contain the edit text and all three grids, or initView
        // throws.
        GeneralUtil.initPageSoftKeyBoard(context, rootView, wordsEditText!!)
        GeneralUtil.initPageSoftKeyBoard(context, viewParent, wordsEditText!!)
        GeneralUtil.initPageSoftKeyBoard(context, wordsRecycler!!, wordsEditText!!)
        GeneralUtil.initPageSoftKeyBoard(context, styleRecycler!!, wordsEditText!!)
        GeneralUtil.initPageSoftKeyBoard(context, languageRecycler!!, wordsEditText!!)

        // Typed text goes to InputWatcher, which tells this field apart by code 6.
        wordsEditText?.addTextChangedListener(InputWatcher(this, 6))

        // Runs after the views are found, so the seek bar starts from whatever progressLevel was
        // set before the view was built.
        setOptimizeLevel(progressLevel)

        confirmView?.setOnClickListener(NovelOptimizeClickListener(this, 0))
        confirmButton?.setOnClickListener(NovelOptimizeClickListener(this, 1))
        cancelView?.setOnClickListener(NovelOptimizeClickListener(this, 2))
    }

    override fun initData() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val params: WindowManager.LayoutParams = dialogWindow.getAttributes()
            dialogWindow.setGravity(Gravity.BOTTOM)
            params.width = ScreenUtils.getScreenWidth()
        }
        // Back presses and outside taps do not close this dialog.
        setCancelable(false)
    }

    fun setOptimizeLevel(progressItem: String) {
        optimizeSeekBar?.visibility = View.VISIBLE
        wordsLayout?.visibility = View.GONE
        // Replace the seek bar's tick labels and remeasure their widths
        optimizeSeekBar?.apply {
            // The loop reads indexes 0 to 2 of these labels, so there must be at least three of
            // them whenever the seek bar has three or more tick slots.
            val labels = RefreshFlags.tickLabels
            tickTexts = labels
            currentTickTexts?.let {
                for (i in it.indices) {
                    // Only the first three slots get labels; any further slot is blanked.
                    val text: String = if (i < 3) { labels[i] } else { "" }
                    // When reversed, label i goes to the mirrored slot. For example, with
                    // tickCount 3, i=0 goes to slot 2 and i=2 goes to slot 0.
                    val index: Int = if (isReversed) { tickCount - 1 - i } else { i }
                    it[index] = text
                    val textPaint: Paint? = paint
                    val bounds: Rect? = textBounds
                    // Without a paint or bounds object, the slot keeps its new text but its stored
                    // width is not remeasured.
                    if (textPaint == null || bounds == null) {
                        continue
                    }
                    textPaint.getTextBounds(text, 0, text.length, bounds)
                    tickTextWidths!![index] = bounds.width()
                }
                // Redraws once, after all the labels are replaced.
                invalidate()
            }
        }
        // Set only after the labels are written, so the mirrored index above uses the earlier tick
        // count. For example, with a previous count of 5 and reversed order, label 0 goes to slot
        // 4.
        optimizeSeekBar?.tickCount = 3
        // The dollar sign is escaped, so the literal ${TICK_TEXT} placeholder is passed to the
        // seek bar rather than expanded by Kotlin; the indicator then shows the tick label.
        optimizeSeekBar?.setIndicatorTextFormat("\${TICK_TEXT}")
        optimizeSeekBar?.max = 100f
        optimizeSeekBar?.min = 0f

        when (progressItem) {
            "弱" -> optimizeSeekBar?.setProgress(0f)
            "中" -> optimizeSeekBar?.setProgress(50f)
            "强" -> optimizeSeekBar?.setProgress(100f)
        }

        // A new listener is registered on every call, replacing the earlier one.
        optimizeSeekBar?.setOnSeekChangeListener(DispatchHolder(this, 25))
    }

    /**
     * Shows the word-count grid instead of the seek bar, with count as the current choice; a tap
     * picks another count and clears a typed one.
     */
    fun setWordCountLimit(count: String) {
        optimizeSeekBar?.visibility = View.GONE
        wordsLayout?.visibility = View.VISIBLE
        currentWordsCount = count
        wordsAdapter.setList(NovelDataUtil.initOptimizeWords())
        // Only the cell whose name equals count is checked. For example, 200字以内 checks that cell
        // if the list contains it, while a typed count that matches no cell leaves every cell
        // unchecked.
        wordsAdapter.data.forEach { it.isChecked = it.name == currentWordsCount }
        wordsAdapter.setOnItemClickListener { _, _, position ->
            wordsAdapter.data.forEach { it.isChecked = false }
            wordsAdapter.data[position].isChecked = true
            currentWordsCount = wordsAdapter.data[position].name
            wordsEditText?.setText("")
            // A full refresh is needed because both the old and the new cells changed state.
            wordsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Fills the style grid and marks the current style; a tap then picks another one.
     */
    fun setStyleData() {
        styleAdapter.setList(NovelDataUtil.initOptimizeStyle())
        styleAdapter.data.forEach { it.isChecked = it.name == currentStyle }
        styleAdapter.notifyDataSetChanged()
        // Ref.ObjectRef hands the listener the adapter's data list as it is at this moment; code 0
        // marks the style grid and code 1 the language grid below.
        styleAdapter.setOnItemClickListener(OptimizeItemClickListener(this, Ref.ObjectRef<List<NovelDataEntity>>().apply { element = styleAdapter.data }, 0))
    }

    /**
     * Fills the language grid and marks the current language; a tap then picks another one.
     */
    fun setLanguageData() {
        languageAdapter.setList(NovelDataUtil.initOptimizeLanguage())
        languageAdapter.data.forEach { it.isChecked = it.name == currentLanguage }
        languageAdapter.notifyDataSetChanged()
        languageAdapter.setOnItemClickListener(OptimizeItemClickListener(this, Ref.ObjectRef<List<NovelDataEntity>>().apply { element = languageAdapter.data }, 1))
    }

    /**
     * Sets only the label and, for seekBar, the starting strength 弱; it does not switch the
     * visible control, which setOptimizeLevel and setWordCountLimit do. Any other type leaves both
     * fields unchanged.
     */
    fun setOptimizeType(
        type: String,
    ) {
        if (type == "seekBar") {
            labelText = "改写强度"
            progressLevel = "弱"
        } else if (type == "gridView") {
            // gridView mode leaves progressLevel as it was.
            labelText = "选择字数"
        }
        // Before initView runs progressTypeView is null; initView then shows labelText.
        progressTypeView?.text = labelText
    }
}

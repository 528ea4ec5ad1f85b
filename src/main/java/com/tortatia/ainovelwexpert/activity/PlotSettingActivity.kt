/*
 * Collects plot settings for generating a novel: a gender choice, one or more genre tags picked
 * from a fixed grid, and optional keywords. Tapping a genre flips the cell's selected state and
 * copies it onto that entry's isChecked flag, so the adapter data always holds the current choice.
 * Tapping the create button joins the checked genre names and passes them, with the gender code
 * and keyword text, to AIQuestionUtil.plotSetting. The resulting question string and a jumpSource
 * tag go in a Bundle to NovelResultActivity.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelTypeAdapter
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityPlotSettingBinding
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.viewModel.NoViewModel

class PlotSettingActivity : BaseViewModelActivity<NoViewModel, ActivityPlotSettingBinding>() {
    // 1 = male, 0 = female
    private var gender: Int = 1
    private val typeAdapter = NovelTypeAdapter()
    /**
     * Rebuilt on every create tap from the adapter's isChecked flags.
     */
    private var selectedTypes: String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_plot_setting
    }

    override fun initView() {
        setFullScreenStyle()
        setTitleText("剧情设定")
        setRootBackgroundColor(R.color.colorF8F8F8)
    }

    override fun initListener() {
        setActivityClickListeners(viewBinding.checkBoxMale, viewBinding.checkBoxFemale, viewBinding.btnCreate, viewBinding.ivDeleteNovelKeywords)
        initRootSoftKeyBoard(viewBinding.edNovelKeywords)
        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edNovelKeywords)
        viewBinding.edNovelKeywords.addTextChangedListener(InputWatcher(this, 4))
    }

    override fun initData() {
        // 作品类型
        viewBinding.recyclerViewNovelType.adapter = typeAdapter
        // Three columns, so the 25 genres fill eight full rows and one row holding a single cell.
        viewBinding.recyclerViewNovelType.layoutManager = GridLayoutManager(this, 3)
        // Nested scrolling is off so the grid scrolls as part of the page's scrollView.
        viewBinding.recyclerViewNovelType.isNestedScrollingEnabled = false
        // Every genre starts unchecked, so no genre is selected when the screen opens.
        val types = arrayListOf<NovelDataEntity>()
        types.add(NovelDataEntity("重生", false))
        types.add(NovelDataEntity("都市", false))
        types.add(NovelDataEntity("悬疑", false))
        types.add(NovelDataEntity("灵异", false))
        types.add(NovelDataEntity("穿越", false))
        types.add(NovelDataEntity("玄幻", false))
        types.add(NovelDataEntity("系统文", false))
        types.add(NovelDataEntity("搞笑", false))
        types.add(NovelDataEntity("轻松", false))
        types.add(NovelDataEntity("古代", false))
        types.add(NovelDataEntity("历史", false))
        types.add(NovelDataEntity("武侠", false))
        types.add(NovelDataEntity("仙侠", false))
        types.add(NovelDataEntity("修仙", false))
        types.add(NovelDataEntity("末日求生", false))
        types.add(NovelDataEntity("东方玄幻", false))
        types.add(NovelDataEntity("科幻末世", false))
        types.add(NovelDataEntity("异能", false))
        types.add(NovelDataEntity("脑洞", false))
        types.add(NovelDataEntity("怪谈", false))
        types.add(NovelDataEntity("推理", false))
        types.add(NovelDataEntity("种田文", false))
        types.add(NovelDataEntity("穿书", false))
        types.add(NovelDataEntity("游戏", false))
        types.add(NovelDataEntity("言情", false))

        typeAdapter.setList(types)
        typeAdapter.setOnItemClickListener { _, view, position ->
            val item = typeAdapter.getItem(position)
            // The view's selected state decides the new value, and isChecked follows it so the
            // create button sees the same choice.
            view.isSelected = !view.isSelected
            item.isChecked = view.isSelected
        }
    }

    override fun bindViewModel(viewBinding: ActivityPlotSettingBinding, viewModel: NoViewModel) {
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_create -> {
                // Cleared first so repeated taps do not append the same names twice.
                selectedTypes = ""
                typeAdapter.data.forEach {
                    if (it.isChecked) {
                        // Names are joined with "、" in adapter order, not tap order; checking 都市
                        // and then 重生 gives "重生、都市".
                        selectedTypes = selectedTypes.plus(if (isValidString(selectedTypes)) "、${it.name}" else it.name)
                    }
                }
                // With no genre checked the string stays empty, so the screen only shows a toast
                // and does not navigate.
                if (isValidString(selectedTypes)) {
                    val bundle = Bundle()
                    bundle.putString("jumpSource", "PLOT_SETTING_ACTIVITY")
                    // The keyword text is passed as typed and may be empty.
                    bundle.putString(
                        "question",
                        AIQuestionUtil().plotSetting(
                            gender,
                            selectedTypes,
                            viewBinding.edNovelKeywords.text.toString()
                        )
                    )
                    openActivityWithBundle(NovelResultActivity::class.java, bundle)
                } else {
                    showToast("请选择作品类型")
                }
            }

            R.id.iv_delete_novel_keywords -> {
                viewBinding.edNovelKeywords.setText("")
            }
        }
    }

    override fun normalClick(v: View?) {
        when (v?.id) {
            R.id.checkBox_male -> {
                // Both boxes are cleared before the tapped one is checked, so they act as a single
                // choice, and tapping the checked box leaves it checked.
                viewBinding.checkBoxMale.isChecked = false
                viewBinding.checkBoxFemale.isChecked = false
                gender = 1
                viewBinding.checkBoxMale.isChecked = true
            }

            R.id.checkBox_female -> {
                viewBinding.checkBoxMale.isChecked = false
                viewBinding.checkBoxFemale.isChecked = false
                gender = 0
                viewBinding.checkBoxFemale.isChecked = true
            }
        }
    }
}

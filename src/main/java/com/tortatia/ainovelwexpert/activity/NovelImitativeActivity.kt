/*
 * Collects an original passage, the aspects to imitate and optional extra requirements, then opens
 * NovelResultActivity with a question built by AIQuestionUtil.novelImitative. The screen has no
 * view model of its own (NoViewModel), and all state sits in the views and the adapter. Each
 * aspect is a NovelDataEntity whose isChecked is flipped on tap. The flags are read only when
 * create is tapped, and are joined there into selectedTypes. Each text field carries two watchers:
 * one shows or hides its delete icon, and a NovelImitativeTextWatcher drives the counter under it.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelTypeAdapter
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelImitativeBinding
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.viewModel.NoViewModel

@StabilityInferred(parameters = 0)
class NovelImitativeActivity : BaseViewModelActivity<NoViewModel, ActivityNovelImitativeBinding>() {
    val typeAdapter: NovelTypeAdapter = NovelTypeAdapter()

    /**
     * Holds only the result of the latest create tap, because each tap rebuilds it from empty.
     */
    var selectedTypes = ""

    override fun initView() {
        setFullScreenStyle()
        setTitleText("小说仿写")
        setRootBackgroundColor(R.color.colorF8F8F8)
    }

    override fun initListener() {
        // These three views route their taps into singeClick.
        setActivityClickListeners(viewBinding.btnCreate, viewBinding.ivDeleteNovelOrigin, viewBinding.ivDeleteNovelImitativeRequirement)
        initRootSoftKeyBoard(viewBinding.edNovelOrigin)
        //监听原文输入
        viewBinding.edNovelOrigin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //判空且设置按钮状态
                viewBinding.ivDeleteNovelOrigin.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The counters under both fields follow their text.
        viewBinding.edNovelOrigin.addTextChangedListener(NovelImitativeTextWatcher(this, 0))

        viewBinding.edNovelImitativeRequirement.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //判空且设置按钮状态
                viewBinding.ivDeleteNovelImitativeRequirement.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.edNovelImitativeRequirement.addTextChangedListener(NovelImitativeTextWatcher(this, 1))
    }

    override fun initData() {
        //初始化推荐类型
        viewBinding.recyclerViewNovelType.adapter = typeAdapter
        viewBinding.recyclerViewNovelType.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerViewNovelType.isNestedScrollingEnabled = false
        // Six fixed aspects, all unchecked at first. With three columns they fill two rows.
        val novelTypes: MutableList<NovelDataEntity> = mutableListOf()
        novelTypes.add(NovelDataEntity("小说文风", false))
        novelTypes.add(NovelDataEntity("开篇设计", false))
        novelTypes.add(NovelDataEntity("人物设定", false))
        novelTypes.add(NovelDataEntity("高潮设计", false))
        novelTypes.add(NovelDataEntity("对话设计", false))
        novelTypes.add(NovelDataEntity("场景描写", false))
        typeAdapter.setList(novelTypes)
        // A tap on a type hides the keyboard and toggles it; isChecked is read later, when create
        // is tapped.
        typeAdapter.setOnItemClickListener { _, view, position ->
            //关闭软键盘
            GeneralUtil.hideSoftKeyBoard(this, view)
            // Tapping the same aspect again unchecks it. notifyItemChanged redraws only that cell.
            typeAdapter.data[position].isChecked = !typeAdapter.data[position].isChecked
            typeAdapter.notifyItemChanged(position)
        }
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.iv_delete_novel_origin -> {
                viewBinding.edNovelOrigin.setText("")
            }

            R.id.iv_delete_novel_imitative_requirement -> {
                viewBinding.edNovelImitativeRequirement.setText("")
            }

            R.id.btn_create -> {
                // Starting from empty keeps earlier create taps from piling up duplicate names.
                selectedTypes = ""
                for (noveItem in typeAdapter.data) {
                    if (noveItem.isChecked) {
                        selectedTypes =
                            selectedTypes + (if (selectedTypes.isValidString()) "、" else "") + noveItem.name
                    }
                }
                val novelOrigin = viewBinding.edNovelOrigin.text.toString()
                // The original text is checked before the aspects. When both are missing, only the
                // "请输入文本" (enter text) prompt appears.
                if (!novelOrigin.isValidString()) {
                    showToast("请输入文本")
                    return
                }

                if (!selectedTypes.isValidString()) {
                    showToast("请选择仿写类型")
                    return
                }
                val bundle = Bundle().apply {
                    putString("jumpSource", "NOVEL_OPTIMIZE_ACTIVITY")
                    putString("type", "fangxie")
                    // The requirement text is passed as it is and may be empty, since no check
                    // guards it. The other two extras are fixed strings.
                    putString("question", AIQuestionUtil().novelImitative(novelOrigin, selectedTypes, viewBinding.edNovelImitativeRequirement.text.toString()))
                }
                // Navigation happens only after both checks have passed. Nothing on this screen is
                // cleared, so returning shows the same input.
                openActivityWithBundle(NovelResultActivity::class.java, bundle)
            }
        }
    }

    override fun bindViewModel(viewBinding: ActivityNovelImitativeBinding, viewMode: NoViewModel) {
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_novel_imitative
    }

    override fun normalClick(view: View?) {
    }
}

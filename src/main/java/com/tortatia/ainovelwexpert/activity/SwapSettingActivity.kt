/*
 * Collects the settings for turning a chapter into a script and then opens SwapResultActivity in
 * "create" mode. It takes the chapter id, title and content from its own intent. It holds the
 * duration field to at most 30 whenever the soft keyboard hides. On create, it packs the chapter
 * data together with a question built by AIQuestionUtil.novel2Script from the content, the
 * duration text and the requirement text.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivitySwapSettingBinding
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.viewModel.NoViewModel

class SwapSettingActivity : BaseViewModelActivity<NoViewModel, ActivitySwapSettingBinding>() {

    var chapterId: Int = 0
    var title: String = ""
    var content: String = ""

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("转化内容")
    }

    override fun initListener() {
        viewBinding.apply {
            setActivityClickListeners(ivDeleteShortPlayRequirement, btnCreate)

            initRootSoftKeyBoard(edShortPlayDurationNum)
            KeyboardUtils.registerSoftInputChangedListener(this@SwapSettingActivity) { height ->
                // Clamp the duration to 30 once the keyboard is hidden
                if (height <= 0) {
                    if (edShortPlayDurationNum.text.toString().isNotEmpty()) {
                        // For example, 45 becomes 30. Values of 30 or less stay as typed, and the
                        // cursor is moved to the end of the replacement.
                        if (Integer.parseInt(edShortPlayDurationNum.text.toString()) > 30) {
                            edShortPlayDurationNum.setText("30")
                            edShortPlayDurationNum.setSelection("30".length)
                        }
                    }
                }
            }
            // Keeps the requirement counter in step with the field.
            edShortPlayRequirement.addTextChangedListener(InputWatcher(this@SwapSettingActivity, 5))
        }
    }

    override fun initData() {
        // Missing string extras become the text "null" through toString(), and a missing chapterId
        // falls back to 1.
        chapterId = intent.getIntExtra("chapterId", 1)
        title = intent.getStringExtra("title").toString()
        content = intent.getStringExtra("content").toString()
        viewBinding.apply {
            edShortPlayDurationNum.hint = "请输入数字（<=30)"
        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_create -> {
                val b = Bundle()
                // "create" tells SwapResultActivity to send a new request instead of showing a
                // stored response. No "response" extra is put here.
                b.putString("jumpSource", "create")
                b.putInt("chapterId", chapterId)
                b.putString("title", title)
                b.putString("content", content)
                // The duration and requirement are passed as raw text and may be empty. This call
                // reads the fields as they are at the moment of the click.
                val novel2Script = AIQuestionUtil().novel2Script(
                    content,
                    viewBinding.edShortPlayDurationNum.text.toString(),
                    viewBinding.edShortPlayRequirement.text.toString()
                )
                b.putString("question", novel2Script)
                openActivityWithBundle(SwapResultActivity::class.java, b)
            }

            R.id.iv_delete_short_play_requirement -> {
                viewBinding.edShortPlayRequirement.setText("")
            }

            else -> {
            }
        }
    }

    override fun normalClick(v: View?) {
    }

    override fun bindViewModel(viewBinding: ActivitySwapSettingBinding, viewMode: NoViewModel) {
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_swap_setting
    }

}

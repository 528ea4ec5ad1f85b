/*
 * Gathers the inputs for a character setting: gender, work type, work label and keywords. When the
 * create button is tapped, it turns them into an AI question and opens NovelResultActivity with
 * that question. The type, label and style pickers are lazily built dialogs. Each time one opens,
 * it is shown, given the current selection, and handed a fresh CharacterSettingCallback. The
 * selected values live in this activity's fields. Create checks the type first, then the label,
 * and stops with a toast at the first one that is empty.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityCharacterSettingBinding
import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.NewNovelDataUtil
import com.tortatia.ainovelwexpert.utils.NovelDataUtil
import com.tortatia.ainovelwexpert.viewModel.NoViewModel

/**
 * 人物设定
 **/
class CharacterSettingActivity : BaseViewModelActivity<NoViewModel, ActivityCharacterSettingBinding>() {

    /**
     * 1 means male and 0 means female, matching the iv_male and iv_female handlers. The default of
     * 1 matches the male option.
     */
    var gender = 1
    /**
     * Stays empty until a type is chosen. Create refuses to continue while this is empty.
     */
    var novelType = ""

    /**
     * Runs during construction, before any lifecycle callback, so label data is prepared before
     * the label dialog can open.
     */
    init {
        NewNovelDataUtil.initNovelLabel()
        NewNovelDataUtil.initNovelLabel()
    }

    var novelLabel = ""
    /**
     * Passed to the style dialog as a JSON string each time that dialog opens.
     */
    var novelStyles = NovelDataUtil.initNovelStyle()
    var keywords = ""

    // 小说类型、小说标签、小说风格选择弹窗
    val typeDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NovelTypeDialog(this) }
    /**
     * Each dialog is built on its first access, which is the first tap on its field. The same
     * instance is reused on every later opening.
     */
    val labelDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NovelLabelDialog(this) }
    val styleDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NovelStyleDialog(this) }
    /**
     * These lists, along with the always-empty labelSummary, are what the label dialog receives as
     * the current selection.
     */
    val labelTitles = ArrayList<String>()
    val labelValues = ArrayList<String>()
    val labelItems = ArrayList<String>()
    val labelSummary = ""
    var remark = ""

    override fun getContentLayoutId(): Int = R.layout.activity_character_setting

    override fun initView() {
        setFullScreenStyle()
        setTitleText("人物设定")
        setRootBackgroundColor(R.color.colorF8F8F8)
    }

    override fun normalClick(view: View?) {
        when (view?.id) {
            R.id.iv_male -> {
                gender = 1
                viewBinding.ivMale.setImageResource(R.mipmap.ane_create_perspective_checked)
                viewBinding.ivFemale.setImageResource(R.mipmap.ane_create_perspective_normal)
            }

            R.id.iv_female -> {
                gender = 0
                viewBinding.ivMale.setImageResource(R.mipmap.ane_create_perspective_normal)
                viewBinding.ivFemale.setImageResource(R.mipmap.ane_create_perspective_checked)
            }

            R.id.tv_novel_type -> {
                // The dialog is shown first and then given the full type list along with the
                // current novelType. Its listener is replaced on every opening.
                typeDialog.show()
                typeDialog.setData(NovelDataUtil.initNovelType(), novelType)
                typeDialog.listener = CharacterSettingCallback(this)
            }

            R.id.tv_novel_label -> {
                labelDialog.show()
                labelDialog.setSelectedNovelInfo(labelTitles, labelValues, labelItems, labelSummary)
                labelDialog.listener = CharacterSettingCallback(this)
            }

            R.id.tv_novel_style -> {
                styleDialog.show()
                // The current styles are serialized with Gson, so the dialog receives a snapshot
                // of novelStyles rather than the list itself.
                styleDialog.setData(GsonUtils.toJson(novelStyles))
                styleDialog.listener = CharacterSettingCallback(this)
            }

            // The perspective buttons only swap images. No field records the choice, so it does
            // not reach the generated question.
            R.id.iv_first_person -> {
                viewBinding.ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
                viewBinding.ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
            }

            R.id.iv_third_person -> {
                viewBinding.ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
                viewBinding.ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
            }
        }
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.btn_create -> {
                // Because the type is checked first, leaving both fields empty shows only the type
                // toast.
                if (!isValidString(novelType)) {
                    showToast("请选择作品类型")
                    return
                }
                if (!isValidString(novelLabel)) {
                    showToast("请选择作品标签")
                    return
                }
                // The receiving screen gets two extras: jumpSource, which identifies this screen,
                // and question.
                val bundle = bundleOf("jumpSource" to "CHARACTER_SETTING_ACTIVITY")

                // The keywords are read from the edit text at tap time, not from the keywords
                // field. The question also uses gender, novelType and novelLabel.
                bundle.putString("question", AIQuestionUtil().characterSetting(gender, novelType, novelLabel, viewBinding.edNovelKeywords.text.toString()))
                openActivityWithBundle(NovelResultActivity::class.java, bundle)
            }

            R.id.iv_delete_novel_keywords -> {
                // This clears only the keyword input. The watcher attached in initListener sees
                // the change.
                viewBinding.edNovelKeywords.setText("")

            }
        }
    }

    override fun initListener() {
        setActivityClickListeners(
            viewBinding.tvNovelType,
            viewBinding.tvNovelLabel,
            viewBinding.tvNovelStyle,
            viewBinding.ivMale,
            viewBinding.ivFemale,
            viewBinding.ivFirstPerson,
            viewBinding.ivThirdPerson,
            viewBinding.ivDeleteNovelKeywords,
            viewBinding.btnCreate
        )
        // Sets up soft keyboard handling for the keyword input, both at the root view and inside
        // the scroll view.
        initRootSoftKeyBoard(viewBinding.edNovelKeywords)
        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edNovelKeywords)
        // Attaches an InputWatcher to the keyword input, passing this activity and 0.
        viewBinding.edNovelKeywords.addTextChangedListener(InputWatcher(this, 0))
    }

    override fun initData() {}

    override fun bindViewModel(viewBinding: ActivityCharacterSettingBinding, viewMode: NoViewModel) {
    }
}

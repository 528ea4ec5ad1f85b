/*
 * Collects the settings for a novel-topic request and passes them on to NovelResultActivity.
 * Channel and perspective are private fields that normalClick sets when the user taps their views.
 * Type, label and style are chosen in three dialogs, and each dialog is given a NovelTopicListener
 * bound to this activity. The public novelType and novelLabel fields are only read in this class.
 * When btn_create is tapped, singeClick requires both to be set, builds a question string with
 * AIQuestionUtil from all the choices plus the optional keywords, and opens the result screen with
 * it.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelTopicBinding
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
import java.util.ArrayList

/**
 * 小说选题页面
 */
class NovelTopicActivity : BaseViewModelActivity<NoViewModel, ActivityNovelTopicBinding>() {

    /**
     * Default 1 matches the male channel button; female sets 0 and other sets 2. The value goes
     * unchanged into AIQuestionUtil.novelTopic.
     */
    private var channelType: Int = 1 // 频道类型
    /**
     * normalClick only ever sets 1 or 3, so the default 3 matches the third-person image.
     */
    private var perspective: Int = 3 // 视角：1 第一人称，3 第三人称
    /**
     * An empty value makes btn_create stop at the isValidString check.
     */
    var novelType: String = "" // 小说类型

    /**
     * Runs during construction, before initView, so the label data is prepared before any dialog
     * can open.
     */
    init {
        // 初始化小说标签数据
        NewNovelDataUtil.initNovelLabel()
        NewNovelDataUtil.initNovelLabel()
    }

    var novelLabel: String = "" // 小说标签
    /**
     * Kept as an object and converted with GsonUtils.toJson each time the style dialog opens.
     */
    var novelStyles = NovelDataUtil.initNovelStyle() // 叙事风格
    var novelStyle: String = "" // 叙事风格

    /**
     * 小说类型弹窗
     */
    private val typeDialog by lazy { NovelTypeDialog(this) }

    /**
     * 小说标签弹窗
     */
    private val labelDialog by lazy { NovelLabelDialog(this) }

    /**
     * 小说风格弹窗
     */
    private val styleDialog by lazy { NovelStyleDialog(this) }

    /**
     * These three lists and customLabel are handed to labelDialog as the current selection;
     * nothing in this class adds to them.
     */
    private val labelCategories = ArrayList<String>()
    private val labelItems = ArrayList<String>()
    private val labelExtras = ArrayList<String>()
    private val customLabel = ""

    var pendingText = ""

    override fun initView() {
        setFullScreenStyle()
        setTitleText("小说选题")
        // 修改根布局背景颜色
        setRootBackgroundColor(R.color.colorF8F8F8)
    }

    override fun initListener() {
        viewBinding.run {
            setActivityClickListeners(checkBoxChannelMale, checkBoxChannelFemale, checkBoxChannelOther, tvNovelType, tvNovelLabel, tvNovelStyle, ivFirstPerson, ivThirdPerson, btnCreate, ivDeleteNovelKeywords)
            // Ties the keywords field to keyboard handling for the root view and for the scroll
            // view, so the input can stay reachable while the keyboard is open.
            initRootSoftKeyBoard(edNovelKeywords)
            GeneralUtil.initPageSoftKeyBoard(this@NovelTopicActivity, scrollView, edNovelKeywords)
            edNovelKeywords.doAfterTextChanged {
                // 有输入内容时显示清除按钮
                ivDeleteNovelKeywords.isVisible = !it.isNullOrEmpty()
            }
            // Keeps the keywords counter in step with the field.
            edNovelKeywords.addTextChangedListener(InputWatcher(this@NovelTopicActivity, 3))
        }
    }

    override fun initData() {
    }

    /**
     * 单击事件
     */
    override fun singeClick(view: View?) {
        viewBinding.run {
            when (view?.id) {
                // 开始创作
                R.id.btn_create -> {
                    // Type is checked before label, so with both missing only the type toast
                    // appears and return leaves without opening anything.
                    if (!isValidString(novelType)) {
                        showToast("请选择作品类型")
                        return
                    }
                    if (!isValidString(novelLabel)) {
                        showToast("请选择作品标签")
                        return
                    }
                    val bundle = Bundle().apply {
                        // Marks the bundle with this screen as the source of the request.
                        putString("jumpSource", "NOVEL_TOPIC_ACTIVITY")
                        // The keywords are read at tap time and may be empty; channelType and
                        // perspective use whatever normalClick last set, or the defaults.
                        putString("question", AIQuestionUtil().novelTopic(channelType, novelType, novelLabel, perspective, edNovelKeywords.text.toString()))
                    }
                    openActivityWithBundle(NovelResultActivity::class.java, bundle)
                }
                // 清空输入文本内容
                R.id.iv_delete_novel_keywords -> edNovelKeywords.setText("")
            }
        }
    }

    /**
     * 清空渠道点击状态
     */
    fun clearChannelChecks() {
        // Resets all three checkboxes and their check-mark overlays so that only one channel can
        // look selected. Each channel branch calls it before marking its own view.
        viewBinding.run {
            checkBoxChannelMale.isChecked = false
            checkBoxChannelFemale.isChecked = false
            checkBoxChannelOther.isChecked = false
            checkBoxChannelMaleChecked.isVisible = false
            checkBoxChannelFemaleChecked.isVisible = false
            checkBoxChannelOtherChecked.isVisible = false
        }
    }

    override fun normalClick(view: View?) {
        viewBinding.run {
            when (view?.id) {
                // 男频
                R.id.checkBox_channel_male -> {
                    // Example: tapping female after male hides the male mark, sets channelType to
                    // 0 and shows only the female mark.
                    clearChannelChecks()
                    channelType = 1
                    checkBoxChannelMale.isChecked = true
                    checkBoxChannelMaleChecked.isVisible = true
                }

                // 女频
                R.id.checkBox_channel_female -> {
                    clearChannelChecks()
                    channelType = 0
                    checkBoxChannelFemale.isChecked = true
                    checkBoxChannelFemaleChecked.isVisible = true
                }

                // 其他频道
                R.id.checkBox_channel_other -> {
                    clearChannelChecks()
                    channelType = 2
                    checkBoxChannelOther.isChecked = true
                    checkBoxChannelOtherChecked.isVisible = true
                }

                // 小说类型
                R.id.tv_novel_type -> {
                    // The dialog is shown first, then filled with the type list and the current
                    // novelType as the selected entry. A new listener replaces the old one on
                    // every open.
                    typeDialog.show()
                    typeDialog.setData(NovelDataUtil.initNovelType(), novelType)
                    typeDialog.listener = NovelTopicListener(this@NovelTopicActivity)
                }

                // 小说标签
                R.id.tv_novel_label -> {
                    labelDialog.show()
                    // customLabel is a constant empty string, so the dialog always receives it as
                    // the custom label.
                    labelDialog.setSelectedNovelInfo(labelCategories, labelItems, labelExtras, customLabel)
                    labelDialog.listener = NovelTopicListener(this@NovelTopicActivity)
                }

                // 叙事风格
                R.id.tv_novel_style -> {
                    styleDialog.show()
                    // The styles reach the dialog as a JSON string rather than as objects.
                    styleDialog.setData(GsonUtils.toJson(novelStyles))
                    styleDialog.listener = NovelTopicListener(this@NovelTopicActivity)
                }

                // 第一人称
                R.id.iv_first_person -> {
                    // Both images are set on every tap so that exactly one shows the checked
                    // picture.
                    perspective = 1
                    ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
                    ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
                }

                // 第三人称
                R.id.iv_third_person -> {
                    perspective = 3
                    ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
                    ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
                }
            }
        }
    }

    /**
     * NoViewModel is used, so there is nothing to observe.
     */
    override fun bindViewModel(viewBinding: ActivityNovelTopicBinding, viewMode: NoViewModel) {
    }

    override fun getContentLayoutId(): Int = R.layout.activity_novel_topic
}

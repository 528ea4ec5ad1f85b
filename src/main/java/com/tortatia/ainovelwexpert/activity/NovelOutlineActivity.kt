/*
 * Collects the settings for a novel outline: a channel, a work type, labels and an optional roles
 * text. It then either opens NovelResultActivity with an outline question or sends an AI
 * help-write request through the view model. The channel checkboxes and the type and label dialogs
 * store their choices in outlineType, novelType and novelLabel. checkMustNeed() must pass before
 * any question is built. While isGenerating is true, every selection is refused with a toast and
 * leaving asks for confirmation. Request progress and answers come back through three LiveData
 * observers.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelOutlineBinding
import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.NewNovelDataUtil
import com.tortatia.ainovelwexpert.utils.NovelDataUtil
import com.tortatia.ainovelwexpert.viewModel.NovelOutlineActivityViewModel

class NovelOutlineActivity :
    BaseViewModelActivity<NovelOutlineActivityViewModel, ActivityNovelOutlineBinding>() {

    /**
     * Set to true just before an AI help-write request is sent. Every click handler and the back
     * handling check it before doing anything.
     */
    var isGenerating = false
    var isChannelDirty = false

    /**
     * Reset to false each time a help-write request starts.
     */
    var isFirstRequest = false
    private var isDestroyed = false

    /**
     * Passed as the first argument to every AIQuestionUtil builder on this page: the channel
     * checked, 1 男频, 0 女频, 2 无性别偏向.
     */
    private var outlineType = 1

    /**
     * Names the section the running request was for: 主线剧情, 角色信息 or 作品要求.
     */
    var questionTitle = ""
    /**
     * A fresh random UUID for each request, sent as question_id.
     */
    var questionId = ""

    //待逐字显示的内容
    var pendingText = ""

    //作品类型
    var novelType = ""

    private val novelLabelList = NewNovelDataUtil.initNovelLabel()
    private val defaultNovelLabelList = NewNovelDataUtil.initNovelLabel()
    private val selectedNovelLabelList = ArrayList<String>()

    //作品标签
    var novelLabel = ""

    private val novelStyleList = NovelDataUtil.initNovelStyle()

    /**
     * Built on first use, only when the user tries to leave during generation.
     */
    private val exitDialog by lazy {
        TextDialog(this)
    }

    //作品类型弹窗
    private val typeDialog by lazy { NovelTypeDialog(this) }

    //作品标签弹窗
    private val labelDialog by lazy {
        NovelLabelDialog(this)
    }

    private val tipDialog by lazy { TextDialog(this) }

    /**
     * These three lists are handed to the label dialog each time it opens, together with
     * customLabel.
     */
    private val labelCategories = ArrayList<String>()
    private val labelSelections = ArrayList<String>()
    private val labelTags = ArrayList<String>()

    private val customLabel = ""

    var pendingInput = ""

    // 1002 polls api/articleresponse for the partial answer while a request runs
    val handler = ActivityMessageHandler(this, 1)

    /**
     * Sets up full-screen styling, the background, the back listener and the title only. The data
     * is filled in later from user choices.
     */
    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setBackClickListener(this)
        setTitleText("生成大纲")
    }

    override fun initData() {
    }

    override fun initListener() {
        viewBinding.apply {
            setActivityClickListeners(
                checkBoxChannelMale,
                checkBoxChannelFemale,
                checkBoxChannelOther,
                tvNovelType,
                tvNovelLabel,
                btnCreate,
                btnAiWriteRoles,
                ivDeleteNovelRoles
            )
            // Both keyboard helpers watch the roles field so the page can react when the soft
            // keyboard opens over it.
            initRootSoftKeyBoard(edNovelRoles)
            GeneralUtil.initPageSoftKeyBoard(this@NovelOutlineActivity, scrollView, edNovelRoles)

            edNovelRoles.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The delete icon shows only while the roles field holds text, so clearing the
                // field also hides it.
                override fun afterTextChanged(s: Editable?) {
                    viewBinding.ivDeleteNovelRoles.isVisible = !s.isNullOrEmpty()
                }
            })

            // Keeps the roles counter in step with the field.
            edNovelRoles.addTextChangedListener(InputWatcher(this@NovelOutlineActivity, 2))

            // A request's start, end and errors, the polled partial text, and the final answer.
            viewModel.result.observe(this@NovelOutlineActivity, ObserverFunctionAdapter(NovelOutlineCallback(this@NovelOutlineActivity, 0), 0))
            viewModel.responseText.observe(this@NovelOutlineActivity, ObserverFunctionAdapter(NovelOutlineCallback(this@NovelOutlineActivity, 1), 0))
            viewModel.aiResponse.observe(this@NovelOutlineActivity, ObserverFunctionAdapter(NovelOutlineCallback(this@NovelOutlineActivity, 2), 0))
            // The same listener class serves three roles, told apart by its second argument: 0 for
            // the roles field's type-writer output, 1 for the type dialog and 2 for the label
            // dialog.
            edNovelRoles.setTypeWriterListener(NovelOutlineListener(this@NovelOutlineActivity, 0))
        }

    }

    override fun bindViewModel(
        viewBinding: ActivityNovelOutlineBinding,
        viewMode: NovelOutlineActivityViewModel
    ) {
    }

    override fun getContentLayoutId(): Int = R.layout.activity_novel_outline

    /**
     * Handles channel, type and label selection. Each branch returns early with a toast while a
     * request is generating.
     */
    override fun normalClick(v: View?) {
        when (v?.id) {
            //男频
            R.id.checkBox_channel_male -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                // Clearing all three channels first keeps exactly one checked box and one visible
                // check indicator.
                resetChannelChecks()
                viewBinding.checkBoxChannelMale.setChecked(true)
                // For example, tapping the male channel leaves outlineType at 1. That value is
                // what every later question builder receives.
                outlineType = 1
                viewBinding.checkBoxChannelMaleChecked.isVisible = true
            }

            //女频
            R.id.checkBox_channel_female -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                resetChannelChecks()
                viewBinding.checkBoxChannelFemale.setChecked(true)
                outlineType = 0
                viewBinding.checkBoxChannelFemaleChecked.isVisible = true
            }

            //其他频道
            R.id.checkBox_channel_other -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                resetChannelChecks()
                viewBinding.checkBoxChannelOther.setChecked(true)
                outlineType = 2
                viewBinding.checkBoxChannelOtherChecked.isVisible = true
            }

            //选作品类型
            R.id.tv_novel_type -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                // The dialog is shown before its data is set. The current novelType is passed so
                // the existing choice can be marked.
                typeDialog.show()
                typeDialog.setData(
                    NovelDataUtil.initNovelType(),
                    novelType
                )
                // Assigning the listener replaces the one from any earlier opening, so a selection
                // is reported only once.
                typeDialog.listener = NovelOutlineListener(this, 1)
            }

            //选作品标签
            R.id.tv_novel_label -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                labelDialog.show()
                labelDialog.setSelectedNovelInfo(
                    labelCategories,
                    labelSelections,
                    labelTags,
                    customLabel
                )
                // Replaces any earlier listener. The chosen labels are joined into novelLabel.
                labelDialog.listener = NovelOutlineListener(this, 2)
            }

            else -> {}
        }
    }

    /**
     * 渠道重置
     */
    private fun resetChannelChecks() {
        // Unchecks all channels and hides their indicators. Callers must then check exactly one,
        // or outlineType and the UI will disagree.
        viewBinding.checkBoxChannelMale.setChecked(false)
        viewBinding.checkBoxChannelFemale.setChecked(false)
        viewBinding.checkBoxChannelOther.setChecked(false)
        viewBinding.checkBoxChannelMaleChecked.isVisible = false
        viewBinding.checkBoxChannelFemaleChecked.isVisible = false
        viewBinding.checkBoxChannelOtherChecked.isVisible = false
    }

    /**
     * Handles leaving, building the outline, the AI help-write requests and clearing the roles
     * field.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_back -> {
                // Finishing during generation first needs confirmation in exitDialog. Otherwise
                // the activity closes at once.
                if (isGenerating) {
                    exitDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                        finish()
                    }
                } else {
                    finish()
                }
            }

            //生成内容
            R.id.btn_create -> {
                // True means abort: the check has already shown its own toast.
                val checkVal = checkMustNeed()
                if (checkVal) return

                // Unlike the help-write branches, this does not set isGenerating. It hands the
                // built question to NovelResultActivity together with a jumpSource tag.
                val params = Bundle()
                params.putString("jumpSource", "NOVEL_OUTLINE_ACTIVITY")
                params.putString(
                    "question",
                    AIQuestionUtil().createOutline(
                        outlineType,
                        novelType,
                        novelLabel,
                        viewBinding.edNovelRoles.text.toString()
                    )
                )

                openActivityWithBundle(NovelResultActivity::class.java, params)
            }

            //AI帮写主线剧情
            R.id.btn_ai_write_main_storyline -> {
                val checkVal = checkMustNeed()
                if (checkVal) return

                // mutableMapOf keeps insertion order, and copying it into a LinkedHashMap sends
                // type, question_id and question in that order.
                val params: MutableMap<String, String> =
                    mutableMapOf()
                // The progress dialog is shown before the request starts. Its dismissal is left to
                // the observers.
                showProgressDialog()
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                params["question"] = AIQuestionUtil().aiWriteMainStoryline1(
                    outlineType,
                    novelType,
                    novelLabel
                )
                questionTitle = "主线剧情"
                // Locks the page until the observers report that the request has ended.
                isGenerating = true
                isFirstRequest = false
                viewModel.requestOutline(LinkedHashMap(params))
            }

            //AI帮写角色信息
            R.id.btn_ai_write_roles -> {
                val checkVal = checkMustNeed()
                if (checkVal) return

                val params: MutableMap<String, String> =
                    mutableMapOf()
                showProgressDialog()
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                // The roles question is built from the channel, type and labels only. The text
                // already in the roles field is not included.
                params["question"] = AIQuestionUtil().aiWriteRoles1(
                    outlineType,
                    novelType,
                    novelLabel
                )
                questionTitle = "角色信息"
                isGenerating = true
                isFirstRequest = false
                viewModel.requestOutline(LinkedHashMap(params))
            }

            //AI帮写作品要求
            R.id.btn_ai_write_requirement -> {
                val checkVal = checkMustNeed()
                if (checkVal) return

                val params: MutableMap<String, String> =
                    mutableMapOf()
                showProgressDialog()
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                // Unlike the other two builders, this one also receives the current roles text as
                // its last argument.
                params["question"] = AIQuestionUtil().aiWriteRequirement1(
                    outlineType,
                    novelType,
                    novelLabel,
                    "",
                    viewBinding.edNovelRoles.text.toString()
                )
                questionTitle = "作品要求"
                isGenerating = true
                isFirstRequest = false
                viewModel.requestOutline(LinkedHashMap(params))
            }

            //清除角色信息
            R.id.iv_delete_novel_roles -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // Setting empty text fires both watchers, which hides the delete icon and updates
                // the counter.
                viewBinding.edNovelRoles.setText("")
            }
        }
    }

    /**
     * Checks in this order: generating, then type, then labels. For example, with a type chosen
     * but no label, it shows 请选择作品标签 and returns true. Only when all three checks pass does it
     * return false.
     */
    private fun checkMustNeed(): Boolean {
        if (isGenerating) {
            showToast("内容生成中，请稍后...")
            return true
        }

        //作品类型
        if (!isValidString(novelType)) {
            showToast("请选择作品类型")
            return true
        }
        if (!isValidString(novelLabel)) {
            showToast("请选择作品标签")
            return true
        }

        return false
    }

    /**
     * Mirrors the iv_back branch so that the system back gesture gets the same confirmation during
     * generation.
     */
    override fun onBackPressed() {
        if (isGenerating) {
            exitDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }


    /**
     * A null token removes every pending callback and message, which stops the polling messages
     * queued on handler once the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        isDestroyed = true
    }

    /**
     * Records the paused state in isPaused on each pause.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
    }
}

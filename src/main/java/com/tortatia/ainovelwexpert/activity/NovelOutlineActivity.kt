package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import com.tortatia.ainovelwexpert.utils.NovelDataUtil
import com.tortatia.ainovelwexpert.viewModel.NovelOutlineActivityViewModel

class NovelOutlineActivity :
    BaseViewModelActivity<NovelOutlineActivityViewModel, ActivityNovelOutlineBinding>() {

    private var isGenerating = false
    private var isChannelDirty = false

    private var isFirstRequest = false
    private var isPaused = false
    private var isDestroyed = false

    /**
     * Passed as the first argument to every AIQuestionUtil builder on this page.
     */
    private val outlineType = 1

    private var questionTitle = ""
    private var questionId = ""

    //待逐字显示的内容
    private var pendingText = ""

    //作品类型
    private var novelType = ""

    private val novelLabelList = NovelDataUtil.initNovelLabel()
    private val defaultNovelLabelList = NovelDataUtil.initNovelLabel()
    private val selectedNovelLabelList = ArrayList<String>()

    //作品标签
    private var novelLabel = ""

    private val novelStyleList = NovelDataUtil.initNovelStyle()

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

    private val labelCategories = ArrayList<String>()
    private val labelSelections = ArrayList<String>()
    private val labelTags = ArrayList<String>()

    private val customLabel = ""

    private var pendingInput = ""

    // 逐字把待显示内容追加到输入框
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Types one character of pendingText every 10 ms and then reschedules itself, so the chain
        // stops only when pendingText is empty or the activity is destroyed. A 300-character reply
        // takes about 3 seconds to appear.
        override fun handleMessage(msg: Message) {
            if (isDestroyed || pendingText.isEmpty()) return

            val nextChar = pendingText.first()
            pendingText = pendingText.substring(1)
            binding.edNovelRoles.append(nextChar.toString())
            sendEmptyMessageDelayed(msg.what, 10)
        }
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setBackClickListener(this)
        setTitleText("生成大纲")
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.apply {
            setActivityClickListeners(
                this@NovelOutlineActivity,
                checkBoxChannelMale,
                checkBoxChannelFemale,
                checkBoxChannelOther,
                tvNovelType,
                tvNovelLabel,
                btnCreate,
                btnAiWriteRoles,
                ivDeleteNovelRoles
            )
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

                override fun afterTextChanged(s: Editable?) {
                    // The delete icon is shown only while edNovelRoles has text, which includes
                    // text typed in by the handler.
                    binding.ivDeleteNovelRoles.isVisible = !s.isNullOrEmpty()
                }
            })

            viewModel.sseChatResult.observe(this@NovelOutlineActivity) { result ->
                result.onSuccess {
                    if (isDestroyed) return@onSuccess
                    if (isGenerating) {
                        // Chunks for "主线剧情" and "角色信息" are typed into edNovelRoles. Chunks for
                        // "作品要求" only accumulate in pendingInput and never reach the field.
                        when (questionTitle) {
                            "主线剧情", "角色信息" -> {
                                pendingText += it
                                // Start a typing chain only if none is queued. A second chain
                                // would run alongside the first and type twice as fast.
                                if (!handler.hasMessages(1)) handler.sendEmptyMessage(1)
                            }

                            "作品要求" -> {
                                pendingInput += it
                            }
                        }
                    } else {
                        // A chunk that arrives after generation has ended only closes the progress
                        // dialog. Its text is dropped.
                        dismissProgressDialog()
                    }
                }

                result.onFailure {
                    if (isDestroyed) return@onFailure

                    showToast(it.message.toString())

                    isGenerating = false
                }
            }

            viewModel.chatInterruptResult.observe(this@NovelOutlineActivity) { result ->
                result.onSuccess {
                    if (isDestroyed) return@onSuccess

                    // An interrupt clears the field and both buffers, so the handler finds
                    // pendingText empty and stops typing leftover characters.
                    binding.edNovelRoles.setText("")

                    pendingText = ""
                    pendingInput = ""

                    showToast(it.errMessage)

                    isGenerating = false
                    dismissProgressDialog()
                }
            }

            viewModel.chatFinishResult.observe(this@NovelOutlineActivity) { result ->
                result.onSuccess {
                    if (isDestroyed) return@onSuccess

                    // Finishing unblocks the page at once, even if the handler is still typing the
                    // buffered tail of the reply into edNovelRoles.
                    isGenerating = false
                    dismissProgressDialog()
                }
            }

            // This callback from edNovelRoles also clears isGenerating, which lifts the "内容生成中"
            // guards.
            edNovelRoles.setTypeWriterListener {
                isGenerating = false
            }
        }

    }

    override fun bindViewModel(
        viewBinding: ActivityNovelOutlineBinding,
        viewMode: NovelOutlineActivityViewModel
    ) {
    }

    override fun getLayoutId(): Int = R.layout.activity_novel_outline

    override fun normalClick(v: View?) {
        when (v?.id) {
            //男频
            R.id.checkBox_channel_male -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                // Clearing all three channels first keeps the channel choice single-select, with
                // one checkbox and one checked marker visible.
                resetChannelChecks()
                binding.checkBoxChannelMale.setChecked(true)
                binding.checkBoxChannelMaleChecked.isVisible = true
            }

            //女频
            R.id.checkBox_channel_female -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                resetChannelChecks()
                binding.checkBoxChannelFemale.setChecked(true)
                binding.checkBoxChannelFemaleChecked.isVisible = true
            }

            //其他频道
            R.id.checkBox_channel_other -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                resetChannelChecks()
                binding.checkBoxChannelOther.setChecked(true)
                binding.checkBoxChannelOtherChecked.isVisible = true
            }

            //选作品类型
            R.id.tv_novel_type -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                typeDialog.show()
                typeDialog.setData(
                    NovelDataUtil.initNovelType(),
                    novelType
                )
                // Reassigned on every open, so only the latest listener updates tvNovelType and
                // novelType.
                typeDialog.onSelectListener = { type ->
                    binding.tvNovelType.text = type

                    novelType = type
                }
            }

            //选作品标签
            R.id.tv_novel_label -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                labelDialog.show()
                // The same lists and customLabel are passed on every open, so the dialog starts
                // from whatever they currently hold.
                labelDialog.setSelectedNovelInfo(
                    labelCategories,
                    labelSelections,
                    labelTags,
                    customLabel
                )
                // Replaces any earlier listener. Only the chosen label text is stored in
                // novelLabel.
                labelDialog.onSelectListener = { label ->
                    binding.tvNovelLabel.text = label
                    novelLabel = label
                }
            }

            else -> {}
        }
    }

    /**
     * 渠道重置
     */
    private fun resetChannelChecks() {
        binding.checkBoxChannelMale.setChecked(false)
        binding.checkBoxChannelFemale.setChecked(false)
        binding.checkBoxChannelOther.setChecked(false)
        binding.checkBoxChannelMaleChecked.isVisible = false
        binding.checkBoxChannelFemaleChecked.isVisible = false
        binding.checkBoxChannelOtherChecked.isVisible = false
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_back -> {
                // While generating, leaving needs confirmation because the streamed text would be
                // lost. Otherwise the page closes at once.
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
                // Creating the outline needs a type and a label and cannot start while a reply is
                // streaming.
                val checkVal = checkMustNeed()
                if (checkVal) return

                val params = Bundle()
                params.putString("jumpSource", "NOVEL_OUTLINE_ACTIVITY")
                // The outline question uses whatever is currently in edNovelRoles, including
                // partly typed AI text.
                params.putString(
                    "question",
                    AIQuestionUtil().createOutline(
                        outlineType,
                        novelType,
                        novelLabel,
                        binding.edNovelRoles.text.toString()
                    )
                )

                openActivityWithBundle(NovelResultActivity::class.java, params)
            }

            //AI帮写主线剧情
            R.id.btn_ai_write_main_storyline -> {
                val checkVal = checkMustNeed()
                if (checkVal) return

                val params: MutableMap<String, String> =
                    mutableMapOf()
                showProgressDialog()
                params["type"] = "AI_help_write"
                // Each request gets a fresh questionId, which is sent as question_id.
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                params["question"] = AIQuestionUtil().aiWriteMainStoryline1(
                    outlineType,
                    novelType,
                    novelLabel
                )
                questionTitle = "主线剧情"
                // Set before sending, so further taps on any AI button are rejected by
                // checkMustNeed until a finish, failure, interrupt or typewriter callback clears
                // it.
                isGenerating = true
                isFirstRequest = false
                viewModel.getSSEChatSend(params)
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
                params["question"] = AIQuestionUtil().aiWriteRoles1(
                    outlineType,
                    novelType,
                    novelLabel
                )
                questionTitle = "角色信息"
                isGenerating = true
                isFirstRequest = false
                viewModel.getSSEChatSend(params)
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
                // The empty string and the current roles text are passed along with type and label
                // to build the requirement question.
                params["question"] = AIQuestionUtil().aiWriteRequirement1(
                    outlineType,
                    novelType,
                    novelLabel,
                    "",
                    binding.edNovelRoles.text.toString()
                )
                questionTitle = "作品要求"
                isGenerating = true
                isFirstRequest = false
                viewModel.getSSEChatSend(params)
            }

            //清除角色信息
            R.id.iv_delete_novel_roles -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // Setting empty text fires afterTextChanged, which hides the delete icon again.
                binding.edNovelRoles.setText("")
            }
        }
    }

    /**
     * Returns true when the action must be abandoned, so callers return on true. Only the first
     * failing check shows its toast, in the order: generating, then type, then label.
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
     * The system back button follows the same rule as iv_back.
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


    override fun onDestroy() {
        super.onDestroy()
        // Drops queued typing messages. isDestroyed, set next, makes the handler and the LiveData
        // observers ignore anything delivered later.
        handler.removeCallbacksAndMessages(null)
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }
}

/*
 * Runs the screen where a user sets up a short play, asks an AI to draft single text fields, and
 * submits everything as a new work. Channel toggles and the type and style pickers are handled in
 * normalClick, while creating, leaving, AI drafting and clearing are handled in singeClick. AI
 * drafting sets currentField, questionId, isGenerating and responseText before passing a parameter
 * map to the view model, and results return through the observers registered in initListener.
 * Creating takes two steps: the first tap sets isSubmitting and sends the joined text to a
 * sensitive-word check, and once isSubmitting is set any later tap goes straight to
 * createShortPlay. isGenerating blocks the AI buttons, the clear buttons and creation until it is
 * reset.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateDetailBinding
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.NovelDataUtil
import com.tortatia.ainovelwexpert.viewModel.createNovelCoroutine
import com.tortatia.ainovelwexpert.viewModel.sensitiveContentCheckRequest
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateCallback
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateDetailActivityViewModel
import com.tortatia.ainovelwexpert.widget.TypeEditView
import app.login.RefreshFlags
import login.LoginManager

/**
 * 短剧创作创建页
 */
class ShortPlayCreateDetailActivity :
    BaseViewModelActivity<ShortPlayCreateDetailActivityViewModel, ActivityShortPlayCreateDetailBinding>() {

    /**
     * Set only by checkHasContent. Both back paths read it to choose between a
     * discard-confirmation dialog and leaving at once.
     */
    var hasContent: Boolean = false // 是否有内容
    /**
     * Set to true by each AI-drafting branch just before its request is sent. While it is true,
     * checkPrerequisites rejects new AI or create requests and the clear buttons do nothing.
     */
    var isGenerating = false // 是否正在生成
    var isDirty = false
    /**
     * Each AI-drafting branch resets this to false when it starts a new request, so a result from
     * an earlier request cannot mark the new one as ready.
     */
    var isAiResultReady = false // AI结果是否已准备好; once set, later polls stop
    /**
     * Chooses between the two create steps. When false, a create tap runs the sensitive-word check
     * and sets it. When true, a create tap calls createShortPlay directly.
     */
    var isSubmitting = false // 是否正在提交

    /**
     * Used when building the AI question and the channel_type value. createShortPlay also maps 2
     * to the female channel, and any other value to an empty string.
     */
    var genderType = 1 // 1:男频,0:女频
    /**
     * Holds one of the five field labels set by the AI buttons: 主线剧情, 角色信息, 作品名称, 作品要求 or 作品简介.
     */
    var currentField: String = "" // AI生成内容的字段名
    /**
     * A fresh random UUID for each AI request, sent as question_id.
     */
    var questionId: String = "" // 问题id
    /**
     * Cleared to empty at the start of every AI request so that text from an earlier answer is not
     * carried into the new one.
     */
    var responseText: String = "" // AI生成的结果
    /** Set while a 1002 poll of api/articleresponse is in flight. */
    var hasPendingRequest = false

    /**
     * Must be non-empty before any AI request or creation can go ahead (see checkPrerequisites).
     * It is sent as work_type and passed to the type dialog so the dialog receives the current
     * choice.
     */
    var workType: String = "" // 题材
    /**
     * The style options. They are serialized to JSON each time the style dialog opens.
     */
    var styleList = NovelDataUtil.initShortPlayStyle()
    /**
     * Must be non-empty for the same checks as workType, and is sent as work_style.
     */
    var workStyle: String = "" // 风格
    /**
     * Sent unchanged as episode in createShortPlay. The create tap does not read the episode field
     * into this value.
     */
    var episode: String = "100" // 集数
    /**
     * Replaced on every create tap with the clamped value from the duration field, or with "30"
     * when that field is empty.
     */
    var duration: String = "30" // 时长

    /**
     * The three dialogs are lazy, so each is built on first use and then reused with new data and
     * listeners.
     */
    val confirmDialog by lazy { TextDialog(this) } // 确认弹窗
    val typeDialog by lazy { NovelTypeDialog(this) } // 题材弹窗
    val styleDialog by lazy { NovelStyleDialog(this) } // 风格弹窗

    // 消息处理Handler
    val handler = ActivityMessageHandler(this, 4)

    /**
     * Sets up the full-screen style, background, back button and title.
     */
    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setBackClickListener(this)
        setTitleText("创建（短剧）")
    }

    override fun initData() {

    }

    /**
     * Routes all fifteen clickable views through the activity's click handling, then attaches the
     * focus, text, scroll, observer and typewriter listeners.
     */
    override fun initListener() {
        setActivityClickListeners(
            viewBinding.ivMale, viewBinding.ivFemale,
            viewBinding.tvShortPlayType, viewBinding.tvShortPlayStyle, viewBinding.btnCreate,
            viewBinding.btnAiWriteMainStoryline, viewBinding.btnAiWriteRoles,
            viewBinding.btnAiWriteName, viewBinding.btnAiWriteRequirement, viewBinding.btnAiWriteIntroduction,
            viewBinding.ivDeleteShortPlayMainStoryline, viewBinding.ivDeleteShortPlayRoles,
            viewBinding.ivDeleteShortPlayName, viewBinding.ivDeleteShortPlayRequirement,
            viewBinding.ivDeleteShortPlayIntroduction
        ) // 事件监听
        // Both keyboard setups use the main-storyline field as their reference input.
        initRootSoftKeyBoard(viewBinding.edShortPlayMainStoryline)
        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edShortPlayMainStoryline) // 软键盘监听
        viewBinding.scrollView.setOnTouchListener(ClampInputTouchListener(this, 1)) // 滚动视图触摸监听

        // 焦点监听
        viewBinding.edShortPlayDurationNum.onFocusChangeListener = ShortPlayDetailFocusListener(this, 0)
        // Each focus listener gets its own index: 0 for duration and 1 for episode count.
        viewBinding.edShortPlayEpisodeNum.onFocusChangeListener = ShortPlayDetailFocusListener(this, 1)

        // 输入框监听
        viewBinding.edShortPlayEpisodeNum.addTextChangedListener(ShortPlayDetailTextWatcher(this, 0))
        // The six watchers share one class and are told apart by index, from 0 for the episode
        // count to 5 for the introduction.
        viewBinding.edShortPlayMainStoryline.addTextChangedListener(ShortPlayDetailTextWatcher(this, 1))
        viewBinding.edShortPlayRoles.addTextChangedListener(ShortPlayDetailTextWatcher(this, 2))
        viewBinding.edShortPlayName.addTextChangedListener(ShortPlayDetailTextWatcher(this, 3))
        viewBinding.edShortPlayRequirement.addTextChangedListener(ShortPlayDetailTextWatcher(this, 4))
        viewBinding.edShortPlayIntroduction.addTextChangedListener(ShortPlayDetailTextWatcher(this, 5))

        // 数据监听
        // A request's start, end and errors, the polled partial text, the final answer, the
        // sensitive-word check and the created work.
        viewModel.error.observe(this, ObserverFunctionAdapter(ShortPlayCreateDetailCallback(this, 0), 5))
        // Each of the four LiveData streams gets its own callback index from 1 to 3 here, with
        // index 0 used for the error stream above.
        viewModel.responseText.observe(this, ObserverFunctionAdapter(ShortPlayCreateDetailCallback(this, 1), 5))
        viewModel.aiResponse.observe(this, ObserverFunctionAdapter(ShortPlayCreateDetailCallback(this, 2), 5))
        viewModel.sensitiveWords.observe(this, ObserverFunctionAdapter(ShortPlayCreateDetailCallback(this, 3), 5))
        // createNovelEntity is an ObservableField, while the other result streams are LiveData
        // observed with an adapter.
        viewModel.createNovelEntity.observe { ShortPlayCreateDetailCallback(this, 4).invoke(it) }

        // 打字机效果监听
        viewBinding.edShortPlayMainStoryline.setTypeWriterListener(ShortPlayDetailCallback(this, 0))
        // All five AI-fillable fields share callback index 0 for the typewriter effect.
        viewBinding.edShortPlayRoles.setTypeWriterListener(ShortPlayDetailCallback(this, 0))
        viewBinding.edShortPlayName.setTypeWriterListener(ShortPlayDetailCallback(this, 0))
        viewBinding.edShortPlayRequirement.setTypeWriterListener(ShortPlayDetailCallback(this, 0))
        viewBinding.edShortPlayIntroduction.setTypeWriterListener(ShortPlayDetailCallback(this, 0))
    }

    /**
     * 绑定ViewModel
     */
    override fun bindViewModel(binding: ActivityShortPlayCreateDetailBinding, model: ShortPlayCreateDetailActivityViewModel) {
    }

    /**
     * Supplies the layout that the base class inflates into viewBinding.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_short_play_create_detail
    }

    /**
     * 创建短剧项目
     */
    fun createShortPlay() {
        // Resets the frame of each of the five text blocks to the plain white rounded background
        // before the request is built.
        viewBinding.viewShortPlayMainStoryline.setBackgroundResource(R.drawable.corner_twelve_color_fff)
        viewBinding.viewShortPlayRoles.setBackgroundResource(R.drawable.corner_twelve_color_fff)
        viewBinding.viewShortPlayName.setBackgroundResource(R.drawable.corner_twelve_color_fff)
        viewBinding.viewShortPlayRequirement.setBackgroundResource(R.drawable.corner_twelve_color_fff)
        viewBinding.viewShortPlayIntroduction.setBackgroundResource(R.drawable.corner_twelve_color_fff)

        // 获取输入框内容
        val roles = viewBinding.edShortPlayName.text.toString() // 剧名
        // The local named roles holds the play name (剧名), and rolesInfo holds the character text.
        val rolesInfo = viewBinding.edShortPlayRoles.text.toString() // 角色信息
        val storyContent = viewBinding.edShortPlayMainStoryline.text.toString() // 主线剧情
        val workRequest = viewBinding.edShortPlayRequirement.text.toString() // 作品要求
        val novelBrief = viewBinding.edShortPlayIntroduction.text.toString() // 作品简介

        // The loading dialog is shown before the request is sent. Closing it is left to the code
        // that handles the outcome.
        showLoadingDialog() // 显示加载动画

        // A LinkedHashMap keeps the keys in insertion order: novel_name, novel_subject, img_url,
        // type.
        val params = LinkedHashMap<String, String>()
        // 剧名
        if (isValidString(roles)) {
            // If the name field is blank, the placeholder 短剧名称 is sent in its place.
            params["novel_name"] = roles
        } else {
            // Reached when isValidString rejects the name, so the work is still created with a
            // placeholder title.
            params["novel_name"] = "短剧名称"
        }

        // 主题创作
        val novelSubject: MutableMap<String, String> = LinkedHashMap()
        // Example: genderType 0 or 2 gives "女频", 1 gives "男频", and any other value gives an empty
        // string.
        novelSubject["channel_type"] = when (genderType) {
            0, 2 -> "女频"
            1 -> "男频"
            else -> ""
        } // 频道类型
        // The subject map is serialized to a single JSON string below, so its key order is the
        // order shown here.
        novelSubject["work_type"] = workType // 题材
        novelSubject["work_style"] = workStyle // 风格
        novelSubject["episode"] = episode // 集数
        novelSubject["duration"] = duration // 时长
        novelSubject["main_storyline"] = storyContent // 主线剧情
        novelSubject["work_roles"] = rolesInfo // 角色信息
        novelSubject["work_requirement"] = workRequest // 作品要求
        // Only the introduction gets a fallback (暂无简介). Main storyline and roles are already
        // required by the create tap, and requirement may be sent empty.
        if (isValidString(novelBrief)) {
            novelSubject["work_introduction"] = novelBrief  // 作品简介
        } else {
            novelSubject["work_introduction"] = "暂无简介"  // 作品简介
        }
        // 转换json
        params["novel_subject"] = GsonUtils.toJson(novelSubject)
        // The cover URL is taken from the shared RefreshFlags state, not from this screen.
        params["img_url"] = RefreshFlags.coverUrl
        // "2" marks the work as a short play, as the trailing comment says.
        params["type"] = "2" // 短剧
        val model = viewModel
        // Runs createNovelCoroutine with the finished params and passes the outcome to
        // ShortPlayCreateCallback instances 4 and 5, both built on the same view model.
        model.request(
            { createNovelCoroutine(params) },
            { ShortPlayCreateCallback(model, 4).invoke(it) },
            { ShortPlayCreateCallback(model, 5).invoke(it) }
        )
    }

    /**
     * 检查是否有内容
     */
    fun checkHasContent() {
        // 检查是否有内容
        hasContent = isValidString(workType)
                || isValidString(workStyle)
                || isValidString(viewBinding.edShortPlayEpisodeNum.text.toString()) // 集数
                || isValidString(viewBinding.edShortPlayDurationNum.text.toString()) // 时长
                || isValidString(viewBinding.edShortPlayMainStoryline.text.toString()) // 主线剧情
                || isValidString(viewBinding.edShortPlayRoles.text.toString()) // 角色信息
                || isValidString(viewBinding.edShortPlayName.text.toString()) // 剧名
                || isValidString(viewBinding.edShortPlayRequirement.text.toString()) // 作品要求
                || isValidString(viewBinding.edShortPlayIntroduction.text.toString()) // 作品简介
    }

    /**
     * 滚动到目标输入框位置
     *
     * @param targetView 目标输入框
     */
    fun scrollToField(targetView: TypeEditView) {
        // getLocationInWindow fills index 0 with x and index 1 with y. Only y is used.
        val targetLocation = IntArray(2)
        targetView.getLocationInWindow(targetLocation)
        val scrollLocation = IntArray(2)
        viewBinding.scrollView.getLocationInWindow(scrollLocation)
        // This is the field's y position within the scroll content, less the scroll view's top
        // padding.
        val scrollOffset = targetLocation[1] - scrollLocation[1] +
                viewBinding.scrollView.scrollY - viewBinding.scrollView.paddingTop
        // Example: field at window y 900, scroll view at y 200, already scrolled 300, top padding
        // 20. That gives 900 - 200 + 300 - 20 = 980, so the scroll moves to 980 and the field sits
        // just below the padding.
        viewBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }

    /**
     * Scrolls to a field the sensitive-word check flagged and puts the cursor in it.
     */
    fun focusEditView(targetView: TypeEditView) {
        // Scrolling comes before requestFocus, which keeps the smooth scroll in charge of the
        // final position.
        scrollToField(targetView)
        targetView.requestFocus()
    }

    /**
     * 检查生成状态及题材、风格
     */
    fun checkPrerequisites(): Boolean {
        // 检查作品状态
        if (isGenerating) {
            showToast("内容生成中，请稍后...")
            return true
        }

        // 检查题材
        if (!isValidString(workType)) {
            showToast("请选择短剧题材")
            return true
        }

        // 检查风格
        if (!isValidString(workStyle)) {
            showToast("请选择短剧风格")
            return true
        }
        return false
    }

    /**
     * Runs the same content check as the on-screen back arrow. If any field or choice is filled
     * in, the user is asked to confirm instead of the screen closing.
     */
    override fun onBackPressed() {
        checkHasContent()
        if (hasContent) {
            confirmDialog.showMessage(
                "退出将会丢失所有内容，确认退出吗？",
                ShortPlayDetailCallback(this, 3)
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Removes every pending callback and message from handler, which stops queued work from
        // running after the activity is destroyed.
        super.onDestroy()

        // 清理Handler
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()

        // isPaused is also kept by BaseActivity, which clears it again in onResume.
        isPaused = true
    }

    // <editor-fold desc="重写方法">
    override fun normalClick(view: View?) {
        // A null view, or an id not listed here, falls through without doing anything.
        when (view?.id) {
            // 男频
            R.id.iv_male -> {
                // genderType 1 is the male channel. The two icons are swapped so that only one
                // appears checked.
                genderType = 1
                // The checked and normal images are set as a pair so the two icons always show
                // opposite states.
                viewBinding.ivMale.setImageResource(R.mipmap.ane_create_perspective_checked)
                viewBinding.ivFemale.setImageResource(R.mipmap.ane_create_perspective_normal)
            }

            // 女频
            R.id.iv_female -> {
                // 0 is the female channel. The icons swap the same way as for the male channel, in
                // reverse.
                genderType = 0
                viewBinding.ivMale.setImageResource(R.mipmap.ane_create_perspective_normal)
                viewBinding.ivFemale.setImageResource(R.mipmap.ane_create_perspective_checked)
            }

            // 选择题材
            R.id.tv_short_play_type -> {
                // The dialog is shown before setData and listener are set, so the list and handler
                // are refreshed on every open.
                typeDialog.show()
                typeDialog.setData(NovelDataUtil.initShortPlayType(), workType)
                typeDialog.listener = ShortPlayDetailCallback(this, 1)
            }

            // 选择风格
            R.id.tv_short_play_style -> {
                styleDialog.show()
                // The style options are sent as a JSON string instead of as a list.
                styleDialog.setData(GsonUtils.toJson(styleList))
                styleDialog.listener = ShortPlayDetailCallback(this, 2)
            }
        }
    }

    /**
     * Handles the create, back, AI-drafting and clear buttons. Each branch returns early once a
     * check fails, so later checks and requests do not run.
     */
    override fun singeClick(view: View?) {
        when (view?.id) {
            // 创建
            R.id.btn_create -> {
                // A true return means a toast has already been shown, so nothing more is done.
                if (checkPrerequisites()) {
                    return
                }

                // 检查主线剧情
                if (!isValidString(viewBinding.edShortPlayMainStoryline.text.toString())) {
                    showToast("请输入主线剧情")
                    return
                }

                // 检查角色信息
                if (!isValidString(viewBinding.edShortPlayRoles.text.toString())) {
                    showToast("请输入角色信息")
                    return
                }

                // 检测时长
                val duration: String = viewBinding.edShortPlayDurationNum.text.toString()
                // isValidString rules out an empty field before toInt runs. A filled field is
                // parsed twice, once for each bound check.
                if (isValidString(duration)) {
                    // Duration is clamped to the range 2 to 30 minutes. For example, "45" becomes
                    // "30" and "1" becomes "2". duration is then read back from the
                    // corrected field.
                    if (duration.toInt() > 30) {
                        viewBinding.edShortPlayDurationNum.setText("30")
                        showToast("最大时长为30分钟,已自动更正")
                    } else if (duration.toInt() < 2) {
                        viewBinding.edShortPlayDurationNum.setText("2")
                        showToast("最小时长为2分钟,已自动更正")
                    }
                    this.duration = viewBinding.edShortPlayDurationNum.text.toString()
                } else {
                    // Example: an empty duration field stays empty on screen, and 30 minutes is
                    // sent.
                    viewBinding.edShortPlayDurationNum.setText("")
                    this.duration = "30"
                }

                // 检测已提交
                if (isSubmitting) {
                    // Once the first sensitive-word check has been started, later taps skip that
                    // check and submit directly.
                    createShortPlay()
                } else {
                    // Set before the check is sent, so a second tap takes the direct-create path
                    // instead of starting another check.
                    isSubmitting = true

                    // 检测敏感词
                    val info: String = viewBinding.edShortPlayMainStoryline.text.toString() + // 主线剧情
                            "\n" + viewBinding.edShortPlayRoles.text.toString() + // 角色信息
                            "\n" + viewBinding.edShortPlayName.text.toString() + // 剧名
                            "\n" + viewBinding.edShortPlayRequirement.text.toString() + // 作品要求
                            "\n" + viewBinding.edShortPlayIntroduction.text.toString() // 作品简介

                    showLoadingDialog()
                    val model = viewModel
                    // Sends the joined text to sensitiveContentCheckRequest, passes the result to
                    // ShortPlayCreateCallback 6 and hands errors to ErrorHandler 17.
                    model.request(
                        { sensitiveContentCheckRequest(info) },
                        { ShortPlayCreateCallback(model, 6).invoke(it) },
                        { ErrorHandler(17).invoke(it) }
                    )
                }
            }

            // 退出
            R.id.iv_back -> {
                // Same check as onBackPressed, but it confirms through callback index 4 and closes
                // with finish when nothing has been entered.
                checkHasContent()
                if (hasContent) {
                    confirmDialog.showMessage(
                        "退出将会丢失所有内容，确认退出吗？",
                        ShortPlayDetailCallback(this, 4)
                    )
                } else {
                    finish()
                }
            }

            // AI助写主线剧情
            R.id.btn_ai_write_main_storyline -> {
                // 判断是否登录
                if (!App.isLogin) {
                    // Drafting requires a logged-in user. Login comes first, so a logged-out user
                    // never reaches the VIP or prerequisite checks.
                    LoginManager.getInstance().startLogin()
                    return
                }

                // 判断Vip
                try {
                    // run is inline, so this return leaves singeClick itself and no AI request is
                    // sent. If remainingCharacters cannot be turned into an Int, the catch swallows the
                    // error and generation goes on without the VIP gate.
                    run {
                        if (!App.isSVip
                            && (RefreshFlags.remainingCharacters?.toInt() == 0)
                        ) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Built before the prerequisite check, so it is simply dropped when that check
                // stops the branch.
                val params: MutableMap<String, String> = LinkedHashMap()
                // 检查前置条件
                if (checkPrerequisites()) {
                    return
                }
                // The order matters: the VIP gate runs before checkPrerequisites, so a user with
                // zero characters left is sent to the VIP page even while generation is running.
                showProgressDialog() // 显示进度动画

                viewBinding.root.requestLayout() // 强制刷新根布局
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                // The main storyline is drafted from channel, type and style only, so it is the
                // one AI field that does not need existing storyline text.
                params["question"] = AIQuestionUtil().aiWriteMainStoryline(
                    genderType,
                    workType,
                    workStyle
                )
                // currentField records which field the running generation fills. isGenerating
                // blocks further AI requests and the clear buttons until it is reset. responseText is
                // emptied so output from the previous request is not mixed in.
                currentField = "主线剧情"
                isGenerating = true
                isAiResultReady = false
                responseText = ""
                // A new LinkedHashMap copy of params is passed, so the view model gets its own
                // map.
                viewModel.requestCreateDetail(LinkedHashMap(params))
            }

            // AI助写角色信息
            R.id.btn_ai_write_roles -> {
                // 判断是否登录
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }

                // 判断Vip
                try {
                    run {
                        // Same VIP gate as the main-storyline branch: non-SVIP users with zero
                        // characters left go to the VIP page, and a parse error is only printed.
                        if (!App.isSVip && (RefreshFlags.remainingCharacters?.toInt() == 0)) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val params: MutableMap<String, String> = LinkedHashMap()
                // 检查前置条件
                if (checkPrerequisites()) {
                    return
                }
                // Roles, name, requirement and introduction are all drafted from the current main
                // storyline, so each of those branches requires it first.
                if (!isValidString(viewBinding.edShortPlayMainStoryline.text.toString())) {
                    showToast("请输入主线剧情")
                    return
                }
                showProgressDialog() // 显示进度动画

                viewBinding.root.requestLayout() // 强制刷新根布局
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                // The storyline text is read again at request time, so whatever the field holds
                // now is what gets sent.
                params["question"] = AIQuestionUtil().aiWriteRoles(
                    genderType,
                    workType,
                    workStyle,
                    viewBinding.edShortPlayMainStoryline.text.toString()
                )
                currentField = "角色信息"
                isGenerating = true
                isAiResultReady = false
                responseText = ""
                viewModel.requestCreateDetail(LinkedHashMap(params))
            }

            // AI助写剧名
            R.id.btn_ai_write_name -> {
                // 判断是否登录
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }

                // 判断Vip
                try {
                    run {
                        if (!App.isSVip && (RefreshFlags.remainingCharacters?.toInt() == 0)) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                val params: MutableMap<String, String> = LinkedHashMap()
                // 检查前置条件
                if (checkPrerequisites()) {
                    return
                }
                if (!isValidString(viewBinding.edShortPlayMainStoryline.text.toString())) {
                    showToast("请输入主线剧情")
                    return
                }
                showProgressDialog() // 显示进度动画

                viewBinding.root.requestLayout() // 强制刷新根布局
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                // aiWriteOther takes a key for the target field first. The name, requirement and
                // introduction branches differ only in that key and in currentField.
                params["question"] = AIQuestionUtil().aiWriteOther(
                    "short_play_name", genderType, workType, workStyle,
                    viewBinding.edShortPlayMainStoryline.text.toString(), ""
                )
                // The name branch records its field as 作品名称, while the field's own label comment
                // says 剧名.
                currentField = "作品名称"
                isGenerating = true
                isAiResultReady = false
                responseText = ""
                viewModel.requestCreateDetail(LinkedHashMap(params))
            }

            // AI助写作品要求
            R.id.btn_ai_write_requirement -> {
                // 判断是否登录
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }

                // 判断Vip
                try {
                    run {
                        if (!App.isSVip && (RefreshFlags.remainingCharacters?.toInt() == 0)) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                val params: MutableMap<String, String> = LinkedHashMap()
                // 检查前置条件
                if (checkPrerequisites()) {
                    return
                }
                if (!isValidString(viewBinding.edShortPlayMainStoryline.text.toString())) {
                    showToast("请输入主线剧情")
                    return
                }
                showProgressDialog() // 显示进度动画

                viewBinding.root.requestLayout() // 强制刷新根布局
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                // Same call as the name branch, with the requirement key in place of the name key.
                params["question"] = AIQuestionUtil().aiWriteOther(
                    "short_play_requirement", genderType, workType, workStyle,
                    viewBinding.edShortPlayMainStoryline.text.toString(), ""
                )
                currentField = "作品要求"
                isGenerating = true
                isAiResultReady = false
                responseText = ""
                viewModel.requestCreateDetail(LinkedHashMap(params))
            }

            // AI助写作品简介
            R.id.btn_ai_write_introduction -> {
                // 判断是否登录
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }

                // 判断Vip
                try {
                    run {
                        if (!App.isSVip && (RefreshFlags.remainingCharacters?.toInt() == 0)) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                val params: MutableMap<String, String> = LinkedHashMap()
                // 检查前置条件
                if (checkPrerequisites()) {
                    return
                }
                if (!isValidString(viewBinding.edShortPlayMainStoryline.text.toString())) {
                    showToast("请输入主线剧情")
                    return
                }
                showProgressDialog() // 显示进度动画

                viewBinding.root.requestLayout() // 强制刷新根布局
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                // Same call again, this time with the introduction key.
                params["question"] = AIQuestionUtil().aiWriteOther(
                    "short_play_introduction", genderType, workType, workStyle,
                    viewBinding.edShortPlayMainStoryline.text.toString(), ""
                )
                currentField = "作品简介"
                isGenerating = true
                isAiResultReady = false
                responseText = ""
                viewModel.requestCreateDetail(LinkedHashMap(params))
            }

            // 清空主线剧情
            R.id.iv_delete_short_play_main_storyline -> {
                // Clearing is blocked during generation, so text being filled in for the running
                // request cannot be erased part-way through.
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                viewBinding.edShortPlayMainStoryline.setText("")
            }

            // 清空角色信息
            R.id.iv_delete_short_play_roles -> {
                // Same generation guard as the storyline clear button.
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                viewBinding.edShortPlayRoles.setText("")
            }

            // 清空剧名
            R.id.iv_delete_short_play_name -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                viewBinding.edShortPlayName.setText("")
            }

            // 清空作品要求
            R.id.iv_delete_short_play_requirement -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                viewBinding.edShortPlayRequirement.setText("")
            }

            // 清空作品简介
            R.id.iv_delete_short_play_introduction -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                // Clears only the introduction field. workType, workStyle and the other fields
                // keep their values.
                viewBinding.edShortPlayIntroduction.setText("")
            }
        }
    }
    // </editor-fold>
}

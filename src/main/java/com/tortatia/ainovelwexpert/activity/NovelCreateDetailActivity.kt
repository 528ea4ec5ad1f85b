/*
 * Drives a screen where the user sets up a short, medium or long novel, asks an AI helper to draft
 * an inspiration or a synopsis, picks a cover and submits the work, or, in read-only mode, only
 * views an existing work. The selected novelType controls which field groups updateViewByType
 * shows, and it also decides which inputs validateInput and the btn_create branch require. Two
 * child screens return novel info and role details through onActivityResult. Those details are
 * flattened into the novelInfo and roleInfo summaries and the channel, type, style and role fields
 * that go into the nested JSON request. AI answers, errors and save results arrive through view
 * model observers that setListeners registers, and setListeners also starts the cover list load.
 */
package com.tortatia.ainovelwexpert.activity

import account.AccountInfo
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelCoverAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModel
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelCreateDetailBinding
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.entity.NovelCoverDataEntity
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.isNotEmpty
import com.tortatia.ainovelwexpert.ext.isNotEmptyText
import com.tortatia.ainovelwexpert.ext.observeText
import com.tortatia.ainovelwexpert.ext.setClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.FileUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.NovelCreateDetailActivityViewModel
import login.LoginUtil
import java.io.File
import kotlin.math.ceil

/**
 * The generic parameters tie this screen to its view model and generated binding, which the code
 * below reaches as viewModel and binding.
 */
class NovelCreateDetailActivity :
    BaseViewModelActivity<NovelCreateDetailActivityViewModel, ActivityNovelCreateDetailBinding>() {

    /**
     * Recomputed by checkContent from every input. It is read only when leaving the screen, to
     * decide whether to ask for confirmation first.
     */
    private var hasUnsavedContent = false // 页面变更状态
    /**
     * Set true when an AI request is sent and false when an answer or an error arrives. While it
     * is true, new AI requests and clearing the AI-filled fields are refused.
     */
    private var isGenerating = false // ai创作中的状态判断
    private var isSaving: Boolean = false
    /**
     * Cleared at the start of each AI request.
     */
    private var isAiAnswerPending = false
    /**
     * Read from the isShow extra. When true, updateViewByType fills the fields from the passed
     * work and disables every control, and leaving the screen skips the unsaved-content prompt.
     */
    private var isShowMode = false // 是否仅显示(只读)
    /**
     * Parsed from the data extra only in read-only mode.
     */
    private var novelData: WorkListEntity.DataBean? = null
    /**
     * Set by onPause and onDestroy respectively.
     */
    private var isPaused = false // 页面生命周期状态控制
    private var isDestroyed = false // 页面生命周期状态控制

    /**
     * channelType, workType and workStyle are filled from the novel info screen's result and sent
     * inside novel_subject. They stay empty until that screen returns.
     */
    private var channelType: String = ""
    private var workType: String = ""
    /**
     * Declared as val and initialised empty, so work_label is sent empty in every submission.
     */
    private val workLabel: String = ""
    private var workStyle: String = ""
    /**
     * Holds only the male and female character lines built in onActivityResult, each of which
     * starts with a newline.
     */
    private var workRoles: String = "" // 男女主人设
    /**
     * Replaced in initData by the launching intent's value, so this default holds only until then.
     */
    private var novelType: String = "NOVEL_SHORT" // 默认短篇
    /**
     * Chooses which input the next AI answer is written into. It must be one of the two labels
     * matched in the state observer.
     */
    private var aiHelpType: String = "" // AI帮助创作类型(灵感生成；小说梗概生成)
    /**
     * A fresh random id for each AI request, sent as question_id.
     */
    private var questionId: String = ""
    /**
     * Text of the last AI answer, reset to empty before each request.
     */
    private var aiAnswerText: String = ""

    // 小说梗概的 小说信息、角色信息
    private var novelInfo = ""
    /**
     * Summaries shown on screen. Synopsis generation and medium or long submissions require both
     * of them. novelInfo is rebuilt from scratch each time the info screen returns, and roleInfo
     * each time the roles screen returns.
     */
    private var roleInfo = ""

    /**
     * Created on first use, only when an exit needs confirming.
     */
    private val cancelDialog by lazy { TextDialog(this) }

    /**
     * Left empty; the code reaches views through binding directly.
     */
    override fun initBinding(binding: ViewDataBinding, viewModel: BaseViewModel) {

    }

    override fun getLayoutId(): Int = R.layout.activity_novel_create_detail
    /**
     * Sets up the top bar, title, bar colour and status bar for this screen.
     */
    override fun setupTopStyle() {
        initTopBar()
        setTitleText("AI写小说")
        setTopBarColor(R.color.colorF8F8F8)
        setupStatusBar(this)
    }

    /**
     * Registers every click target, text watcher, adapter callback and view model observer. All
     * the listed views route their taps to singeClick through the shared click helper.
     */
    override fun setListeners() {
        binding.apply {
            this@NovelCreateDetailActivity.setClickListeners(
                radioButtonNovelShort,
                radioButtonNovellas,
                radioButtonNovelLong,
                btnAiWriteInspiration,
                btnAiWriteSynopsis,
                tvDeleteNovelInspiration,
                tvDeleteNovelSynopsis,
                tvNovelInfo,
                ivNovelInfoArrowRight,
                tvNovelRoles,
                ivNovelRolesArrowRight,
                btnCreate
            )

            // 初始化输入框的软键盘
            initRootSoftKeyBoard(edNovelInspiration)
            // 初始化页面的软键盘状态监听
            GeneralUtil.initPageSoftKeyBoard(this@NovelCreateDetailActivity, scrollView, edNovelInspiration)

            // Returning false leaves the touch unconsumed, so the scroll view still scrolls
            // normally.
            scrollView.setOnTouchListener { _, _ ->
                false
            }

            // Each of these three watchers recomputes the unsaved flag after every edit. The name
            // and chapter fields have no watcher, but checkContent runs again on every exit path,
            // so the flag is current there.
            edNovelInspiration.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkContent()
                }
            })
            edNovelWords.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkContent()
                }
            })
            edNovelSynopsis.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkContent()
                }
            })

            viewModel.titleField.observeText {
            }

            // The first cover slot acts as the upload button. Tapping any other slot makes it the
            // single checked cover.
            adapterCover.onItemChildClick = { _, _, position ->
                if (position == 0) {
                    //使用系统的文件管理器 选择文件
                    openCoverPicker()
                } else {
                    // Every check mark is cleared first, so exactly one item ends up checked.
                    adapterCover.data.forEach {
                        (it as NovelCoverDataEntity).isChecked = false
                    }
                    (adapterCover.data[position] as NovelCoverDataEntity).isChecked = true
                    // btn_create sends this path as img_url.
                    coverImagePath = (adapterCover.data[position] as NovelCoverDataEntity).novelCover
                    // A full refresh is used because both the previously checked item and the new
                    // one change.
                    adapterCover.notifyDataSetChanged()
                }
            }

            // 观察状态和结果
            viewModel.apply {
                // AI帮写的回答，按类型填入对应输入框
                state.observe(this@NovelCreateDetailActivity) { answer ->
                    isGenerating = false
                    // The answer is written whole into the field that matches the request type. A
                    // type not listed here leaves both fields unchanged, but generation is still
                    // marked finished.
                    aiAnswerText = answer.toString()
                    when (aiHelpType) {
                        "开书灵感" -> edNovelInspiration.setText(aiAnswerText)
                        "小说梗概" -> edNovelSynopsis.setText(aiAnswerText)
                    }
                }

                // 观察错误信息，异常反馈
                errorMessage.observe(this@NovelCreateDetailActivity) {
                    // Only unlocks new AI requests; the fields keep whatever they held.
                    isGenerating = false
                }

                // 观察操作结果
                result.observe(this@NovelCreateDetailActivity) {
                    // A successful create shows a toast and closes the screen.
                    showToast("保存成功")
                    finish()
                }

                messageField.observeText {
                }
            }

            // The cover list load starts here, once per screen. Both cover lists share
            // adapterCover, so they display the same data.
            showLoading()
            viewModel.getNovelCoverList()

            // Keeps the newest generated text in view by scrolling to the bottom each time the
            // field's setTypeWriterListener callback fires; the synopsis field does the same.
            edNovelInspiration.setTypeWriterListener {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
            edNovelSynopsis.setTypeWriterListener {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Reads the launch extras before the layout is switched. A missing CURRENT_SELECT_NOVEL_TYPE
     * becomes the text "null", which matches no branch in updateViewByType, so only the default
     * sizes and fonts are applied.
     */
    override fun initData() {
        novelType = intent.getStringExtra("CURRENT_SELECT_NOVEL_TYPE").toString()
        isShowMode = intent.getBooleanExtra("isShow", false) // 是否仅显示(只读)
        updateViewByType()
        binding.apply {
            // Both lists use the same adapter and horizontal layout. updateViewByType shows only
            // one of their groups at a time: the first for short novels and the second for the
            // other two types.
            recyclerViewNovelCover.setupRecyclerView(adapterCover, LinearLayoutManager(this@NovelCreateDetailActivity, LinearLayoutManager.HORIZONTAL, false), 4)

            recyclerViewNovelCover1.setupRecyclerView(adapterCover, LinearLayoutManager(this@NovelCreateDetailActivity, LinearLayoutManager.HORIZONTAL, false), 4)
        }
    }

    /**
     * True when any of the seven inputs holds text. For example, typing only a chapter count gives
     * true, and having everything empty gives false. Text left in fields hidden by a type switch
     * still counts.
     */
    fun checkContent() {
        hasUnsavedContent =
            isNotEmptyText(binding.edNovelInspiration.text.toString()) ||
                    binding.edNovelName.isNotEmpty() ||
                    binding.edNovelWords.isNotEmpty() ||
                    binding.edNovelChapter.isNotEmpty() ||
                    isNotEmptyText(novelInfo) ||
                    isNotEmptyText(roleInfo) ||
                    isNotEmptyText(binding.edNovelSynopsis.text.toString())
    }

    /**
     * Resets all three type buttons to 14sp normal, then enlarges and bolds the selected one to
     * 15sp and toggles the field groups for that type. Short novels show the word-count field and
     * the first cover list. Medium and long novels show chapters, info, roles, synopsis and the
     * second cover list, and differ only in the chapter hint. Read-only mode also fills the fields
     * from the passed work and returns before the editable layout code runs.
     */
    fun updateViewByType() {
        binding.apply {
            radioButtonNovelShort.textSize = 14f
            radioButtonNovellas.textSize = 14f
            radioButtonNovelLong.textSize = 14f
            radioButtonNovelShort.setTypeface(null, Typeface.NORMAL)
            radioButtonNovellas.setTypeface(null, Typeface.NORMAL)
            radioButtonNovelLong.setTypeface(null, Typeface.NORMAL)
            // 是否仅显示(只读)
            if (isShowMode) {
                // The data extra is expected to hold a JSON form of WorkListEntity.DataBean; the
                // TypeToken gives Gson that target type.
                val dataInfo = intent.getStringExtra("data").toString()
                LogUtil.d("测试一下===$dataInfo")
                val typeToken = object : TypeToken<WorkListEntity.DataBean>() {}
                novelData = Gson().fromJson(dataInfo, typeToken.type)
                when (novelType) {
                    "NOVEL_SHORT" -> {
                        radioButtonNovelShort.textSize = 15f
                        radioButtonNovelShort.setTypeface(null, Typeface.BOLD)
                        radioButtonNovelShort.isChecked = true
                        groupNovelWords.visibility = View.VISIBLE
                        groupNovelChapter.visibility = View.GONE
                        tvNovelInfoChar.visibility = View.GONE
                        groupNovelRoles.visibility = View.GONE
                        groupNovelSynopsis.visibility = View.GONE
                        groupNovelCover.visibility = View.VISIBLE
                        groupNovelCover1.visibility = View.GONE
                        // These reads assert non-null, so read-only mode needs the data extra to
                        // parse to an object.
                        edNovelInspiration.setText(novelData!!.novel_subject.inspiration)
                        edNovelName.setText(novelData!!.novel_name)
                        // Short works show their num value in the word-count field.
                        edNovelWords.setText(novelData!!.num)
                        tvNovelInfo.setText(novelData!!.novel_subject.work_info)
                    }

                    "NOVEL_LONG" -> {
                        radioButtonNovelLong.textSize = 15f
                        radioButtonNovelLong.setTypeface(null, Typeface.BOLD)
                        radioButtonNovelLong.isChecked = true
                        groupNovelWords.visibility = View.GONE
                        groupNovelChapter.visibility = View.VISIBLE
                        edNovelChapter.hint = "100-1000"
                        tvNovelInfoChar.visibility = View.VISIBLE
                        groupNovelInfo.visibility = View.VISIBLE
                        groupNovelRoles.visibility = View.VISIBLE
                        groupNovelSynopsis.visibility = View.VISIBLE
                        tvNovelSynopsisAiTips.visibility = View.GONE
                        groupNovelCover.visibility = View.GONE
                        groupNovelCover1.visibility = View.VISIBLE
                        edNovelInspiration.setText(novelData!!.novel_subject.inspiration)
                        edNovelName.setText(novelData!!.novel_name)
                        // Long works load the chapter count, info, roles and synopsis from
                        // novel_subject; the medium branch below does the same.
                        edNovelChapter.setText(novelData!!.novel_subject.total_chapter_num)
                        tvNovelInfo.setText(novelData!!.novel_subject.work_info)
                        tvNovelRoles.setText(novelData!!.novel_subject.work_roles)
                        edNovelSynopsis.setText(novelData!!.novel_subject.synopsis)
                    }

                    "NOVELLAS" -> {
                        radioButtonNovellas.textSize = 15f
                        radioButtonNovellas.setTypeface(null, Typeface.BOLD)
                        radioButtonNovellas.isChecked = true
                        groupNovelWords.visibility = View.GONE
                        groupNovelChapter.visibility = View.VISIBLE
                        edNovelChapter.hint = "1-100"
                        tvNovelInfoChar.visibility = View.VISIBLE
                        groupNovelInfo.visibility = View.VISIBLE
                        groupNovelRoles.visibility = View.VISIBLE
                        groupNovelSynopsis.visibility = View.VISIBLE
                        tvNovelSynopsisAiTips.visibility = View.GONE
                        groupNovelCover.visibility = View.GONE
                        groupNovelCover1.visibility = View.VISIBLE
                        edNovelInspiration.setText(novelData!!.novel_subject.inspiration)
                        edNovelName.setText(novelData!!.novel_name)
                        edNovelChapter.setText(novelData!!.novel_subject.total_chapter_num)
                        tvNovelInfo.setText(novelData!!.novel_subject.work_info)
                        tvNovelRoles.setText(novelData!!.novel_subject.work_roles)
                        edNovelSynopsis.setText(novelData!!.novel_subject.synopsis)
                    }
                }

                // 全部禁止编辑
                radioButtonNovelShort.isEnabled = false
                radioButtonNovellas.isEnabled = false
                radioButtonNovelLong.isEnabled = false
                btnAiWriteInspiration.isEnabled = false
                btnAiWriteSynopsis.isEnabled = false
                tvDeleteNovelInspiration.isEnabled = false
                tvDeleteNovelSynopsis.isEnabled = false
                btnCreate.visibility = View.INVISIBLE
                edNovelInspiration.isEnabled = false
                edNovelName.isEnabled = false
                edNovelWords.isEnabled = false
                edNovelChapter.isEnabled = false
                edNovelSynopsis.isEnabled = false
                tvNovelInfo.isEnabled = false
                tvNovelRoles.isEnabled = false
                ivNovelInfoArrowRight.isEnabled = false
                ivNovelRolesArrowRight.isEnabled = false
                // 封面列表禁止选择
                adapterCover.ablePick = false
                adapterCover.notifyDataSetChanged()
                // Skips the editable layout code below.
                return
            }
            // 默认
            when (novelType) {
                "NOVEL_SHORT" -> {
                    // Short novels use words instead of chapters and hide the roles and synopsis
                    // groups.
                    radioButtonNovelShort.textSize = 15f
                    radioButtonNovelShort.setTypeface(null, Typeface.BOLD)
                    radioButtonNovelShort.isChecked = true
                    groupNovelWords.visibility = View.VISIBLE
                    groupNovelChapter.visibility = View.GONE
                    tvNovelInfoChar.visibility = View.GONE
                    groupNovelRoles.visibility = View.GONE
                    groupNovelSynopsis.visibility = View.GONE
                    groupNovelCover.visibility = View.VISIBLE
                    groupNovelCover1.visibility = View.GONE
                }

                "NOVEL_LONG" -> {
                    radioButtonNovelLong.textSize = 15f
                    radioButtonNovelLong.setTypeface(null, Typeface.BOLD)
                    radioButtonNovelLong.isChecked = true
                    groupNovelWords.visibility = View.GONE
                    groupNovelChapter.visibility = View.VISIBLE
                    // This hint is display text only. The submit path checks only that some
                    // chapter count was entered, not its range.
                    edNovelChapter.hint = "100-1000"
                    tvNovelInfoChar.visibility = View.VISIBLE
                    groupNovelInfo.visibility = View.VISIBLE
                    groupNovelRoles.visibility = View.VISIBLE
                    groupNovelSynopsis.visibility = View.VISIBLE
                    tvNovelSynopsisAiTips.visibility = View.GONE
                    groupNovelCover.visibility = View.GONE
                    groupNovelCover1.visibility = View.VISIBLE
                }

                "NOVELLAS" -> {
                    radioButtonNovellas.textSize = 15f
                    radioButtonNovellas.setTypeface(null, Typeface.BOLD)
                    radioButtonNovellas.isChecked = true
                    groupNovelWords.visibility = View.GONE
                    groupNovelChapter.visibility = View.VISIBLE
                    edNovelChapter.hint = "1-100"
                    tvNovelInfoChar.visibility = View.VISIBLE
                    groupNovelInfo.visibility = View.VISIBLE
                    groupNovelRoles.visibility = View.VISIBLE
                    groupNovelSynopsis.visibility = View.VISIBLE
                    tvNovelSynopsisAiTips.visibility = View.GONE
                    groupNovelCover.visibility = View.GONE
                    groupNovelCover1.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns true when the caller must stop and false when it may go on. A logged-out user starts
     * the login flow. A non-VIP account with zero remaining uses opens the VIP screen, and a
     * running AI request shows a wait message. With isSynopsis, the name, novel info and role info
     * must all be set; they are checked in that order, so only the first missing one is reported.
     */
    fun validateInput(isSynopsis: Boolean): Boolean {
        if (!App.isLogin) {
            LoginUtil.getInstance().login()
            return true
        } else {
            // If reading the remaining count throws, the error is printed, the quota check is
            // skipped and validation continues.
            try {
                // 非会员且剩余次数为0时跳转会员页
                if (!App.isVip && AccountInfo.remainingCount.toInt() == 0) {
                    openActivity(VipActivity::class.java)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isGenerating) {
                showToast("内容生成中，请稍后...")
                return true
            } else {
                // Only synopsis requests and medium or long submissions need these three values.
                if (isSynopsis) {
                    // 需要小说名称、作品信息和角色信息
                    if (!binding.edNovelName.isNotEmpty()) {
                        showToast("请输入小说名称")
                        return true
                    }
                    if (!isNotEmptyText(novelInfo)) {
                        showToast("请输入作品信息")
                        return true
                    }
                    if (!isNotEmptyText(roleInfo)) {
                        showToast("请输入角色信息")
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Left empty; every handled click goes through singeClick.
     */
    override fun normalClick(view: View?) {
    }

    /**
     * Handles every view registered in setListeners, plus the back button id.
     */
    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {//返回按钮事件的具体实现
                // Recomputes the flag first, so edits to the name or chapter fields, which have no
                // watcher, also count.
                checkContent()
                // Read-only screens close without asking.
                if (hasUnsavedContent && !isShowMode) {
                    cancelDialog.showConfirm("退出将会丢失所有内容，确认退出吗？") {
                        finish()
                    }
                } else {
                    finish()
                }
            }
            // 选择模式（短篇、中篇、长篇）
            R.id.radio_button_novel_short -> {
                // Switching type only re-runs the layout. Text already entered stays in the
                // now-hidden fields.
                novelType = "NOVEL_SHORT"
                updateViewByType()
            }

            R.id.radio_button_novellas -> {
                novelType = "NOVELLAS"
                updateViewByType()
            }

            R.id.radio_button_novel_long -> {
                novelType = "NOVEL_LONG"
                updateViewByType()
            }

            // AI帮写灵感
            R.id.btn_ai_write_inspiration -> {
                // An inspiration request needs only the account and generation checks.
                if (validateInput(false)) {
                    return
                }
                val requestData: MutableMap<String, Any> = mutableMapOf()
                // aiHelpType is set before the request is sent, so the state observer writes the
                // answer into the inspiration field. aiAnswerText is cleared for the new answer.
                showAiLoading()
                requestData["type"] = "AI_help_write"
                questionId =GeneralUtil.getRandomUUID()
                requestData["question_id"] = questionId
                // The question text comes from AIQuestionUtil and uses none of the screen's
                // inputs.
                requestData["question"] = AIQuestionUtil().novelInspiration()
                aiHelpType = "开书灵感"
                isGenerating = true
                isAiAnswerPending = false
                aiAnswerText = ""
                viewModel.sendAiAnswer(requestData)
            }

            // AI帮写梗概
            R.id.btn_ai_write_synopsis -> {
                // A synopsis request needs the name, novel info and role info. The current
                // inspiration text is added to the prompt even when it is empty.
                if (validateInput(true)) {
                    return
                }
                val prompt = binding.edNovelInspiration.text.toString()
                val requestData: MutableMap<String, Any> = mutableMapOf()
                showAiLoading()
                requestData["type"] = "AI_help_write"
                questionId =GeneralUtil.getRandomUUID()
                requestData["question_id"] = questionId
                requestData["question"] =
                    AIQuestionUtil().novelSynopsis(
                        prompt,
                        binding.edNovelName.text.toString(),
                        novelInfo,
                        roleInfo
                    )
                aiHelpType = "小说梗概"
                isGenerating = true
                isAiAnswerPending = false
                aiAnswerText = ""
                viewModel.sendAiAnswer(requestData)
            }

            R.id.tv_delete_novel_inspiration -> {
                // Clearing is refused while a request is running.
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                binding.edNovelInspiration.setText("") //清空内容
            }

            R.id.tv_delete_novel_synopsis -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                binding.edNovelSynopsis.setText("")
            }

            // 小说信息
            R.id.tv_novel_info, R.id.iv_novel_info_arrow_right -> {
                // Passes the current selections so the info screen receives them. Its result comes
                // back to onActivityResult under request code 100003.
                val bundle = Bundle()
                bundle.putInt("novelInfoGender", novelGender)
                bundle.putString("novelType", novelType)
                bundle.putString("novelInfoType", novelInfoType)
                bundle.putString("novelInfoStyle", novelInfoStyle)
                bundle.putStringArrayList("novelInfoMaleCharacters", maleCharacters)
                bundle.putStringArrayList("novelInfoFemaleCharacters", femaleCharacters)
                bundle.putStringArrayList("novelInfoBackground", backgroundList)
                bundle.putStringArrayList("novelInfoPlot", plotList)
                bundle.putString("novelInfoCustom", customInfo)
                val intent = Intent(this, NovelInfoActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 100003)
            }

            R.id.tv_novel_roles, R.id.iv_novel_roles_arrow_right -> {
                // Passes the current roles, inspiration, novel info and type to the roles screen.
                // Its result returns under request code 100005.
                val bundle = Bundle()
                bundle.putString("novelRoleMajor", roleMajor)
                bundle.putString("novelRoleCostar", roleCostar)
                bundle.putString("inspiration",binding.edNovelInspiration.text.toString())
                bundle.putString("novelInfo",novelInfo)
                bundle.putString(
                    "CURRENT_SELECT_NOVEL_TYPE",
                    novelType
                )
                val intent = Intent(this, NovelRolesActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 100005)
            }

            // 保存/发布
            R.id.btn_create -> {
                // All five inputs are read up front, and each type branch uses the ones it needs.
                val inspiration = binding.edNovelInspiration.text.toString()
                val novelName = binding.edNovelName.text.toString()
                val wordCount = binding.edNovelWords.text.toString()
                val chapterNumber = binding.edNovelChapter.text.toString()
                val novelSynopsis = binding.edNovelSynopsis.text.toString()

                // A novelType that matches no branch sends nothing.
                when (novelType) {

                    "NOVEL_SHORT" -> {
                        // Short novels need the account checks, then a name, then a word count.
                        if (validateInput(false)) {
                            return
                        }

                        if (!binding.edNovelName.isNotEmpty()) {
                            showToast("请输入小说名称")
                            return
                        }

                        if (!binding.edNovelWords.isNotEmpty()) {
                            showToast("请输入小说字数")
                            return
                        }
                        // The loading indicator starts only after every check passes.
                        showLoading()
                        // 创建短篇提交
                        val params = mutableMapOf<String, String>()
                        // 外层
                        if (isNotEmptyText(novelName)) {
                            params["novel_name"] = novelName
                        } else {
                            params["novel_name"] = "小说名称"
                        }
                        // 内层
                        val params1 = mutableMapOf<String, String>()
                        // The inner map is sent as one JSON string under novel_subject, while the
                        // outer map stays flat strings.
                        params1["channel_type"] = channelType
                        params1["work_type"] = workType
                        params1["work_label"] = workLabel
                        params1["work_style"] = workStyle
                        params1["main_storyline"] = ""
                        // Short works send the info screen's character lines as work_roles, send
                        // no synopsis and fix the volume and chapter counts at zero.
                        params1["work_roles"] = workRoles
                        params1["perspective"] = "第一人称"
                        params1["total_volume_num"] = "0"
                        params1["total_chapter_num"] = "0"
                        params1["chapter_num"] = "0"
                        params1["worldview"] = ""
                        params1["cheat"] = ""
                        params1["work_requirement"] = ""
                        params1["work_introduction"] = "暂无简介"
                        params1["novel_type"] = novelType
                        params1["inspiration"] = inspiration
                        // The word count is sent as typed.
                        params1["work_words"] = wordCount
                        params1["work_info"] = novelInfo
                        // 外层补全
                        params["novel_subject"] = GsonUtils.toJson(params1)
                        // Empty when no cover was chosen.
                        params["img_url"] = coverImagePath
                        params["type"] = "1"
                        viewModel.createWorkSubmit(
                            params
                        )
                    }

                    "NOVELLAS" -> {
                        // Medium and long works need the name, novel info and role info through
                        // validateInput, and then a chapter count.
                        if (validateInput(true)) {
                            return
                        }

                        if (!isNotEmptyText(chapterNumber)) {
                            showToast("请输入章节数")
                            return
                        }

                        showLoading()
                        val params = mutableMapOf<String, String>()
                        // 外层
                        if (isNotEmptyText(novelName)) {
                            params["novel_name"] = novelName
                        } else {
                            params["novel_name"] = "小说名称"
                        }
                        // 内层
                        val params1 = mutableMapOf<String, String>()
                        params1["channel_type"] = channelType
                        params1["work_type"] = workType
                        params1["work_label"] = workLabel
                        params1["work_style"] = workStyle
                        params1["main_storyline"] = ""
                        params1["perspective"] = "第一人称"
                        params1["worldview"] = ""
                        params1["cheat"] = ""
                        params1["work_requirement"] = ""
                        params1["work_introduction"] = "暂无简介"
                        params1["novel_type"] = novelType
                        params1["inspiration"] = inspiration
                        // Medium works send an empty volume count and use the entered chapter
                        // count for both chapter fields.
                        params1["total_volume_num"] = ""
                        params1["chapter_num"] = chapterNumber
                        params1["total_chapter_num"] = chapterNumber
                        params1["work_info"] = novelInfo
                        // Here work_roles carries the roles screen text rather than the character
                        // lines that short works send.
                        params1["work_roles"] = roleInfo
                        params1["synopsis"] = novelSynopsis
                        // 外层补全
                        params["novel_subject"] = GsonUtils.toJson(params1)
                        params["img_url"] = coverImagePath
                        params["type"] = "1"
                        viewModel.createWorkSubmit(
                            params
                        )
                    }

                    "NOVEL_LONG" -> {
                        if (validateInput(true)) {
                            return
                        }

                        if (!isNotEmptyText(chapterNumber)) {
                            showToast("请输入章节数")
                            return
                        }

                        showLoading()
                        val params = mutableMapOf<String, String>()
                        // 外层
                        if (isNotEmptyText(novelName)) {
                            params["novel_name"] = novelName
                        } else {
                            params["novel_name"] = "小说名称"
                        }
                        // 内层
                        val params1 = mutableMapOf<String, String>()
                        params1["channel_type"] = channelType
                        params1["work_type"] = workType
                        params1["work_label"] = workLabel
                        params1["work_style"] = workStyle
                        params1["main_storyline"] = ""
                        params1["perspective"] = "第一人称"
                        params1["worldview"] = ""
                        params1["cheat"] = ""
                        params1["work_requirement"] = ""
                        params1["work_introduction"] = "暂无简介"
                        params1["novel_type"] = novelType
                        params1["inspiration"] = inspiration
                        // 每卷50章
                        params1["chapter_num"] = "50"
                        params1["total_volume_num"] =
                            ceil(chapterNumber.toDouble() / 50).toInt().toString()
                        params1["total_chapter_num"] = chapterNumber
                        params1["work_info"] = novelInfo
                        params1["work_roles"] = roleInfo
                        params1["synopsis"] = novelSynopsis
                        // 外层补全
                        params["novel_subject"] = GsonUtils.toJson(params1)
                        params["img_url"] = coverImagePath
                        params["type"] = "1"
                        viewModel.createWorkSubmit(
                            params
                        )
                    }
                }
            }
        }
    }

    // 小说信息、角色信息
    private var novelGender: Int = 1
    /**
     * Together with novelGender above, these hold the info screen selections. They are sent back
     * to that screen when it reopens and replaced by its result. Gender starts at 1, which
     * onActivityResult maps to the 男频 channel label.
     */
    private var novelInfoType: String = ""
    private var novelInfoStyle: String = ""
    var maleCharacters = ArrayList<String>()
    var femaleCharacters = ArrayList<String>()
    var backgroundList = ArrayList<String>()
    var plotList = ArrayList<String>()
    var customInfo: String = ""
    /**
     * Raw texts from the roles screen, joined into roleInfo.
     */
    var roleMajor: String = ""
    var roleCostar: String = ""

    /**
     * One adapter shared by both cover lists; item 0 is the upload slot.
     */
    private val adapterCover: NovelCoverAdapter = NovelCoverAdapter()
    /**
     * Path of the chosen cover, either a list item's novelCover or a copied local file. It is sent
     * as img_url.
     */
    private var coverImagePath: String = ""


    /**
     * Request code 100001 links the file manager's answer to onFileResult.
     */
    override fun openCoverPicker() {
        GeneralUtil.openFileManager(this, 100001, 0)
    }

    /**
     * Copies the picked file into the temp cache and makes it the checked cover in slot 0.
     */
    override fun onFileResult(requestCode: Int, data: Intent?) {
        if (requestCode == 100001) {
            // The name comes from FileUtil.getFilePath, or, when that returns null, from the file
            // name of FileUtil.getRealPath.
            if (data != null && data.data != null) {
                //获取选择好的文件路径
                val name = FileUtil.getFilePath(this, data.data)
                    ?: GeneralUtil.getFileName(
                        FileUtil.getRealPath(
                            this,
                            data.data
                        )
                    )
                // 复制到临时缓存文件
                val src = GeneralUtil.getTempFileCacheDirPath(name)
                // The picked content is read through the content resolver and written to the cache
                // path built from that name.
                FileIOUtils.writeFileFromIS(
                    src,
                    contentResolver?.openInputStream(data.data!!)
                )

                // The path and the name must both be non-empty, and the copied file must exist,
                // before the cover is replaced.
                if (isNotEmptyText(src) && isNotEmptyText(name)) {
                    val file = File(src)
                    if (file.exists()) {
                        adapterCover.data.forEach {
                            (it as NovelCoverDataEntity).isChecked = false
                        }
                        coverImagePath = src
                        // Slot 0 now holds the copied file's path and is the only checked item.
                        adapterCover.data[0].let {
                            (it as NovelCoverDataEntity).apply {
                                this.novelCover = src
                            }.isChecked = true
                        }
                        adapterCover.notifyDataSetChanged()
                    } else {
                        showToast("格式暂不支持")
                    }
                } else {
                    showToast("文件获取失败，请确保您给了文件权限")
                }
            }
        }
    }

    // 处理小说信息、角色信息页面返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch needs the request code that was sent together with the matching result code
        // from the child screen. Any other pair is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == 100003 && resultCode == 100004) {
                // A missing gender falls back to 1, and missing strings become the text "null".
                novelGender = data.getIntExtra("novelInfoGender", 1)
                novelInfoType = data.getStringExtra("novelInfoType").toString()
                novelInfoStyle = data.getStringExtra("novelInfoStyle").toString()
                maleCharacters =
                    data.getStringArrayListExtra("novelInfoMaleCharacters") as ArrayList<String>
                femaleCharacters =
                    data.getStringArrayListExtra("novelInfoFemaleCharacters") as ArrayList<String>
                backgroundList =
                    data.getStringArrayListExtra("novelInfoBackground") as ArrayList<String>
                plotList = data.getStringArrayListExtra("novelInfoPlot") as ArrayList<String>
                customInfo = data.getStringExtra("novelInfoCustom").toString()

                LogUtil.d(
                    "novelInfoGender：" + novelGender +
                            "\nnovelInfoType：" + novelInfoType +
                            "\nnovelInfoStyle：" + novelInfoStyle +
                            "\nnovelInfoMaleCharacters：" + maleCharacters +
                            "\nnovelInfoFemaleCharacters：" + femaleCharacters +
                            "\nnovelInfoBackground：" + backgroundList +
                            "\nnovelInfoPlot：" + plotList +
                            "\nnovelInfoCustom：" + customInfo +
                            "\n"
                )
                // The summary is rebuilt from scratch each time, so earlier selections do not pile
                // up.
                novelInfo = ""
                // Gender values 0, 1 and 2 pick a channel label, which is stored both in the
                // summary and in channelType. Any other value leaves channelType as it was and
                // starts the summary without a label.
                when (novelGender) {
                    0 -> {
                        novelInfo += ("女频")
                        channelType = "女频"
                    }

                    1 -> {
                        novelInfo += ("男频")
                        channelType = "男频"
                    }

                    2 -> {
                        novelInfo += ("不限")
                        channelType = "不限"
                    }
                }

                // Type and style are appended after a dash only when set. An empty value keeps the
                // previous workType or workStyle.
                if (isNotEmptyText(novelInfoType)) {
                    novelInfo += "-${novelInfoType}"
                    workType = novelInfoType
                }

                if (isNotEmptyText(novelInfoStyle)) {
                    novelInfo += "-${novelInfoStyle}"
                    workStyle = novelInfoStyle
                }
                // workRoles receives only the male and female lines below, while the background
                // and plot lines go only into novelInfo.
                workRoles = ""

                // Names are joined with the 、 separator. For example, a male list of a and b adds
                // a newline, then 男主人设:, then a、b.
                if (maleCharacters.isNotEmpty()) {
                    var roles = "\n男主人设:"
                    for (i in 0..<maleCharacters.size) {
                        roles += if (i == 0) maleCharacters[i]
                        else "、${maleCharacters[i]}"
                    }
                    novelInfo += roles
                    workRoles += roles
                }

                if (femaleCharacters.isNotEmpty()) {
                    var roles = "\n女主人设:"
                    for (i in 0..<femaleCharacters.size) {
                        roles += if (i == 0) femaleCharacters[i]
                        else "、${femaleCharacters[i]}"
                    }
                    novelInfo += roles
                    workRoles += roles
                }

                if (backgroundList.isNotEmpty()) {
                    var roles = "\n背景:"
                    for (i in 0..<backgroundList.size) {
                        roles += if (i == 0) backgroundList[i]
                        else "、${backgroundList[i]}"
                    }
                    novelInfo += roles
                }

                if (plotList.isNotEmpty()) {
                    var roles = "\n剧情:"
                    for (i in 0..<plotList.size) {
                        roles += if (i == 0) plotList[i]
                        else "、${plotList[i]}"
                    }
                    novelInfo += roles
                }

                // Custom text is appended after a dash with its 其他 label, or nothing is appended
                // when it is empty.
                novelInfo += if (isNotEmptyText(customInfo)) {
                    "-其他:${customInfo}"
                } else ""
                LogUtil.d("当前添加的内容为：${novelInfo}")
                // The summary built above is shown in the info field.
                binding.tvNovelInfo.text = novelInfo
            } else if (requestCode == 100005 && resultCode == 100006) {
                roleMajor = data.getStringExtra("novelRoleMajor").toString()
                roleCostar = data.getStringExtra("novelRoleCostar").toString()
                // The major and co-star texts are joined on a newline. validateInput checks this
                // value, and medium and long works send it.
                roleInfo = "$roleMajor\n$roleCostar"
                LogUtil.d("当前添加的内容为：${roleInfo}")
                binding.tvNovelRoles.text = roleInfo
            }
        }
    }

    /**
     * Follows the same confirmation rule as the top bar back button. super.onBackPressed runs only
     * on confirmation or when there is nothing to lose.
     */
    override fun onBackPressed() {
        checkContent()
        if (hasUnsavedContent && !isShowMode) {
            cancelDialog.showConfirm("退出将会丢失所有内容，确认退出吗？") {
                // 确定按钮的回调代码
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A handler bound to the main thread; onDestroy removes everything pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null)
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        // Records that the screen has left the foreground.
        isPaused = true
    }
}

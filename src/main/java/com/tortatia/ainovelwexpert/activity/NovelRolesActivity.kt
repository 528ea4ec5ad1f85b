/*
 * Collects protagonist and supporting-character descriptions for a novel and returns both to the
 * caller as an activity result. initData fills the two editors from the intent and shows or hides
 * the costar hint by novel type. Each AI button passes through shouldBlockGenerate, builds a
 * question map with a fresh question_id and calls getViewModel().createRoles. The view model's
 * state, errorMessage and result LiveData are observed through RolesObserver instances wrapping
 * RolesAction objects bound to this activity. btn_create checks the editors according to novel
 * type and finishes with result code 100006.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.view.View
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelRolesBinding
import com.tortatia.ainovelwexpert.ext.isNotEmpty
import com.tortatia.ainovelwexpert.ext.setClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.viewModel.NovelRolesActivityViewModel
import account.AccountInfo
import login.LoginHelper

class NovelRolesActivity :
    BaseViewModelActivity<NovelRolesActivityViewModel, ActivityNovelRolesBinding>() {

    /**
     * Set to a new random UUID for every request and sent as "question_id".
     */
    private var questionId: String = ""
    /**
     * Set to "主角" for protagonist requests and "配角" for supporting-character requests, just before
     * createRoles.
     */
    private var roleType: String = ""
    /**
     * Cleared to an empty string before each request starts.
     */
    private var pendingContent: String = ""
    /**
     * Set to true when a request starts; while it is true, shouldBlockGenerate refuses another
     * request.
     */
    private var isGenerating = false
    private var hasResult = false
    private var isFinished = false
    private var novelType: String = ""
    private var inspiration: String = ""
    private var novelInfo: String = ""
    private var novelRoleMajor: String = ""
    private var novelRoleCostar: String = ""
    /**
     * Its pending callbacks and messages are removed in onDestroy.
     */
    private val handler = RolesHandler(this, 3)
    /**
     * Set to true in onPause.
     */
    private var isPaused = false
    /**
     * Set to true in onDestroy, after the handler has been cleared.
     */
    private var isDestroyed = false
    override fun setupTopStyle() {
        transparencyBar()
        setTitleText("角色信息")
        setBackgroundColorRes(R.color.colorF8F8F8)
    }

    override fun initView() {
        // The two AI buttons and the create button all route to singeClick.
        setClickListeners(
            this@NovelRolesActivity,
            getViewBinding().btnAiWriteProtagonist, getViewBinding().btnAiWriteCostar, getViewBinding().btnCreate
        )
        initRootSoftKeyBoard(getViewBinding().edNovelProtagonist)
        // Each editor gets its own watcher, told apart by the second argument.
        getViewBinding().edNovelProtagonist.addTextChangedListener(RolesTextWatcher(this, 0))
        getViewBinding().edNovelCostar.addTextChangedListener(RolesTextWatcher(this, 1))

        // The three streams share one observer type, each with a different RolesAction index. This
        // activity is the lifecycle owner, so LiveData stops delivering updates once the activity
        // is destroyed.
        getViewModel().state.observe(this, RolesObserver(RolesAction(this, 0), 3))
        getViewModel().errorMessage.observe(this, RolesObserver(RolesAction(this, 1), 3))
        getViewModel().result.observe(this, RolesObserver(RolesAction(this, 2), 3))

        getViewBinding().edNovelProtagonist.setTypeWriterListener {
        }
        getViewBinding().edNovelCostar.setTypeWriterListener {
        }
    }

    override fun initData() {
        // The novel type extra uses the key "CURRENT_SELECT_NOVEL_TYPE". A missing extra becomes
        // the text "null".
        novelType = intent.getStringExtra("CURRENT_SELECT_NOVEL_TYPE").toString()
        inspiration = intent.getStringExtra("inspiration").toString()
        novelInfo = intent.getStringExtra("novelInfo").toString()
        novelRoleMajor = intent.getStringExtra("novelRoleMajor").toString()
        novelRoleCostar = intent.getStringExtra("novelRoleCostar").toString()
        // Only "NOVELLAS" hides the costar hint and only "NOVEL_LONG" shows it; any other value
        // leaves the layout default.
        if (novelType == "NOVELLAS") {
            getViewBinding().tvNovelCostarChar.visibility = View.GONE
        } else if (novelType == "NOVEL_LONG") {
            getViewBinding().tvNovelCostarChar.visibility = View.VISIBLE
        }
        // Pre-fills the editors with roles passed back in, under the same extra keys btn_create
        // returns.
        getViewBinding().edNovelProtagonist.setText(novelRoleMajor)
        getViewBinding().edNovelCostar.setText(novelRoleCostar)
    }

    override fun normalClick(view: View) {
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.btn_ai_write_protagonist -> {
                // If any gate fails, the request is skipped and no state changes.
                if (shouldBlockGenerate()) return
                val params = mutableMapOf<String, String>()
                hideKeyboard()
                params["type"] = "AI_help_write"
                questionId = GeneralUtil.getRandomUUID()
                params["question_id"] = questionId
                params["question"] =
                    AIQuestionUtil().novelRoleMajor(inspiration, novelInfo)
                roleType = "主角"
                isGenerating = true
                isFinished = false
                pendingContent = ""
                getViewModel().createRoles(params)
            }

            // A supporting-character request needs protagonist text, which is fed into the prompt.
            // An empty protagonist editor only shows a toast.
            R.id.btn_ai_write_costar -> {
                if (shouldBlockGenerate()) return
                val protagonistInfo = getViewBinding().edNovelProtagonist.text.toString()
                if (isNotEmpty(protagonistInfo)) {
                    val params = mutableMapOf<String, String>()
                    hideKeyboard()
                    params["type"] = "AI_help_write"
                    questionId = GeneralUtil.getRandomUUID()
                    params["question_id"] = questionId
                    params["question"] =
                        AIQuestionUtil().novelRoleCostar(
                            inspiration,
                            novelInfo,
                            protagonistInfo
                        )
                    roleType = "配角"
                    isGenerating = true
                    isFinished = false
                    pendingContent = ""
                    getViewModel().createRoles(params)
                } else {
                    showToast("请先输入主角信息")
                }
            }

            // Both editors are read at click time. "NOVELLAS" needs only the protagonist,
            // "NOVEL_LONG" needs both, and any other type does nothing.
            R.id.btn_create -> {
                novelRoleMajor = getViewBinding().edNovelProtagonist.text.toString()
                novelRoleCostar = getViewBinding().edNovelCostar.text.toString()
                if (novelType == "NOVELLAS") {
                    if (isNotEmpty(novelRoleMajor)) {
                        val intent = Intent()
                        intent.putExtra("novelRoleMajor", novelRoleMajor)
                        intent.putExtra("novelRoleCostar", novelRoleCostar)
                        setResult(100006, intent)
                        finish()
                    } else {
                        showToast("请输入主角信息")
                    }
                } else if (novelType == "NOVEL_LONG") {
                    if (!isNotEmpty(novelRoleMajor)) {
                        showToast("请输入主角信息")
                    } else if (!isNotEmpty(novelRoleCostar)) {
                        showToast("请输入配角信息")
                    } else {
                        val intent = Intent()
                        intent.putExtra("novelRoleMajor", novelRoleMajor)
                        intent.putExtra("novelRoleCostar", novelRoleCostar)
                        setResult(100006, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novel_roles
    }

    override fun initViewModel(
        viewBinding: ActivityNovelRolesBinding,
        viewMode: NovelRolesActivityViewModel
    ) {

    }

    /**
     * 处理并验证 Generate 事件
     */
    fun shouldBlockGenerate(): Boolean {
        // Checks run in order and the first to fail decides. Logged out opens login; non-VIP with
        // freeTimes parsing to 0 opens VipActivity; a request already running shows a toast; empty
        // novelInfo shows a toast. Returns false only when all checks pass.
        if (!App.isLogin) {
            LoginHelper.getInstance().toLogin()
            return true
        }
        try {
            // If freeTimes does not parse as an integer, the exception is printed and the VIP
            // check is passed over, so the later checks still run.
            if (!App.isVip && Integer.parseInt(AccountInfo.freeTimes) == 0) {
                jumpActivity(
                    VipActivity::class.java
                )
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isGenerating) {
            showToast("内容生成中，请稍后...")
            return true
        }
        if (!isNotEmpty(novelInfo)) {
            showToast("请先选择作品信息")
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every queued callback and message so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

}

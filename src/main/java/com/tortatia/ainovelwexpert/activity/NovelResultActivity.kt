/*
 * Shows the result of an AI writing request, such as a chapter, a short-play episode, an outline,
 * or a setting, rewrite or topic answer, and starts follow-up requests from it. initData copies
 * the intent extras into fields, then branches on jumpSource. Display-only sources render the
 * passed text as Markdown with Markwon. Request sources build a question map under a fresh random
 * questionId and send it through writeContent (apiService.write, kept as a view-model job) or
 * viewModel.requestArticle, and the answers come back on the view model's LiveData that
 * initListener hands to NovelResultHandler instances. isGENERATING and isTypeWriter gate leaving
 * and the regenerate, save, export, copy and continue buttons, and the continue button acts on
 * whatever label the initData branch gave it.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import app.login.RefreshFlags
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelResultBinding
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.dialog.VIPUpDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.net.apiService
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.NovelResultActivityViewModel
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin

/**
 * One result screen per launch, with its mode held in jumpSource. Public vars such as
 * isGENERATING, isTypeWriter, questionId, response and chapterIndex can be reached by the handler
 * and listener objects that initListener and the handler field build with this activity as their
 * first argument.
 */
class NovelResultActivity : BaseViewModelActivity<NovelResultActivityViewModel, ActivityNovelResultBinding>() {
    /**
     * True while an answer is pending. It starts true, so the request branches of initData keep
     * it. Each display-only branch sets it to false, and writeNovelContent, regenerate and the
     * continue-outline action set it back to true. Empty branches such as NOVEL_CREATE_FIRST, and
     * unknown sources, leave it at true.
     */
    var isGENERATING = true
    /**
     * Checked together with isGENERATING by the back icon and by the regenerate, save, export,
     * copy and continue buttons; onBackPressed checks only isGENERATING. No line in this class
     * assigns it.
     */
    var isTypeWriter = false
    /**
     * Reset to false each time this class starts a new request (writeNovelContent, regenerate,
     * continue outline); this class never reads it.
     */
    var isFirstFinish = false
    /**
     * Episode length for short plays. It is read with toString(), so a missing extra becomes the
     * text "null" rather than "", and that text reaches writeShortPlayContent and the bundle
     * forwarded by the short-play "开始生成正文" action.
     */
    private var duration = ""
    /**
     * The prompt most recently sent. Regenerate resends exactly this text under the unchanged
     * questionId instead of rebuilding it from the work fields.
     */
    private var questionText = ""
    /**
     * Gets a new random UUID for each first request (the request branches of initData,
     * writeNovelContent and continue outline), while regenerate reuses the current one.
     */
    var questionId = ""
    /** Set while a 1002 poll of api/articleresponse is in flight. */
    var hasPendingRequest = false
    /**
     * Chooses the initData branch and the regenerate, save and export branches. writeNovelContent
     * overwrites it with "NOVEL_CREATE_FIRST", so after a chapter is written from an outline page,
     * regenerate resends it as a novel request and save names the file as novel text.
     */
    private var jumpSource = ""
    /**
     * Sub-kind for FILE_LIBRARY_FRAGMENT and NOVEL_OPTIMIZE_ACTIVITY that picks the page title,
     * the request type and the file-name prefix. A value outside the listed ones leaves the title
     * unset and gives an empty prefix.
     */
    private var type = ""
    /**
     * Raw text of the totalVolumeNum extra, kept for the parameter log.
     */
    private var totalVolume = ""
    /**
     * Shown as Markdown in tvTitle. "续写下一章" replaces it with the outline's title for the next
     * chapter, and "开始生成章节大纲" sends it both as volumeName and as the first line of outlineContent.
     */
    private var titleString = ""
    /**
     * Raw text of totalChapterNum, which initData parses into totalChapterCount.
     */
    private var totalChapter = ""
    /**
     * Built in initView; no line in this class shows it.
     */
    var vipUpDialog: VIPUpDialog? = null
    /**
     * Lazy, so the confirm-exit dialog is built the first time leaving needs confirmation and is
     * then reused for the back icon and the back key alike.
     */
    private val exitDialog by lazy { TextDialog(this) }
    /**
     * Set last in onDestroy, after the jobs are cancelled and the handler queue is cleared.
     */
    private var isDestroyed = false

    /**
     * Left empty; the LiveData wiring is done in initListener instead.
     */
    override fun bindViewModel(viewBinding: ActivityNovelResultBinding, viewMode: NovelResultActivityViewModel) {

    }

    override fun getContentLayoutId() = R.layout.activity_novel_result

    /**
     * Applies the window style and back handling, and builds vipUpDialog eagerly, unlike
     * exitDialog, which is lazy.
     */
    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setBackClickListener(this)
        vipUpDialog = VIPUpDialog(this)
    }

    override fun initListener() {
        // Clicks on these three continue-area views are matched by id in singeClick: tv_finish and
        // tv_back_previous_chapter just finish, and btn_start_continue_write_next acts on its
        // label.
        setActivityClickListeners(viewBinding.btnStartContinueWriteNext, viewBinding.tvBackPreviousChapter, viewBinding.tvFinish)
        viewBinding.bottomTabView.bindClickListeners(this)
        // The answer to a question, the written text (also a continued outline), a request's
        // start, end and errors, and the polled partial text.
        viewModel.article.observe(this, ObserverFunctionAdapter(NovelResultHandler(this, 3), 0))
        viewModel.writeWork.observe(this, ObserverFunctionAdapter(NovelResultHandler(this, 2), 0))
        viewModel.result.observe(this, ObserverFunctionAdapter(NovelResultHandler(this, 0), 0))
        viewModel.responseText.observe(this, ObserverFunctionAdapter(NovelResultHandler(this, 1), 0))
        // Follows the typed text down as it grows.
        viewBinding.tvResult.setTypeWriterListener(NovelResultStreamListener(this, 0))
    }

    /**
     * Copies the extras into fields before branching, because the branches and later clicks read
     * the fields. Only type, question, startChapter and endChapter are read from the intent again
     * later.
     */
    override fun initData() {
        // Missing string extras fall back to "", missing int extras to 0, and enableWrite to
        // false.
        jumpSource = intent.getStringExtra("jumpSource") ?:""
        titleString = intent.getStringExtra("title") ?:""
        content = intent.getStringExtra("content") ?:""
        outlineContent = intent.getStringExtra("outlineContent") ?:""
        totalVolumeOutline = intent.getStringExtra("totalVolumeOutline") ?:""
        novelType = intent.getStringExtra("novelType") ?:""
        channelType = intent.getStringExtra("channelType") ?:""
        workType = intent.getStringExtra("workType") ?:""
        workLabel = intent.getStringExtra("workLabel") ?:""
        workStyle = intent.getStringExtra("workStyle") ?:""
        perspective = intent.getStringExtra("perspective") ?:""
        workRoles = intent.getStringExtra("workRoles") ?:""
        currentChapter = intent.getStringExtra("currentChapter") ?:""
        novelId = intent.getIntExtra("novelId", 0)
        chapterId = intent.getIntExtra("chapterId", 0)
        lastChapterContent = intent.getStringExtra("lastChapterContent") ?:""
        textNum = intent.getIntExtra("textNum", 0)
        chapterNum = intent.getStringExtra("chapterNum") ?:""
        intent.getStringExtra("lastVolumeContent")
        // Must be true for the continue button to do anything; otherwise it shows a toast asking
        // for generation in order.
        enableWrite = intent.getBooleanExtra("enableWrite", false)
        intent.getStringExtra("episode")
        duration = intent.getStringExtra("duration").toString()
        totalVolume = intent.getStringExtra("totalVolumeNum") ?:""
        totalChapter = intent.getStringExtra("totalChapterNum") ?:""
        intent.getStringExtra("workName")
        intent.getStringExtra("mainStoryLine")
        intent.getStringExtra("worldview")
        intent.getStringExtra("cheat")
        intent.getStringExtra("requirement")
        intent.getStringExtra("introduction")
        intent.getStringExtra("inspiration")
        // Read with toString(), so a missing extra becomes the text "null" in the log.
        workWords = intent.getStringExtra("workWords").toString()
        status = intent.getIntExtra("status", 0)
        content_extraction = intent.getStringExtra("content_extraction") ?: ""
        version = intent.getStringExtra("version") ?: ""
        lastVolumeChapterOutline = intent.getStringExtra("lastVolumeChapterOutline") ?: ""
        volume = intent.getStringExtra("volume") ?: ""

        // Each numeric string is parsed only when isValidString accepts it, but toInt still throws
        // NumberFormatException for text that is not a plain decimal integer. For example,
        // currentChapter "3" makes chapterIndex 3, which writeNovelContent passes on as "3".
        if (isValidString(currentChapter)){
            chapterIndex = currentChapter.toInt()
        }
        if (isValidString(totalVolume)){
            totalVolume.toInt()
        }
        if (isValidString(totalChapter)){
            totalChapterCount = totalChapter.toInt()
        }
        if (isValidString(chapterNum)){
            chapterCount = chapterNum.toInt()
        }
        // startChapter and endChapter each feed two fields. For example, "5" and "8" set
        // firstVolume and firstChapter to 5, and endVolume and endChapter to 8.
        val startChapter = intent.getStringExtra("startChapter") ?:""
        val lastChapter = intent.getStringExtra("endChapter") ?:""
        if (isValidString(startChapter)){
            firstVolume = startChapter.toInt()
        }
        if (isValidString(lastChapter)){
            endVolume = lastChapter.toInt()
        }
        if (isValidString(startChapter)){
            firstChapter = startChapter.toInt()
        }
        if (isValidString(lastChapter)){
            endChapter = lastChapter.toInt()
        }
        // Debug dump of every received value, including the full content and outline text.
        LogUtil.d("测试一下：AI对话结果页面接收的参数：\n" +
                "jumpSource->$jumpSource\n" +
                "content->$content\n" +
                "currentChapter->$currentChapter\n" +
                "chapterId->$chapterId\n" +
                "chapterNum->$chapterNum\n" +
                "channelType->$channelType\n" +
                "duration->$duration\n" +
                "endVolume->$endVolume\n" +
                "endChapter->$endChapter\n" +
                "firstVolume->$firstVolume\n" +
                "firstChapter->$firstChapter\n" +
                "lastChapterContent->$lastChapterContent\n" +
                "lastVolumeChapterOutline->$lastVolumeChapterOutline\n" +
                "novelType->$novelType\n" +
                "novelId->$novelId\n" +
                "outlineContent->$outlineContent\n" +
                "perspective->$perspective\n" +
                "textNum->$textNum\n" +
                "titleString->$titleString\n" +
                "totalVolume->$totalVolume\n" +
                "totalChapter->$totalChapter\n" +
                "totalVolumeOutline->$totalVolumeOutline\n" +
                "volumeString->$content_extraction\n" +
                "version->$version\n" +
                "volume->$volume\n" +
                "workWords->$workWords\n" +
                "workType->$workType\n" +
                "workLabel->$workLabel\n" +
                "workStyle->$workStyle\n" +
                "workRoles->$workRoles\n")
        // A jumpSource with no branch here skips all setup and leaves isGENERATING at its initial
        // true.
        when (jumpSource) {
            "NOVEL_CREATE_FIRST" -> {

            }

            "SHORT_PLAY_CREATE_FIRST" -> {
                // refreshDetail is set on every path that starts generating content: here, in
                // writeNovelContent, and for the continue-outline, start-content and
                // start-chapter-outline buttons, so the work detail reloads on return.
                RefreshFlags.refreshDetail = true
                // This branch starts a request, so isGENERATING keeps its initial true until the
                // answer has arrived.
                showProgressDialog()
                // Request mode: the title and top group are shown, regenerate is visible and the
                // continue area is hidden.
                setTitleText("AI生成正文")
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.groupTopLayout.visibility = View.VISIBLE
                viewBinding.bottomTabView.setRegenerateVisible(true)
                viewBinding.continueWriteLayout.visibility = View.GONE
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvTitle, titleString)
                }  //作品名称
                // Payload for apiService.write: the type, a fresh question_id, and the work and
                // chapter ids, which are 0 when those extras were missing.
                val question = mutableMapOf<String, Any>()
                question["type"] = "short_play"
                questionId = GeneralUtil.getRandomUUID()
                question["question_id"] = questionId
                question["novel_id"] = novelId
                question["chapter_id"] = chapterId
                // Builds the episode prompt from the work settings, the outline, the previous
                // chapter text, the current chapter number and duration.
                var aiQuestionUtil = AIQuestionUtil()
                var shortPlay = aiQuestionUtil.writeShortPlayContent(
                    channelType,
                    workType,
                    workStyle,
                    workRoles,
                    outlineContent,
                    lastChapterContent,currentChapter, duration
                )
                question["question"] = shortPlay
                // Kept so regenerate can resend the same prompt without rebuilding it.
                questionText = question["question"].toString()
                writeContent(question)
            }

            "SHORT_PLAY_SHOW_CONTENT" -> {
                // Display-only mode: with isGENERATING false, save, export and copy work at once,
                // and regenerate is hidden.
                isGENERATING = false
                setTitleText("正文内容")
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.groupTopLayout.visibility = View.VISIBLE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.GONE
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvTitle, titleString)
                }  //作品名称
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //正文内容
                // Word count taken from the textNum extra, so 1520 shows as "1520字"; it is not
                // counted from the rendered text.
                viewBinding.tvWords.text = "${textNum}字"
            }

            "SHORT_PLAY_CHAPTER_OUTLINE"-> {
                // Shows a short-play outline. Its label "开始生成正文" makes singeClick open a new
                // NovelResultActivity in SHORT_PLAY_CREATE_FIRST mode instead of writing in this
                // page.
                isGENERATING = false
                setTitleText("AI生成正文")
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.VISIBLE
                viewBinding.tvBackPreviousChapter.visibility = View.GONE
                // This label is the dispatch key for the continue button in singeClick, so
                // changing the text here also changes which action runs.
                viewBinding.btnStartContinueWriteNext.text = "开始生成正文"
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvTitle, titleString)
                }  //作品名称
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //章节或者卷的大纲内容
            }

            "LONG_CONTINUE_VOLUME_OUTLINE" -> {

            }

            "NOVEL_CHAPTER_OUTLINE" -> {
                // Same layout as the short-play outline, but "开始生成正文" here writes the chapter in
                // this page through writeNovelContent.
                isGENERATING = false
                setTitleText("AI生成正文")
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.VISIBLE
                viewBinding.tvBackPreviousChapter.visibility = View.GONE
                viewBinding.btnStartContinueWriteNext.text = "开始生成正文"
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvTitle, titleString)
                }  //作品名称
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //章节或者卷的大纲内容
            }
            "NOVEL2SCRIPT_ACTIVITY" -> {
                // Shows novel text for conversion with the whole bottom tab view hidden; "立即转换"
                // opens SwapSettingActivity with chapterId, title and content.
                isGENERATING = false
                setTitleText("正文内容")
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.visibility = View.GONE
                viewBinding.continueWriteLayout.visibility = View.VISIBLE
                viewBinding.tvBackPreviousChapter.visibility = View.GONE
                viewBinding.btnStartContinueWriteNext.text = "立即转换"
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //章节或者卷的大纲内容
            }

            "NOVEL_ALL_CHAPTER_OUTLINE" -> {
                // Shows a complete chapter outline with neither a continue action nor regenerate.
                isGENERATING = false
                setTitleText("大纲内容")
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.GONE
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //章节或者卷的大纲内容
            }

            "NOVEL_VOLUME_OUTLINE" -> {
                // Shows a volume outline; "开始生成章节大纲" hands the volume on to OutlineResultActivity.
                isGENERATING = false
                setTitleText("分卷内容")
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.VISIBLE
                viewBinding.tvBackPreviousChapter.visibility = View.GONE
                viewBinding.btnStartContinueWriteNext.text = "开始生成章节大纲"
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvTitle, titleString)
                }  //作品名称
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //章节或者卷的大纲内容
            }

            "NOVEL_SHOW_CONTENT" -> {
                // Shows a stored novel chapter with its word count; nothing is requested.
                isGENERATING = false
                setTitleText("正文内容")
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.groupTopLayout.visibility = View.VISIBLE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.GONE
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvTitle, titleString)
                }  //作品名称
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //正文内容
                viewBinding.tvWords.text = "${textNum}字"
            }

            "NOVELLAS_CONTINUE_CHAPTER_OUTLINE" -> {
                // Shows the outline so far; "继续生成大纲" requests the next part in this page and then
                // hides the button.
                isGENERATING = false
                setTitleText("大纲内容")
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.VISIBLE
                viewBinding.tvBackPreviousChapter.visibility = View.GONE
                viewBinding.btnStartContinueWriteNext.text = "继续生成大纲"
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, content)
                }  //章节或者卷的大纲内容
            }

            "FILE_LIBRARY_FRAGMENT"->{
                // Shows a saved result. Only this branch reads type and response from the intent.
                isGENERATING = false
                type = intent.getStringExtra("type")?:""
                // Here response is the saved answer passed in, not one produced in this page.
                response = intent.getStringExtra("response")?:""
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(false)
                viewBinding.continueWriteLayout.visibility = View.GONE
                // A type outside this list keeps the current title text, and the save and export
                // prefix falls back to "".
                when(type){
                    "novel_outline"->{
                        setTitleText("小说大纲")
                    }
                    "character_setting"->{
                        setTitleText("人物设定")
                    }
                    "gaixie"->{
                        setTitleText("小说改写")
                    }
                    "kuoxie"->{
                        setTitleText("小说扩写")
                    }
                    "fangxie"->{
                        setTitleText("小说仿写")
                    }
                    "novel2short"->{
                        setTitleText("小说转剧本")
                    }
                    "xuxie"->{
                        setTitleText("小说续写")
                    }
                    "novel_topic"->{
                        setTitleText("小说选题")
                    }
                    "plot_setting"->{
                        setTitleText("剧情设定")
                    }
                }
                // Renders response rather than content.
                Markwon.builder(this).let {
                    it.usePlugin(TablePlugin.create(this))
                    it.build().setMarkdown(viewBinding.tvResult, response)
                }  //生成结果内容
            }
            "NOVEL_OUTLINE_ACTIVITY" -> {
                // Question modes send the user's typed question unchanged through requestArticle,
                // with no novel or chapter ids.
                showProgressDialog()
                setTitleText("小说大纲")
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(true)
                viewBinding.continueWriteLayout.visibility = View.GONE
                val question = mutableMapOf<String, Any>()
                question["type"] = "novel_outline"
                questionId = GeneralUtil.getRandomUUID()
                question["question_id"] = questionId
                // toString() turns a missing question extra into the text "null", which is then
                // sent as the question.
                questionText = intent.getStringExtra("question").toString()
                question["question"] = questionText
                // The LinkedHashMap copy keeps the insertion order: type, question_id, question.
                viewModel.requestArticle(LinkedHashMap(question))
            }

            "NOVEL_OPTIMIZE_ACTIVITY" -> {
                showProgressDialog()
                // Read with toString(), so a missing extra gives "null", which matches no title
                // and is sent as the request type.
                type = intent.getStringExtra("type").toString()
                when(type){
                    "gaixie"->{
                        setTitleText("小说改写")
                    }
                    "kuoxie"->{
                        setTitleText("小说扩写")
                    }
                    "fangxie"->{
                        setTitleText("小说仿写")
                    }
                    "xuxie"->{
                        setTitleText("小说续写")
                    }
                }
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(true)
                viewBinding.continueWriteLayout.visibility = View.GONE
                // type is whatever the caller passed; only the four listed values also set a
                // title.
                val question = mutableMapOf<String, Any>()
                question["type"] = type
                questionId = GeneralUtil.getRandomUUID()
                question["question_id"] = questionId
                questionText = intent.getStringExtra("question").toString()
                question["question"] = questionText
                viewModel.requestArticle(LinkedHashMap(question))
            }

            "CHARACTER_SETTING_ACTIVITY" -> {
                // Same flow as NOVEL_OUTLINE_ACTIVITY, with the type character_setting.
                showProgressDialog()
                setTitleText("人物设定")
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(true)
                viewBinding.continueWriteLayout.visibility = View.GONE
                val question = mutableMapOf<String, Any>()
                question["type"] = "character_setting"
                questionId = GeneralUtil.getRandomUUID()
                question["question_id"] = questionId
                questionText = intent.getStringExtra("question").toString()
                question["question"] = questionText
                viewModel.requestArticle(LinkedHashMap(question))
            }

            "PLOT_SETTING_ACTIVITY" -> {
                // Same flow as NOVEL_OUTLINE_ACTIVITY, with the type plot_setting.
                showProgressDialog()
                setTitleText("剧情设定")
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(true)
                viewBinding.continueWriteLayout.visibility = View.GONE
                val question = mutableMapOf<String, Any>()
                question["type"] = "plot_setting"
                questionId = GeneralUtil.getRandomUUID()
                question["question_id"] = questionId
                questionText = intent.getStringExtra("question").toString()
                question["question"] = questionText
                viewModel.requestArticle(LinkedHashMap(question))
            }

            "NOVEL_TOPIC_ACTIVITY" -> {
                // Same flow as NOVEL_OUTLINE_ACTIVITY, with the type novel_topic.
                showProgressDialog()
                setTitleText("小说选题")
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.groupTopLayout.visibility = View.GONE
                viewBinding.bottomTabView.setRegenerateVisible(true)
                viewBinding.continueWriteLayout.visibility = View.GONE
                val question = mutableMapOf<String, Any>()
                question["type"] = "novel_topic"
                questionId = GeneralUtil.getRandomUUID()
                question["question_id"] = questionId
                questionText = intent.getStringExtra("question").toString()
                question["question"] = questionText
                viewModel.requestArticle(LinkedHashMap(question))
            }
        }
    }

    // Switches this page to writing the current chapter and requests its content
    fun writeNovelContent() {
        // After the switch, regenerate resends the request with type "novel" and save and export
        // use the novel prefix, whatever mode the page started in.
        jumpSource = "NOVEL_CREATE_FIRST"
        RefreshFlags.refreshDetail = true
        // Clears the old text and response before the new answer starts to arrive.
        viewBinding.tvResult.text = ""
        response = ""
        isGENERATING = true
        isFirstFinish = false
        setTitleText("AI生成正文")
        viewBinding.tvTitle.visibility = View.VISIBLE
        viewBinding.groupTopLayout.visibility = View.VISIBLE
        viewBinding.bottomTabView.setRegenerateVisible(true)
        viewBinding.continueWriteLayout.visibility = View.GONE
        Markwon.builder(this).let {
            it.usePlugin(TablePlugin.create(this))
            it.build().setMarkdown(viewBinding.tvTitle, titleString)
        }  //作品名称
        // Same payload shape as the short-play request, with type "novel" and the current
        // chapterId, which "续写下一章" has already advanced.
        val question = mutableMapOf<String, Any>()
        question["type"] = "novel"
        questionId = GeneralUtil.getRandomUUID()
        question["question_id"] = questionId
        question["novel_id"] = novelId
        question["chapter_id"] = chapterId
        // NOVEL_LONG uses the long-form prompt, and NOVELLAS and NOVEL_SHORT share the short-form
        // one. Both receive chapterIndex as text, so 4 becomes "4".
        when(novelType){
            "NOVEL_LONG"->{
                question["question"] = AIQuestionUtil().writeNovelLongContent(
                    channelType,
                    workType,
                    workLabel,
                    perspective,
                    workRoles,
                    outlineContent,
                    chapterIndex.toString())
            }
            "NOVELLAS","NOVEL_SHORT"->{
                question["question"] = AIQuestionUtil().writeNovelShortContent(
                    channelType,
                    workType,
                    workLabel,
                    perspective,
                    workRoles,
                    outlineContent,
                    chapterIndex.toString())
            }
        }
        // Stored for regenerate; each "续写下一章" calls this method again and so replaces it.
        questionText = question["question"].toString()
        writeContent(question)
    }

    // Writes chapter or episode text with the work's context (api/write/novel)
    private fun writeContent(question: MutableMap<String, Any>) {
        val model = viewModel
        // The start state is posted before the job is added, so result observers see it before
        // any result or error.
        model.result.value = AppException(0, "start", "", null)
        // The job is kept under the key "writeWorkWithContext". The second lambda posts the answer
        // to writeWork, and the third posts its AppException to result, the same LiveData that got
        // the start marker.
        model.putJob("writeWorkWithContext", model.request(
            { apiService.write(question) },
            { model.writeWork.value = it },
            { model.result.value = it }
        ))
    }

    /**
     * Empty; every id this activity handles is matched in singeClick.
     */
    override fun normalClick(v: View?) {

    }

    /**
     * Dispatches clicks by view id. Regenerate, save, export, copy and continue all refuse with a
     * toast while isGENERATING or isTypeWriter is true.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Leaving now would drop the unfinished answer, so finish() runs only after
                // confirmation.
                if (isGENERATING || isTypeWriter) {
                    exitDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                        finish()
                    }
                } else {
                    finish()
                }
            }

            // Refuses while generating, then clears the text and resends questionText under the
            // same questionId, along the path the mode's first request used.
            R.id.tv_regenerate -> {
                if (isGENERATING || isTypeWriter) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                viewBinding.tvResult.text = ""
                response = ""
                isGENERATING = true
                isFirstFinish = false
                // New map carrying the old question_id; unlike first requests, no new UUID is
                // drawn.
                val question = mutableMapOf<String, Any>()
                question["question_id"] = questionId
                // Each request mode rebuilds the keys its first request used. The writeContent
                // modes also resend novel_id and chapter_id, and the requestArticle modes send
                // only type, question_id and question.
                when (jumpSource) {
                    "NOVEL_CREATE_FIRST" -> {
                        showProgressDialog()
                        question["type"] = "novel"
                        question["novel_id"] = novelId
                        question["chapter_id"] = chapterId
                        question["question"] = questionText
                        writeContent(question)
                    }

                    "SHORT_PLAY_CREATE_FIRST" -> {
                        showProgressDialog()
                        question["type"] = "short_play"
                        question["novel_id"] = novelId
                        question["chapter_id"] = chapterId
                        question["question"] = questionText
                        writeContent(question)
                    }

                    "NOVEL_OUTLINE_ACTIVITY" -> {
                        showProgressDialog()
                        question["type"] = "novel_outline"
                        question["question"] = questionText
                        viewModel.requestArticle(LinkedHashMap(question))
                    }

                    "NOVEL_OPTIMIZE_ACTIVITY" -> {
                        showProgressDialog()
                        // Re-read from the intent so the resent type matches the first request.
                        type = intent.getStringExtra("type").toString()
                        question["type"] = type
                        question["question"] = questionText
                        viewModel.requestArticle(LinkedHashMap(question))
                    }

                    "CHARACTER_SETTING_ACTIVITY" -> {
                        showProgressDialog()
                        question["type"] = "character_setting"
                        question["question"] = questionText
                        viewModel.requestArticle(LinkedHashMap(question))
                    }

                    "PLOT_SETTING_ACTIVITY" -> {
                        showProgressDialog()
                        question["type"] = "plot_setting"
                        question["question"] = questionText
                        viewModel.requestArticle(LinkedHashMap(question))
                    }

                    "NOVEL_TOPIC_ACTIVITY" -> {
                        showProgressDialog()
                        question["type"] = "novel_topic"
                        question["question"] = questionText
                        viewModel.requestArticle(LinkedHashMap(question))
                    }
                }
                LogUtil.d("测试一下:重新生成提问模板:$questionText")
            }

            R.id.tv_save -> {
                if (isGENERATING || isTypeWriter) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // Save, export and copy are only for VIP or SVIP users; everyone else is sent to
                // VipActivity.
                if (App.isVip || App.isSVip) {
                    // File-name prefix by mode. For example, NOVEL_CREATE_FIRST gives 小说, followed
                    // by "-", the current epoch milliseconds and ".txt".
                    val name = when (jumpSource) {
                        "SHORT_PLAY_CREATE_FIRST","SHORT_PLAY_SHOW_CONTENT" -> {
                            "短剧"
                        }

                        "NOVEL_CREATE_FIRST" -> {
                            "小说"
                        }

                        "NOVEL_OUTLINE_ACTIVITY" -> {
                            "小说大纲"
                        }
                        "LONG_CONTINUE_VOLUME_OUTLINE" -> {
                            "小说大纲"
                        }
                        "FILE_LIBRARY_FRAGMENT" -> {
                            // FILE_LIBRARY_FRAGMENT names the file after the type read in
                            // initData; an unknown type gives an empty prefix, so the name starts
                            // with "-".
                            when(type){
                                "novel_outline"->{
                                    "小说大纲"
                                }
                                "character_setting"->{
                                    "人物设定"
                                }
                                "gaixie"->{
                                    "小说改写"
                                }
                                "kuoxie"->{
                                    "小说扩写"
                                }
                                "fangxie"->{
                                    "小说仿写"
                                }
                                "novel2short"->{
                                    "小说转剧本"
                                }
                                "xuxie"->{
                                    "小说续写"
                                }
                                "novel_topic"->{
                                    "小说选题"
                                }
                                "plot_setting"->{
                                    "剧情设定"
                                }
                                else ->""
                            }
                        }

                        "NOVEL_OPTIMIZE_ACTIVITY" -> {
                            // NOVEL_OPTIMIZE_ACTIVITY re-reads type from the intent before naming,
                            // falling back to "" rather than "null".
                            type = intent.getStringExtra("type") ?: ""
                            when (type) {
                                "gaixie" -> {
                                    "小说改写"
                                }

                                "kuoxie" -> {
                                    "小说扩写"
                                }

                                "fangxie" -> {
                                    "小说仿写"
                                }

                                "xuxie" -> {
                                    "小说续写"
                                }

                                else -> ""
                            }
                        }

                        "CHARACTER_SETTING_ACTIVITY" -> {
                            "人物设定"
                        }

                        "PLOT_SETTING_ACTIVITY" -> {
                            "剧情设定"
                        }

                        "NOVEL_TOPIC_ACTIVITY" -> {
                            "小说选题"
                        }

                        "NOVEL_SHOW_CONTENT" -> {
                            "小说"
                        }

                        else -> ""
                    }
                    val fileName = "$name-${TimeUtils.getNowMills()}.txt"
                    // Saves tvResult's current text, which is the rendered Markwon output, not the
                    // raw Markdown.
                    GeneralUtil.saveFile(this, fileName, viewBinding.tvResult.text.toString())
                } else {
                    openActivity(VipActivity::class.java)
                }
            }

            // Uses the same naming as save, but passes the text to GeneralUtil.shareFile instead.
            R.id.tv_export -> {
                if (isGENERATING || isTypeWriter) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (App.isVip || App.isSVip) {
                    val name = when (jumpSource) {
                        "SHORT_PLAY_CREATE_FIRST","SHORT_PLAY_SHOW_CONTENT" -> {
                            "短剧"
                        }

                        "NOVEL_CREATE_FIRST" -> {
                            "小说"
                        }

                        "NOVEL_OUTLINE_ACTIVITY" -> {
                            "小说大纲"
                        }
                        "LONG_CONTINUE_VOLUME_OUTLINE" -> {
                            "小说大纲"
                        }
                        "FILE_LIBRARY_FRAGMENT" -> {
                            when(type){
                                "novel_outline"->{
                                    "小说大纲"
                                }
                                "character_setting"->{
                                    "人物设定"
                                }
                                "gaixie"->{
                                    "小说改写"
                                }
                                "kuoxie"->{
                                    "小说扩写"
                                }
                                "fangxie"->{
                                    "小说仿写"
                                }
                                "novel2short"->{
                                    "小说转剧本"
                                }
                                "xuxie"->{
                                    "小说续写"
                                }
                                "novel_topic"->{
                                    "小说选题"
                                }
                                "plot_setting"->{
                                    "剧情设定"
                                }
                                else ->""
                            }
                        }

                        "NOVEL_OPTIMIZE_ACTIVITY" -> {
                            type = intent.getStringExtra("type") ?: ""
                            when (type) {
                                "gaixie" -> {
                                    "小说改写"
                                }

                                "kuoxie" -> {
                                    "小说扩写"
                                }

                                "fangxie" -> {
                                    "小说仿写"
                                }

                                "xuxie" -> {
                                    "小说续写"
                                }

                                else -> ""
                            }
                        }

                        "CHARACTER_SETTING_ACTIVITY" -> {
                            "人物设定"
                        }

                        "PLOT_SETTING_ACTIVITY" -> {
                            "剧情设定"
                        }

                        "NOVEL_TOPIC_ACTIVITY" -> {
                            "小说选题"
                        }

                        "NOVEL_SHOW_CONTENT" -> {
                            "小说"
                        }
                        else -> ""
                    }
                    val fileName = "$name-${TimeUtils.getNowMills()}.txt"
                    GeneralUtil.shareFile(this, fileName, viewBinding.tvResult.text.toString())
                } else {
                    openActivity(VipActivity::class.java)
                }
            }

            R.id.tv_copy -> {
                if (isGENERATING || isTypeWriter) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (App.isVip || App.isSVip) {
                    // Copies the visible rendered text to the clipboard.
                    ClipboardUtils.copyText(viewBinding.tvResult.text)
                    showToast("复制成功")
                } else {
                    openActivity(VipActivity::class.java)
                }
            }

            R.id.tv_finish -> {
                finish()
            }

            R.id.tv_back_previous_chapter -> {
                finish()
            }

            // The continue button refuses while generating, without enableWrite, and for non-SVIP
            // users with no remaining characters; after that it acts on its own label.
            R.id.btn_start_continue_write_next -> {
                LogUtil.d("测试一下当前状态为:isGenerating->$isGENERATING===isTypeWriter->$isTypeWriter")
                if (isGENERATING || isTypeWriter) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!enableWrite) {
                    showToast("请按顺序生成")
                    return
                }
                // If remainingCharacters cannot be parsed as an integer, the exception is caught and
                // the code carries on as if quota remained. SVIP users skip the quota check
                // entirely.
                try {
                    if (!App.isSVip && RefreshFlags.remainingCharacters?.toInt() == 0) {
                        val bundleVip = Bundle()
                        bundleVip.putString("type", "1")
                        openActivityWithBundle(VipActivity::class.java, bundleVip)
                        return
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
                // These labels must match the texts set in initData exactly; a label that matches
                // none of them does nothing.
                when (viewBinding.btnStartContinueWriteNext.text.toString()) {
                    "继续生成大纲" -> {
                        // Marks the work detail for reload, clears the old answer, and re-renders
                        // content so the current outline stays visible while the next part is
                        // requested.
                        RefreshFlags.refreshDetail = true
                        viewBinding.tvResult.text = ""
                        response = ""
                        isGENERATING = true
                        isFirstFinish = false
                        showProgressDialog()
                        Markwon.builder(this).let {
                            it.usePlugin(TablePlugin.create(this))
                            it.build().setMarkdown(viewBinding.tvResult, content)
                        }  //章节或者卷的大纲内容

                        val question = mutableMapOf<String, Any>()
                        question["type"] = "outline"
                        questionId = GeneralUtil.getRandomUUID()
                        question["question_id"] = questionId
                        question["novel_id"] = novelId
                        // A missing startChapter becomes the text "null", while a missing
                        // endChapter becomes ""; both go to createNovellasOutline as they are.
                        val startChapter = intent.getStringExtra("startChapter").toString()
                        val lastChapter = intent.getStringExtra("endChapter") ?: ""
                        question["question"] =
                            AIQuestionUtil().createNovellasOutline(startChapter, lastChapter)
                        val model = viewModel
                        // The start marker is posted before the job is added, as in writeContent;
                        // this job's key is "continueWriteOutline".
                        model.result.value = AppException(0, "start", "", null)
                        model.putJob("continueWriteOutline", model.request(
                            { apiService.write(question) },
                            { model.writeWork.value = it },
                            { model.result.value = it }
                        ))
                        // Hidden so the same continuation is not started twice from this page.
                        viewBinding.btnStartContinueWriteNext.visibility = View.GONE
                    }
                    "完成" -> {
                        // Finishes every open NovelResultActivity, including those this page
                        // opened for later steps, not only this one.
                        ActivityUtils.finishActivity(NovelResultActivity::class.java)
                    }

                    "续写下一章" -> {
                        // Moves to the next chapter: chapterIndex and chapterId each grow by 1.
                        // Chapter 3 with id 120 becomes chapter 4 with id 121, so chapter ids are
                        // taken to be consecutive.
                        RefreshFlags.refreshChapters = true
                        chapterIndex++
                        titleString = GeneralUtil.getSpecificChapterTitle(outlineContent, chapterIndex).toString()
                        chapterId++
                        // A fresh progress dialog starts at 0% before writeNovelContent starts the
                        // next request.
                        showProgressDialog()
                        // Runs after chapterIndex, titleString and chapterId have moved on, so the
                        // new prompt and payload name the next chapter.
                        writeNovelContent()
                    }

                    "立即转换" -> {
                        // Passes chapterId, the title and the shown content to the conversion
                        // settings page.
                        val bundle = Bundle()
                        bundle.putInt("chapterId", chapterId)
                        bundle.putString("title", titleString)
                        bundle.putString("content", content)
                        openActivityWithBundle(SwapSettingActivity::class.java, bundle)
                    }

                    "开始生成正文" -> {
                        RefreshFlags.refreshDetail = true
                        when (jumpSource) {
                            "SHORT_PLAY_CHAPTER_OUTLINE" -> {
                                // Opens a fresh page in SHORT_PLAY_CREATE_FIRST mode with the
                                // short-play fields and enableWrite forced true. The return skips
                                // the rest of singeClick.
                                val bundle = Bundle()
                                bundle.putString("jumpSource", "SHORT_PLAY_CREATE_FIRST")
                                bundle.putString("title", titleString)
                                bundle.putInt("novelId", novelId)
                                bundle.putInt("chapterId", chapterId)
                                bundle.putString("channelType", channelType)
                                bundle.putString("workType", workType)
                                bundle.putString("workStyle", workStyle)
                                bundle.putString("workRoles", workRoles)
                                bundle.putString("outlineContent", outlineContent)
                                bundle.putString("lastChapterContent", lastChapterContent)
                                bundle.putBoolean("enableWrite", true)
                                bundle.putString("currentChapter", currentChapter)
                                bundle.putString("duration", duration)
                                openActivityWithBundle(NovelResultActivity::class.java, bundle)
                                return
                            }
                            "NOVEL_CHAPTER_OUTLINE","NOVEL_CREATE_FIRST"->{
                                // For novels the chapter is written in this page:
                                // writeNovelContent switches jumpSource to NOVEL_CREATE_FIRST.
                                showProgressDialog()
                                writeNovelContent()
                            }
                        }
                    }

                    "开始生成章节大纲" -> {
                        // Marks both the work detail and the chapter list for reload before
                        // passing the volume on to OutlineResultActivity.
                        RefreshFlags.refreshDetail = true
                        RefreshFlags.refreshChapters = true
                        val bundle = Bundle()
                        bundle.putString("jumpSource", "NOVEL_RESULT_ACTIVITY")
                        // The ids go as strings here, unlike the Int ids in the short-play bundle.
                        bundle.putString("novelId", novelId.toString())
                        bundle.putString("novelType", novelType)
                        bundle.putString("chapterId", chapterId.toString())
                        bundle.putString("channelType", channelType)
                        bundle.putString("workType", workType)
                        bundle.putString("workLabel", workLabel)
                        bundle.putString("perspective", perspective)
                        bundle.putString("workRoles", workRoles)
                        bundle.putString("lastChapterContent", lastChapterContent)
                        // The title and the volume outline, joined by a newline, become the next
                        // page's outlineContent. This page's own outlineContent goes on as
                        // totalVolumeOutline.
                        bundle.putString("outlineContent", "$titleString" + "\n" + content)
                        bundle.putString("chapterNum",chapterNum)
                        bundle.putString("totalVolumeOutline",outlineContent)
                        bundle.putString("lastVolumeChapterOutline",lastVolumeChapterOutline)
                        bundle.putString("volume",volume)
                        bundle.putInt("status",status)
                        bundle.putString("volumeName",titleString)
                        openActivityWithBundle(OutlineResultActivity::class.java, bundle)
                    }
                }
            }

            else -> {}
        }

    }

    /**
     * The answer text. It is cleared whenever a new request starts here, and taken from the intent
     * in FILE_LIBRARY_FRAGMENT mode.
     */
    var response = ""
    /**
     * 1002 polls api/articleresponse for the partial answer. All its pending messages are removed in
     * onDestroy.
     */
    val handler = ActivityMessageHandler(this, 2)


    /**
     * Set only from the intent; it gates the continue button.
     */
    private var enableWrite = false
    private var isSubmitted = false
    /**
     * Sent as novel_id in every writeContent and outline request; 0 when the extra is missing.
     */
    private var novelId = 0
    /**
     * Sent as chapter_id. "续写下一章" increments it, and it is forwarded to SwapSettingActivity and
     * the outline page.
     */
    private var chapterId = 0
    /**
     * Word count shown in display modes, taken from the caller.
     */
    private var textNum = 0
    private var status = 0
    /**
     * Parsed from totalChapterNum; it stays 0 when the extra is missing or empty.
     */
    var totalChapterCount = 0
    /**
     * Parsed from chapterNum; it stays 0 when that text is empty.
     */
    var chapterCount = 0
    private var firstVolume = 0
    private var endVolume = 0
    private var firstChapter = 0
    private var endChapter = 0
    /**
     * One-based chapter number. It starts at 1, is set from currentChapter, and is advanced by
     * "续写下一章".
     */
    var chapterIndex = 1
    /**
     * Markdown passed in by the caller and rendered into tvResult by the display branches and by
     * continue outline.
     */
    private var content = ""
    /**
     * Chapter outline text used as prompt input and to look up the next chapter's title.
     */
    private var outlineContent = ""
    private var totalVolumeOutline = ""
    /**
     * Chooses which prompt writeNovelContent builds.
     */
    var novelType = ""
    private var channelType = ""
    private var workType = ""
    private var workLabel = ""
    private var workStyle = ""
    private var perspective = ""
    private var workRoles = ""
    /**
     * The default "1" does not survive initData, which stores "" when the extra is missing.
     */
    private var currentChapter = "1"
    private var lastChapterContent = ""
    /**
     * Like currentChapter, this is overwritten with "" when the extra is missing.
     */
    private var chapterNum = "1"
    private var workWords = ""
    private var content_extraction = ""
    private var version = ""
    private var lastVolumeChapterOutline = ""
    /**
     * Overwritten with "" when the extra is missing, and forwarded to the chapter-outline page.
     */
    private var volume = "1"

    /**
     * Asks for confirmation only while isGENERATING; unlike the back icon, it ignores
     * isTypeWriter.
     */
    override fun onBackPressed() {
        if (isGENERATING) {
            exitDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                finish()
            }
        } else {
            super.onBackPressed()
        }

    }

    override fun onPause() {
        super.onPause()
        // Flag kept outside this class; no line here reads it.
        isPaused = true
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("测试一下,我中断了网络请求2")
        // Asks the view model to cancel its jobs, so an answer still in flight is not delivered to
        // this finished page.
        viewModel.cancelAll()
        // A null token removes every pending callback and message, so no further polls of
        // api/articleresponse run.
        handler.removeCallbacksAndMessages(null)
        isDestroyed = true
    }


}

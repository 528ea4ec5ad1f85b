/*
 * Shows an AI-written outline for a novel, a volume's chapter catalog or a short play, and lets
 * the user regenerate, save, share, copy or go on to the next screen. initData reads the work
 * settings from the intent, picks a prompt builder and a type value by jumpSource and novelType,
 * and sends the request through the view model. The prompt and a random question id are kept in
 * fields so that regenerate can resend the same question. initListener routes the view model's
 * LiveData streams to OutlineResultCallback instances, one index per stream. isGenerating blocks
 * the action buttons and triggers the exit confirmation, and jumpSource also decides where back
 * and the create button lead.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityOutlineResultBinding
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.net.apiService
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.OutlineResultActivityViewModel
import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.viewModel.OutlineResultCallback as OutlineResultModelCallback
import app.login.RefreshFlags

/**
 * The many String fields hold the intent extras as read in initData. They feed the prompt builders
 * and are later passed on to the work detail screen in jumpToWorkDetail.
 */
class OutlineResultActivity : BaseViewModelActivity<OutlineResultActivityViewModel, ActivityOutlineResultBinding>() {
    /**
     * Public and never read or written inside this class.
     */
    var isSubmitted: Boolean = false
    /**
     * Public. This class only resets it to false, when a regenerate starts.
     */
    var isResultReady: Boolean = false
    /**
     * Set from the "status" extra only for the NOVEL_RESULT_ACTIVITY and
     * NOVEL_VOLUME_REWRITE_OUTLINE sources. Every other source keeps DEFAULT_STATUS, so the
     * auto-jump in the outlineResponse observer never fires for them.
     */
    private var status: Int = DEFAULT_STATUS
    private var isDestroyed: Boolean = false
    /**
     * The full prompt, built once in initData and sent again unchanged by tv_regenerate, so a
     * regenerate never rebuilds it from the fields.
     */
    private var questionText: String = ""
    private var jumpSource: String = ""  //跳转来源
    private var novelId: String = ""  //小说id
    private var novelType: String = ""  //小说类型
    private var channelType: String = ""  //频道类型
    private var workType: String = ""  //题材
    private var workLabel: String = ""  //作品类型
    private var workStyle: String = ""  //文风
    private var episode: String = ""  //集数(短剧)
    private var perspective: String = ""  //视角
    private var totalVolumeNum: String = ""  //分卷数
    private var totalChapterNum: String = ""  //总章节数
    private var chapterNum: String = ""  //章节数
    private var mainStoryLine: String = ""  //主线故事设定
    private var workRoles: String = ""  //角色信息
    private var worldview: String = ""  //世界观
    private var cheat: String = ""  //金手指
    private var requirement: String = ""  //要求
    private var introduction: String = ""  //简介
    private var inspiration: String = ""  //灵感
    private var workInfo: String = ""  //作品背景
    private var synopsis: String = ""  //作品简要
    private var version: String = ""  //版本

    private var chapterId: String = "" //章节id
    private var totalVolumeOutline: String = "" //全卷大纲
    private var lastVolumeChapterOutline: String = "" //上卷章节大纲
    var questionId: String = "" //接口标识，重新生成时需要
    var resultText: String = "" //接口返回结果
    /**
     * Starts true, so every action button is refused from the moment the page opens. This class
     * only ever sets it to true; it is public and read by back, regenerate, save, export, copy and
     * create.
     */
    var isGenerating: Boolean = true //生成状态
    private var volume: String = "" //分卷
    private var volumeName: String = "" //分卷名称

    /**
     * Built on first use, which is the first time an exit confirmation is shown.
     */
    private val exitDialog by lazy {
        TextDialog(this)
    }
    // 1002 polls api/articleresponse for the partial outline while a request runs.
    val handler = ActivityMessageHandler(this, 3)

    /**
     * The title set here is replaced in initData for the long novel source and for the chapter
     * catalog sources.
     */
    override fun initView() {
        setFullScreenStyle()
        setTitleBarColor(R.color.colorF8F8F8)
        setTitleText("AI生成大纲")
        setBackClickListener(this)
    }

    /**
     * Each bottom tab button is wired with a safe call, so a layout variant without that button is
     * skipped instead of failing.
     */
    override fun initListener() {
        viewBinding.run {
            setActivityClickListeners(createButton)

            bottomTabView.run {
                tvRegenerate?.setOnClickListener(this@OutlineResultActivity)
                tvSave?.setOnClickListener(this@OutlineResultActivity)
                tvExport?.setOnClickListener(this@OutlineResultActivity)
                tvCopy?.setOnClickListener(this@OutlineResultActivity)
            }
        }

        // A request's start, end and errors, the polled partial outline, the final outline and
        // the created work's detail.
        viewModel.result.observe(this, ObserverFunctionAdapter(OutlineResultCallback(this, 0), 0))
        viewModel.responseText.observe(this, ObserverFunctionAdapter(OutlineResultCallback(this, 1), 0))
        viewModel.outlineResponse.observe(this, ObserverFunctionAdapter(OutlineResultCallback(this, 2), 0))
        // workBean uses the lambda form of observe rather than the adapter used for the three
        // streams above, but it reaches the same callback type with index 3.
        viewModel.workBean.observe { OutlineResultCallback(this, 3).invoke(it) }

        // This second observer on outlineResponse runs in addition to the OutlineResultCallback
        // with index 2 registered above.
        viewModel.outlineResponse.observe(this) {
            val resultString = (it as AIResponseEntity?)?.response.toString()
            // status comes from the intent. When it is 3, the page goes straight to the work
            // detail screen with the result it holds at that moment.
            if (resultString.isNotEmpty() && !resultString.isNullOrBlank() && status == 3) {
                jumpToWorkDetail()
                showToast("本章已预加载完成！")
            }
        }
        // Follows the typed outline down as it grows.
        viewBinding.resultView.setTypeWriterListener(OutlineResultListener(this, 0))
    }

    /**
     * Each extra is read with toString(), so an extra that is missing arrives as the text "null"
     * rather than as an empty string.
     */
    override fun initData() {
        novelId = intent.getStringExtra("novelId").toString()
        novelType = intent.getStringExtra("novelType").toString()
        channelType = intent.getStringExtra("channelType").toString()
        workType = intent.getStringExtra("workType").toString()
        workLabel = intent.getStringExtra("workLabel").toString()
        workStyle = intent.getStringExtra("workStyle").toString()
        jumpSource = intent.getStringExtra("jumpSource").toString()
        episode = intent.getStringExtra("episode").toString()
        intent.getStringExtra("duration")
        perspective = intent.getStringExtra("perspective").toString()
        totalVolumeNum = intent.getStringExtra("totalVolumeNum").toString()
        totalChapterNum = intent.getStringExtra("totalChapterNum").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        mainStoryLine = intent.getStringExtra("mainStoryLine").toString()
        workRoles = intent.getStringExtra("workRoles").toString()
        worldview = intent.getStringExtra("worldview").toString()
        cheat = intent.getStringExtra("cheat").toString()
        requirement = intent.getStringExtra("requirement").toString()
        introduction = intent.getStringExtra("introduction").toString()
        inspiration = intent.getStringExtra("inspiration").toString()
        workInfo = intent.getStringExtra("workInfo").toString()
        synopsis = intent.getStringExtra("synopsis").toString()
        version = intent.getStringExtra("version").toString()
        val volumeNumInt = if (totalVolumeNum.isValidString()) totalVolumeNum.toInt() else 0
        val chapterNumInt = if (chapterNum.isValidString()) chapterNum.toInt() else 0

        LogUtil.d(
            "测试一下：AI生成大纲页面接收的参数：\njumpSource->$jumpSource\nchannelType->$channelType" +
                "\ncheat->$cheat\nchapterNum->$chapterNum\nintroduction->${introduction}inspiration->$inspiration" +
                "\nmainStoryLine->$mainStoryLine\nnovelType->$novelType\nperspective->$perspective" +
                "\nrequirement->$requirement\nsynopsis->$synopsis\ntotalVolume->$totalVolumeNum" +
                "\ntotalChapter->$totalChapterNum\nworkRoles->$workRoles\nworldview->$worldview" +
                "\nversion->$version\nworkInfo->$workInfo\nworkType->$workType\nworkLabel->$workLabel" +
                "\nworkStyle->$workStyle\n"
        )

        // jumpSource picks both the prompt builder and the type parameter. NOVELLAS and
        // NOVEL_SHORT send "outline", NOVEL_LONG sends "long_outline", and short plays send
        // "playlet_outline". An unmatched source sends no request and leaves isGenerating true.
        when (jumpSource) {
            "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                // Set only by the two create sources, the novel and the short play one, before
                // their first request.
                RefreshFlags.creatingNovel = true

                showProgressDialog()

                viewBinding.bottomTabView.showAllButtons()

                // LinkedHashMap keeps the parameters in the order they are put, so novel_id,
                // question_id, type and question go out in that sequence.
                var paramsMap = LinkedHashMap<String, String>()

                paramsMap["novel_id"] = novelId
                // A fresh id for each page open. Regenerate reuses it rather than making a new
                // one.
                questionId = GeneralUtil.getRandomUUID()
                paramsMap["question_id"] = questionId
                // Each novelType picks its own prompt builder and button text. For example,
                // NOVEL_LONG gives "long_outline" with the volume prompt and retitles the page for
                // volumes. A novelType other than these three sends nothing.
                when (novelType) {
                    "NOVELLAS" -> {
                        viewBinding.createButton.text = "开始写小说"

                        paramsMap["type"] = "outline"

                        paramsMap["question"] = AIQuestionUtil().createNovellasOutline(
                            channelType,
                            workType,
                            workLabel,
                            workStyle,
                            perspective,
                            mainStoryLine,
                            workRoles,
                            worldview,
                            cheat,
                            requirement,
                            totalChapterNum,
                            chapterNum
                        )
                        questionText = paramsMap["question"].toString()
                        val model = viewModel
                        // A start marker is posted through the request state before the request is
                        // registered under the name createOutlineWithContext (api/write/novel).
                        model.result.value = AppException(0, "start", "", null)
                        // Unlike the other branches, this one builds the request itself. A success
                        // goes to the model callback with index 1 and a failure to index 2, and
                        // the returned job is stored with putJob under that name.
                        model.putJob(
                            "createOutlineWithContext",
                            model.request(
                                { apiService.write(paramsMap) },
                                { OutlineResultModelCallback(model, 1).invoke(it) },
                                { OutlineResultModelCallback(model, 2).invoke(it) }
                            )
                        )
                    }

                    "NOVEL_LONG" -> {
                        viewBinding.createButton.text = "下一步"
                        setTitleText("AI生成分卷大纲")
                        paramsMap["type"] = "long_outline"

                        paramsMap["question"] = AIQuestionUtil().createNovelLongVolume(
                            mainStoryLine,
                            workRoles,
                            worldview,
                            cheat,
                            requirement,
                            totalVolumeNum,
                            chapterNum
                        )

                        questionText = paramsMap["question"].toString()
                        viewModel.requestOutline(paramsMap)
                    }

                    "NOVEL_SHORT" -> {
                        viewBinding.createButton.text = "开始写小说"

                        paramsMap["type"] = "outline"
                        paramsMap["question"] = AIQuestionUtil().createNovelShortOutline(
                            channelType,
                            workType,
                            workLabel,
                            workRoles,
                            cheat,
                            chapterNum
                        )

                        questionText = paramsMap["question"].toString()
                        viewModel.requestOutline(paramsMap)
                    }
                }

            }

            "NOVEL_RESULT_ACTIVITY", "NOVEL_VOLUME_REWRITE_OUTLINE" -> {
                // The two chapter catalog sources also read chapter, volume and status extras that
                // the create sources never receive. These are what jumpToWorkDetail later passes
                // on.
                viewBinding.createButton.text = "开始写小说"
                setTitleText("AI生成章节目录")
                chapterId = intent.getStringExtra("chapterId").toString()
                totalVolumeOutline = intent.getStringExtra("totalVolumeOutline").toString()
                chapterNum = intent.getStringExtra("chapterNum").toString()
                lastVolumeChapterOutline =
                    intent.getStringExtra("lastVolumeChapterOutline").toString()

                volume = intent.getStringExtra("volume").toString()
                // An extra that is missing yields DEFAULT_STATUS.
                status = intent.getIntExtra("status", DEFAULT_STATUS)

                    volumeName = intent.getStringExtra("volumeName").toString()

                LogUtil.d(
                    "测试一下AI生成大纲页面接收的参数：\nnovelId->$novelId\nchapterId->$chapterId" +
                        "\ntotalVolumeOutline->$totalVolumeOutline\nchapterNum->$chapterNum\n"
                )


                showProgressDialog()

                viewBinding.bottomTabView.showAllButtons()

                var paramsMap = LinkedHashMap<String, String>()
                questionId = GeneralUtil.getRandomUUID()
                paramsMap["question_id"] = questionId
                paramsMap["type"] = "outline"
                paramsMap["novel_id"] = novelId
                paramsMap["chapter_id"] = chapterId
                paramsMap["question"] = AIQuestionUtil().createVolumeOutline(
                    channelType,
                    workType,
                    workLabel,
                    perspective,
                    workRoles,
                    this.totalVolumeOutline,
                    lastVolumeChapterOutline,
                    volume,
                    chapterNum
                )

                questionText = paramsMap["question"].toString()
                viewModel.requestOutline(paramsMap)
            }

            "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                // The short play path has no novelType split. It always sends "playlet_outline"
                // with the short play prompt.
                RefreshFlags.creatingNovel = true
                showProgressDialog()
                viewBinding.bottomTabView.showAllButtons()
                viewBinding.createButton.text = "开始写短剧"

                var paramsMap = LinkedHashMap<String, String>()
                paramsMap["novel_id"] = novelId
                questionId = GeneralUtil.getRandomUUID()
                paramsMap["question_id"] = questionId
                paramsMap["type"] = "playlet_outline"
                paramsMap["question"] = AIQuestionUtil().createShortPlayOutline(
                    channelType,
                    workType,
                    workStyle,
                    episode,
                    mainStoryLine,
                    workRoles,
                    requirement
                )
                questionText = paramsMap["question"].toString()
                viewModel.requestOutline(paramsMap)
            }
        }
    }

    /**
     * While a result is still generating, the same routing runs only after the user confirms in
     * the dialog. Each route first lets the system back close this page, then moves the rest of
     * the stack. The create sources pop back to the list or short play screen with needRefreshList
     * set; the chapter catalog sources open the work detail.
     */
    override fun onBackPressed() {
        if (isGenerating) {
            exitDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                super.onBackPressed()
                when (jumpSource) {
                    "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                        // The false argument keeps NovelListActivity itself open and closes every
                        // page stacked above it.
                        RefreshFlags.needRefreshList = true
                        //返回小说列表
                        ActivityUtils.finishToActivity(NovelListActivity::class.java, false)
                    }
                    "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                        RefreshFlags.needRefreshList = true
                        ActivityUtils.finishToActivity(
                            ShortPlayCreateActivity::class.java,
                            false
                        )
                    }
                    "NOVEL_VOLUME_REWRITE_OUTLINE","NOVEL_RESULT_ACTIVITY" -> {
                        jumpToWorkDetail()
                    }
                }
            }
        } else {
            super.onBackPressed()
            when (jumpSource) {
                "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                    RefreshFlags.needRefreshList = true
                    //返回小说列表
                    ActivityUtils.finishToActivity(NovelListActivity::class.java, false)
                }

                "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                    RefreshFlags.needRefreshList = true
                    ActivityUtils.finishToActivity(ShortPlayCreateActivity::class.java, false)
                }

                "NOVEL_VOLUME_REWRITE_OUTLINE","NOVEL_RESULT_ACTIVITY" -> {
                    jumpToWorkDetail()
                }
            }
        }
    }

    /**
     * Reached only from the two chapter catalog sources, where chapterId and status were read from
     * the intent. novelId and chapterId must hold numeric text or toInt() throws. The outline
     * passed on is whatever the result view shows at call time.
     */
    private fun jumpToWorkDetail() {
        // 创建Bundle对象
        var bundle = Bundle().apply {
            putInt("novelId", novelId.toInt())
            putInt("chapterId", chapterId.toInt())
            putString("volumeName", volumeName)
            putString("volumeOutline", viewBinding.resultView.text.toString())
            putString("novelType", novelType)
            putString("channelType", channelType)
            putString("workType", workType)
            putString("workLabel", workLabel)
            putString("perspective", perspective)
            putString("workRoles", workRoles)
            putInt("status", status)
            putString("volume", volume)
            putString("version", version)
            putString("chapterNum", chapterNum)
            putString("totalChapterNum", chapterNum)
            putString("totalVolumeOutline", totalVolumeOutline)
            putString("lastVolumeChapterOutline", lastVolumeChapterOutline)
        }
        // 调用openActivityWithBundle方法，并传入Bundle对象
        openActivityWithBundle(WorkDetailChildActivity::class.java, bundle)

        // After the new detail page is requested, any instances of this page, of the result page
        // and of an earlier work detail page that are open are closed.
        ActivityUtils.finishActivity(OutlineResultActivity::class.java)
        ActivityUtils.finishActivity(NovelResultActivity::class.java)
        ActivityUtils.finishActivity(WorkDetailChildActivity::class.java)
    }

    /**
     * Requests are cancelled and handler messages removed here, so a late response or a queued
     * poll does not run against a page that is already gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.cancelAll()

        // 清除所有Handler消息
        handler.removeCallbacksAndMessages(null)
        // 标记为已销毁状态
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Every action here is refused with a toast while isGenerating is true, except back, which
     * asks for confirmation instead.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tv_regenerate -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // The displayed text and the cached result are cleared, and isGenerating is set,
                // before the new request is sent. This way the new animation starts from empty and
                // the action buttons are blocked meanwhile.
                viewBinding.resultView.text = ""
                resultText = ""
                isGenerating = true


                isResultReady = false
                val paramsMap = LinkedHashMap<String, String>()
                paramsMap["question_id"] = questionId
                when (jumpSource) {
                    "NOVEL_RESULT_ACTIVITY", "NOVEL_VOLUME_REWRITE_OUTLINE" -> {
                        showProgressDialog()
                        paramsMap["type"] = "outline"
                        paramsMap["novel_id"] = novelId
                        paramsMap["chapter_id"] = chapterId
                        paramsMap["question"] = questionText
                        viewModel.requestOutline(paramsMap)
                    }
                    "NOVEL_CREATE_DETAIL_ACTIVITY" -> {

                        showProgressDialog()

                        paramsMap["novel_id"] = novelId

                        when (novelType) {
                            "NOVELLAS" -> {
                                paramsMap["type"] = "outline"
                                paramsMap["question"] = questionText

                                viewModel.requestOutline(paramsMap)
                            }

                            "NOVEL_LONG" -> {
                                paramsMap["type"] = "long_outline"
                                paramsMap["question"] = questionText

                                viewModel.requestOutline(paramsMap)
                            }

                            "NOVEL_SHORT" -> {
                                paramsMap["type"] = "outline"
                                paramsMap["question"] = questionText
                                viewModel.requestOutline(paramsMap)
                            }
                        }
                    }
                    "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {


                        showProgressDialog()
                        paramsMap["novel_id"] = novelId
                        paramsMap["type"] = "playlet_outline"
                        paramsMap["question"] = questionText

                        viewModel.requestOutline(paramsMap)
                    }
                }


                LogUtil.d("测试一下:重新生成提问模板:$questionText")
            }

            // Save and export build the same file name and differ only in writing the file or
            // sharing it. Both require App.isVip or App.isSVip; otherwise the VIP page opens.
            R.id.tv_save -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (App.isVip || App.isSVip) {
                    // The prefix depends on the source. An unmatched source gives an empty prefix,
                    // so the name then starts with the dash.
                    val fileName = when (jumpSource) {
                        "NOVEL_RESULT_ACTIVITY", "NOVEL_VOLUME_REWRITE_OUTLINE" -> {
                            "分卷大纲"
                        }
                        "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                            "小说大纲"
                        }
                        "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                            "短剧大纲"
                        }
                        else -> {
                            ""
                        }
                    }
                    // The name takes the form prefix, a dash, the current time in milliseconds,
                    // then ".txt", for example "小说大纲-<millis>.txt".
                    val result = "$fileName-${TimeUtils.getNowMills()}.txt"
                    GeneralUtil.saveFile(this, result, viewBinding.resultView.text.toString())
                } else {
                    openActivity(VipActivity::class.java)
                }
            }

            R.id.tv_export -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (App.isVip || App.isSVip) {

                    val fileName = when (jumpSource) {
                        "NOVEL_RESULT_ACTIVITY", "NOVEL_VOLUME_REWRITE_OUTLINE" -> {
                            "分卷大纲"
                        }
                        "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                            "小说大纲"
                        }
                        "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                            "短剧大纲"
                        }
                        else -> {
                            ""
                        }
                    }
                    val result = "$fileName-${TimeUtils.getNowMills()}.txt"
                    GeneralUtil.shareFile(this, result, viewBinding.resultView.text.toString())
                } else {
                    openActivity(VipActivity::class.java)
                }
            }

            R.id.tv_copy -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (App.isVip || App.isSVip) {
                    // Copies what the result view shows at this moment, not resultText.
                    ClipboardUtils.copyText(viewBinding.resultView.text)
                    showToast("复制成功")
                } else {
                    openActivity(VipActivity::class.java)
                }

            }

            // Unlike onBackPressed, this path never calls super.onBackPressed. The page closes
            // only through finishToActivity or jumpToWorkDetail, so for an unmatched jumpSource it
            // stays open.
            R.id.iv_back -> {
                if (isGenerating) {
                    exitDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                        when (jumpSource) {
                            "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                                RefreshFlags.needRefreshList = true
                                //返回小说列表
                                ActivityUtils.finishToActivity(
                                    NovelListActivity::class.java,
                                    false
                                )
                            }

                            "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                                RefreshFlags.needRefreshList = true
                                ActivityUtils.finishToActivity(
                                    ShortPlayCreateActivity::class.java,
                                    false
                                )
                            }

                            "NOVEL_VOLUME_REWRITE_OUTLINE","NOVEL_RESULT_ACTIVITY" -> {
                                jumpToWorkDetail()
                            }
                        }
                    }
                } else {
                    when (jumpSource) {
                        "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                            RefreshFlags.needRefreshList = true
                            //返回小说列表
                            ActivityUtils.finishToActivity(NovelListActivity::class.java, false)
                        }

                        "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                            RefreshFlags.needRefreshList = true
                            ActivityUtils.finishToActivity(ShortPlayCreateActivity::class.java, false)
                        }

                        "NOVEL_VOLUME_REWRITE_OUTLINE","NOVEL_RESULT_ACTIVITY" -> {
                            jumpToWorkDetail()
                        }
                    }
                }
            }

            // The create button moves on according to the source. The chapter catalog sources open
            // the work detail, the novel create source first fetches the novel detail, and the
            // short play source returns to its create screen.
            R.id.btn_create -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                when (jumpSource) {
                    "NOVEL_RESULT_ACTIVITY", "NOVEL_VOLUME_REWRITE_OUTLINE" -> {
                        jumpToWorkDetail()
                    }

                    "NOVEL_CREATE_DETAIL_ACTIVITY" -> {


                        // The detail lands in workBean, which opens the work detail. A failed
                        // request shows its message.
                        showLoadingDialog()
                        val model = viewModel
                        val id = novelId
                        model.request(
                            { apiService.novelDetail(id) },
                            { OutlineResultModelCallback(model, 0).invoke(it) },
                            { showToast(it.errorMsg) }
                        )
                    }

                    "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                        RefreshFlags.needRefreshList = true
                        ActivityUtils.finishToActivity(ShortPlayCreateActivity::class.java, false)
                    }
                }


            }
        }
    }

    /**
     * Empty; this page's buttons are handled in singeClick.
     */
    override fun normalClick(v: View?) {
    }

    /**
     * Nothing is bound here; all view model observers are registered in initListener.
     */
    override fun bindViewModel(
        viewBinding: ActivityOutlineResultBinding,
        viewMode: OutlineResultActivityViewModel
    ) {
    }

    override fun getContentLayoutId(): Int = R.layout.activity_outline_result

    companion object {
        /**
         * Used for status when the intent holds no "status" extra and for every source that never
         * reads it.
         */
        const val DEFAULT_STATUS = 0
    }
}

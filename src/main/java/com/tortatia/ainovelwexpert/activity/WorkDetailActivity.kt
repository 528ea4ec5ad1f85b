/*
 * Shows the detail page of one created work, either a novel or a short play, and routes the user
 * from it to chapter, outline and management screens. Every field is copied from Intent extras,
 * and jumpSource picks which branch each handler takes. The chapter list is filled through the
 * view-model observers and the recycler's refresh and load-more listener. onResume reads the
 * shared RefreshFlags and either reloads every chapter or fetches only the chapter after
 * latestChapter. singeClick sends buttons to the matching next activity, along with the stored
 * work settings.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.listener.DispatchHolder
import androidx.core.os.bundleOf
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.ChapterListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityWorkDetailBinding
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.GlideUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.utils.OpenActivityUtil
import com.tortatia.ainovelwexpert.viewModel.WorkDetailActivityViewModel
import app.login.RefreshFlags

/**
 * The view model type and the view binding type are fixed by the base class. The base class also
 * supplies loading dialogs, title helpers, isPaused and openActivityWithBundle.
 */
class WorkDetailActivity : BaseViewModelActivity<WorkDetailActivityViewModel, ActivityWorkDetailBinding>() {

    /**
     * The adapter starts with no data, and the observers fill it. The item click handler reads
     * chapterAdapter.data by position, so the list shown on screen must be the adapter's current
     * data.
     */
    val chapterAdapter = ChapterListAdapter(R.layout.adapter_chapter_list, null)
    /**
     * This is read from the extra with a default of 0. In this class it is used only in the debug
     * log.
     */
    private var workStatus = 0      //作品状态

    /**
     * Besides the request order, this also decides which neighbouring row counts as the previous
     * chapter when an item is clicked.
     */
    var orderType = 1       //排序：1顺序；0倒序
    /**
     * This is public and set after super.onDestroy(), so code holding this activity can check
     * whether the page is gone.
     */
    var destroyed = false   //页面销毁状态

    /**
     * Only the values "NOVEL_CREATE_DETAIL_ACTIVITY" and "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" lead
     * to any behaviour. Any other value makes most branches do nothing.
     */
    private var jumpSource = ""
    var novelId = ""             //小说id
    private var workName = ""            //作品名称
    private var novelType = ""           //作品类型
    private var totalWords = "0"         //总字数
    private var updateWords = "0"        //更新字数
    private var outlineContent = ""      //大纲内容
    private var totalVolumeOutline = ""  //分卷大纲
    private var latestChapterId = ""     //最新章节id
    /**
     * This is parsed in onResume to work out which chapter number to fetch next.
     */
    var latestChapter = ""       //最新章节
    private var channelType = ""         //题材
    private var workType = ""            //作品分类
    private var workLabel = ""           //书籍标签
    private var perspective = ""         //视角
    private var workRoles = ""           //人设
    private var totalVolumeNum = ""      //总卷数
    private var totalChapterNum = ""     //总章节数
    private var chapterNum = ""          //章节数
    private var currentPage = "1"

    private var novelCover = ""                     //封面
    private var duration = ""                       //剧本时长
    private var episode = ""                        //集数
    private var mainStoryLine = ""                  //主线剧情
    private var worldview = ""                      //世界观
    private var cheat = ""                          //金手指
    private var requirement = ""                    //制作要求
    private var introduction = ""                   //简介
    /**
     * This is passed unchanged to NovelInfoActivity or ShortPlayInfoActivity.
     */
    private var data = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_work_detail
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)

        setTitleBackground(R.mipmap.ane_novel_detail_top_background, true)      //标题背景
        setTitleText("作品详情")
        findViewById<ImageView>(R.id.iv_left_image)?.setImageResource(R.mipmap.arr_left_white) //返回按钮
        setBackClickListener(this) // 页面返回点击
        // The white title and the white back arrow are set to sit on top of the dark title
        // background image.
        val titleColor = Color.parseColor("#FFFFFF")
        findViewById<TextView>(R.id.base_title)?.setTextColor(titleColor)
    }

    /**
     * This is left empty. The view model is wired up through the observers in initListener.
     */
    override fun bindViewModel(viewBinding: ActivityWorkDetailBinding, viewMode: WorkDetailActivityViewModel) {}

    override fun initListener() {
        // 按钮点击
        setActivityClickListeners(
            viewBinding.btnDownload,
            viewBinding.btnOutline,
            viewBinding.btnOrder,
            viewBinding.btnNoDataCreate
        )
        // The adapter is attached before any load is started, so the first page has somewhere to
        // go.
        viewBinding.recyclerViewChapter.setAdapter(chapterAdapter)

        // Request errors, chapter pages (DispatchHolder mode 10 loads them in the current
        // orderType), and the single chapter fetched on return from writing.
        viewModel.loadState.observe(this, ObserverFunctionAdapter(WorkDetailCallback(this, 0), 0))
        viewBinding.recyclerViewChapter.setOnLoadMoreAndRefreshListener(DispatchHolder(this, 10))
        viewModel.chapters.observe { WorkDetailCallback(this, 1).invoke(it) }
        viewModel.chapter.observe { WorkDetailCallback(this, 2).invoke(it) }
        // A tapped chapter (or volume) opens in NovelResultActivity, to read or to write it; a short
        // play's rows are its episodes.
        chapterAdapter.setOnItemClickListener { _, _, position ->
            val item = chapterAdapter.data[position]
            // A short play opens its episode outline screen. The regex takes the digits after "第"
            // in the row title, so "第12集" gives "12". A title with no match passes an empty
            // string.
            if (jumpSource == "SHORT_PLAY_CREATE_DETAIL_ACTIVITY") {
                OpenActivityUtil.jumpToSPOutlineActivityFromWork(
                    this, item.id, item.chapter, workName, item.chapter_desc, channelType, workType, mainStoryLine,
                    workRoles, item.chapter_content, introduction, episode, duration,
                    Regex("第(\\d+)").find(item.chapter)?.groupValues?.get(1) ?: ""
                )
            } else OpenActivityUtil.jumpToOutlineActivityFromWork(
                this, item.id, Regex("第(\\d+)").find(item.chapter)?.groupValues?.get(1) ?: "", chapterNum,
                totalChapterNum, totalVolumeOutline, novelId, channelType, item.chapter, item.chapter_desc,
                item.chapter_content, workType, workLabel, perspective, workRoles, worldview, cheat, novelType,
                item.is_chapter == 0,
                chapterAdapter.data.getOrNull(if (orderType == 1) position - 1 else position + 1)?.status ?: 1 == 1
            )
        }

        // 首次启动请求
        if (App.isLogin) {
            // The first load runs only for a logged-in user. If the user is not logged in, the
            // list stays empty until onResume or a button triggers a refresh.
            showLoadingDialog()
            viewBinding.recyclerViewChapter.onRefresh()
        }
    }

    override fun initData() {
        // getStringExtra returns null for a missing key, and calling toString() on null gives the
        // text "null", not an empty string. The same holds for every extra read below.
        jumpSource = intent.getStringExtra("jumpSource").toString()
        novelId = intent.getStringExtra("novelId").toString()
        workName = intent.getStringExtra("workName").toString()
        novelType = intent.getStringExtra("novelType").toString()
        totalWords = intent.getStringExtra("totalWords").toString()
        updateWords = intent.getStringExtra("updateWords").toString()
        outlineContent = intent.getStringExtra("outlineContent").toString()
        totalVolumeOutline = intent.getStringExtra("totalVolumeOutline").toString()
        latestChapterId = intent.getStringExtra("latestChapterID").toString()
        latestChapter = intent.getStringExtra("latestChapter").toString()
        channelType = intent.getStringExtra("channelType").toString()
        workType = intent.getStringExtra("workType").toString()
        workLabel = intent.getStringExtra("workLabel").toString()
        perspective = intent.getStringExtra("perspective").toString()
        workRoles = intent.getStringExtra("workRoles").toString()
        totalVolumeNum = intent.getStringExtra("totalVolumeNum").toString()
        totalChapterNum = intent.getStringExtra("totalChapterNum").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        novelCover = intent.getStringExtra("novelCover").toString()
        duration = intent.getStringExtra("duration").toString()
        episode = intent.getStringExtra("episode").toString()
        mainStoryLine = intent.getStringExtra("mainStoryLine").toString()
        worldview = intent.getStringExtra("worldview").toString()
        cheat = intent.getStringExtra("cheat").toString()
        requirement = intent.getStringExtra("requirement").toString()
        introduction = intent.getStringExtra("introduction").toString()
        // A missing workStatus extra falls back to 0.
        workStatus = intent.getIntExtra("workStatus", 0)
        data = intent.getStringExtra("data").toString()
        // This value is local and appears only in the log below.
        val workWords = intent.getStringExtra("workWords").toString()

        // Writes every received extra to the debug log in one block.
        LogUtil.d(
            "测试一下：作品详情页面数据：" +
                    "\njumpSource->${jumpSource}" +
                    "\nchannelType->${channelType}" +
                    "\nchapterNum->${chapterNum}" +
                    "\ncheat->${cheat}" +
                    "\nduration->${duration}" +
                    "\ndata->${data}" +
                    "\nepisode->${episode}" +
                    "\nintroduction->${introduction}" +
                    "\nlatestChapterID->${latestChapterId}" +
                    "\nlatestChapter->${latestChapter}" +
                    "\nmainStoryLine->${mainStoryLine}" +
                    "\nnovelId->${novelId}" +
                    "\nnovelType->${novelType}" +
                    "\nnovelCover->${novelCover}" +
                    "\noutlineContent->${outlineContent}" +
                    "\nperspective->${perspective}" +
                    "\nrequirement->${requirement}" +
                    "\ntotalWords->${totalWords}" +
                    "\ntotalVolumeNum->${totalVolumeNum}" +
                    "\ntotalChapterNum->${totalChapterNum}" +
                    "\ntotalVolumeOutline->${totalVolumeOutline}" +
                    "\nupdateWords->${updateWords}" +
                    "\nworkStatus->${workStatus}" +
                    "\nworldview->${worldview}" +
                    "\nworkType->${workType}" +
                    "\nworkLabel->${workLabel}" +
                    "\nworkRoles->${workRoles}" +
                    "\nworkWords->${workWords}" +
                    "\nworkName->${workName}" +
                    "\n"
        )
        viewBinding.tvNovelName.text = workName                  //小说作品名
        // The word counts replace the layout's default text only when the extra passes
        // isValidString.
        if (isValidString(totalWords)) viewBinding.tvTotalWords.text = totalWords
        if (isValidString(updateWords)) viewBinding.tvUpdateWords.text = updateWords
        // The label of the management button depends on the source and the novel type. NOVEL_LONG
        // also changes the page title. An unknown novelType keeps the layout's label.
        when (jumpSource) {

            "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                when (novelType) {
                    "NOVELLAS" -> {
                        viewBinding.btnDownload.text = "章节管理"
                    }

                    "NOVEL_SHORT" -> {
                        viewBinding.btnDownload.text = "章节管理"
                    }

                    "NOVEL_LONG" -> {
                        setTitleText("分卷目录")
                        viewBinding.btnDownload.text = "分卷管理"
                    }
                }
            }

            "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                viewBinding.btnDownload.text = "分集管理"
            }
        }
        // Loads the cover from novelCover with a corner radius of 12.
        GlideUtil(this).dspImageCorner12(novelCover, viewBinding.novelCover, 12) //封面
    }



    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // This does nothing unless the user is logged in and another screen has set the shared
        // refreshDetail flag.
        if (App.isLogin && RefreshFlags.refreshDetail) {

            showLoadingDialog()
            when (jumpSource) {
                "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                    // If the chapters flag is set, the whole list is reloaded and both flags are
                    // consumed.
                    if (RefreshFlags.refreshChapters) {
                        viewBinding.recyclerViewChapter.onRefresh()
                        RefreshFlags.refreshChapters = false
                    } else {
                        //获取最新章节
                        if (latestChapter.contains("章", false)) {
                            // With no chapter written yet, the first chapter is requested.
                            if (latestChapter == "最新章节：暂无") {
                                //第一次写
                                try {
                                    viewModel.loadFirstChapter("1", novelId)
                                } catch (e: Exception) {
                                    viewBinding.recyclerViewChapter.onRefresh()
                                }
                            } else {
                                try {
                                    // The number is taken from between index 1 and the first "章".
                                    // For example, "第12章" gives indexOf 3, then substring "12", so
                                    // chapter 13 is requested. If the number cannot be read, or
                                    // "章" sits at index 0, an exception is thrown and the catch
                                    // falls back to a full refresh.
                                    val index = latestChapter.indexOf("章")
                                    val substring = latestChapter.substring(1, index)
                                    val newIndex = substring.toInt()
                                    LogUtil.d("测试一下===当前最新章$latestChapter===请求刷新第${newIndex + 1}章")
                                    viewModel.loadFirstChapter((newIndex + 1).toString(), novelId)
                                } catch (e: Exception) {
                                    viewBinding.recyclerViewChapter.onRefresh()
                                }
                            }
                        } else {
                            viewBinding.recyclerViewChapter.onRefresh()
                        }
                    }
                    // refreshDetail is cleared only in the two known source branches. For other
                    // sources it stays set.
                    RefreshFlags.refreshDetail = false
                }

                "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                    // The short play branch does not check refreshChapters. It always tries the
                    // single-episode fetch first, reading the number before "集".
                    if (latestChapter.contains("集", false)) {
                        if (latestChapter == "最新集：暂无") {
                            //第一次写
                            try {
                                viewModel.loadFirstChapter("1", novelId)
                            } catch (e: Exception) {
                                viewBinding.recyclerViewChapter.onRefresh()
                            }
                        } else {
                            try {
                                val index = latestChapter.indexOf("集")
                                // This uses the same parse as the novel branch. "第4集" requests
                                // episode 5, and anything else that cannot be parsed falls back to
                                // onRefresh().
                                val substring = latestChapter.substring(1, index)
                                val newIndex = substring.toInt()
                                LogUtil.d("测试一下===当前最新章$latestChapter===请求刷新第${newIndex + 1}集")
                                viewModel.loadFirstChapter((newIndex + 1).toString(), novelId)
                            } catch (e: Exception) {
                                viewBinding.recyclerViewChapter.onRefresh()
                            }
                        }
                    } else {
                        viewBinding.recyclerViewChapter.onRefresh()
                    }
                    RefreshFlags.refreshDetail = false
                }

                else -> {}
            }
            // This is set whenever the outer condition held, so the list screen reloads when the
            // user returns to it.
            RefreshFlags.refreshList = true
        }
    }

    override fun singeClick(view: View?) {
        val viewId = view?.id
        // Back finishes the page only for the two known sources. For any other jumpSource it does
        // nothing.
        if (viewId == R.id.iv_back) {             //返回
            when (jumpSource) {
                "NOVEL_CREATE_DETAIL_ACTIVITY" -> finish()
                "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> finish()
                else -> {}
            }
        } else if (viewId == R.id.btn_order) {        //按钮：排序
            // This toggles between ascending (1) and descending (0), swaps the icon and label, and
            // reloads the list from the start in the new order.
            if (orderType == 1) {
                viewBinding.ivOrder.setImageResource(R.mipmap.ane_novel_detail_order_reverse)
                viewBinding.tvOrder.text = "倒序"
                orderType = 0
                showLoadingDialog()
                viewBinding.recyclerViewChapter.onRefresh()
            } else {
                viewBinding.ivOrder.setImageResource(R.mipmap.ane_novel_detail_order_sequential)
                viewBinding.tvOrder.text = "顺序"
                orderType = 1
                showLoadingDialog()
                viewBinding.recyclerViewChapter.onRefresh()
            }
        } else if (viewId == R.id.btn_download) {

            // Opens the info screen that matches the work type and hands it the raw data string.
            when (jumpSource) {
                "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                    val bundle = Bundle()
                    bundle.putString("CURRENT_SELECT_NOVEL_TYPE", novelType)
                    bundle.putString("data", data)
                    openActivityWithBundle(NovelInfoActivity::class.java, bundle)
                }

                "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                    val bundle = Bundle()
                    bundle.putString("data", data)
                    openActivityWithBundle(ShortPlayInfoActivity::class.java, bundle)
                }
            }
        } else if (viewId == R.id.btn_outline) {       //按钮：大纲
            //检查大纲是否生成
            if (!isValidString(outlineContent)) {
                showToast("请先生成大纲")
                return
            }

            when (jumpSource) {
                "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                    val bundle = Bundle()
                    // chapterCount is read from the Intent at click time and defaults to 0.
                    val chapterCount = intent.getIntExtra("chapterCount", 0)
                    bundle.putString("content", outlineContent)
                    // novelId must hold a number here, because toInt() is applied to it directly.
                    bundle.putInt("novelId", novelId.toInt())

                    // 开始章节功能：是新建（0），还是需要继续写1-50章（51-100章）
                    if (isValidString(totalChapterNum)) {
                        // When chapters remain to be written, this offers the next batch of up to
                        // 50. For total 120 and count 30, it sends chapters 31 to 80. For total 60
                        // and count 30, the end is clamped to 60. When count is already at or
                        // above the total, the full outline is shown instead.
                        if (totalChapterNum.toInt() > chapterCount) {
                            val start = chapterCount + 1
                            var end = chapterCount + 50
                            if (end > totalChapterNum.toInt()) {
                                end = totalChapterNum.toInt()
                            }
                            bundle.putString("jumpSource", "NOVELLAS_CONTINUE_CHAPTER_OUTLINE")
                            bundle.putString("startChapter", start.toString())
                            bundle.putString("endChapter", end.toString())
                            bundle.putBoolean("enableWrite", true)
                        } else {
                            bundle.putString("jumpSource", "NOVEL_ALL_CHAPTER_OUTLINE")
                        }
                    } else {
                        bundle.putString("jumpSource", "NOVEL_ALL_CHAPTER_OUTLINE")
                    }

                    openActivityWithBundle(NovelResultActivity::class.java, bundle)
                }

                "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                    // A short play always opens the full outline.
                    val bundle = bundleOf("jumpSource" to "NOVEL_ALL_CHAPTER_OUTLINE")
                    bundle.putString("content", outlineContent)
                    openActivityWithBundle(NovelResultActivity::class.java, bundle)
                }
            }
        } else if (viewId == R.id.btn_no_data_create) { //按钮：当暂无大纲时，点击跳转会去生成大纲
            // When there is no outline yet, the work's settings go to OutlineResultActivity so it
            // can generate one. The novel branch and the short play branch send different sets of
            // fields.
            when (jumpSource) {
                "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                    val bundle = bundleOf("jumpSource" to "NOVEL_CREATE_DETAIL_ACTIVITY")
                    bundle.putString("novelId", novelId)
                    bundle.putString("novelType", novelType)
                    bundle.putString("channelType", channelType)
                    bundle.putString("workType", workType)
                    bundle.putString("workLabel", workLabel)
                    bundle.putString("perspective", perspective)
                    bundle.putString("mainStoryLine", mainStoryLine)
                    bundle.putString("workRoles", workRoles)
                    bundle.putString("worldview", worldview)
                    bundle.putString("cheat", cheat)
                    bundle.putString("requirement", requirement)
                    bundle.putString("chapterNum", chapterNum)
                    bundle.putString("totalVolumeNum", totalVolumeNum)
                    bundle.putString("totalChapterNum", totalChapterNum)
                    openActivityWithBundle(OutlineResultActivity::class.java, bundle)
                }

                "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                    val bundle = bundleOf("jumpSource" to "SHORT_PLAY_CREATE_DETAIL_ACTIVITY")
                    bundle.putString("novelId", novelId)
                    bundle.putString("channelType", channelType)
                    bundle.putString("workType", workType)
                    bundle.putString("episode", episode)
                    bundle.putString("mainStoryLine", mainStoryLine)
                    bundle.putString("workRoles", workRoles)
                    bundle.putString("requirement", requirement)
                    bundle.putString("workName", workName)
                    bundle.putString("introduction", introduction)
                    bundle.putString("duration", duration)
                    openActivityWithBundle(OutlineResultActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * This is left empty. All clicks are handled in singeClick.
     */
    override fun normalClick(view: View?) {}
}

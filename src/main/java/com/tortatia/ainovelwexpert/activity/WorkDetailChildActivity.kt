/*
 * Lists the chapters of one volume of a work, paged in ascending or descending order, and opens
 * screens to read or write a chapter, view the volume outline or rewrite it. initData copies the
 * intent extras into fields, which the click handlers and the chapter-tap handler then forward to
 * the next screens. The shared RefreshFlags link this screen to the ones it opens. The create
 * button raises them before leaving, and onResume consumes them on return, reloading either the
 * whole list or just the next chapter.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.listener.DispatchHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.VolumeChapterListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelDetail2Binding
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.utils.OpenActivityUtil
import com.tortatia.ainovelwexpert.viewModel.NovelDetail2ActivityViewModel
import app.login.RefreshFlags

class WorkDetailChildActivity : BaseViewModelActivity<NovelDetail2ActivityViewModel, ActivityNovelDetail2Binding>() {
    private var isDestroyed = false
    /**
     * DEFAULT_VALUE (0) remains when the intent lacks the extra.
     */
    var novelId: Int = DEFAULT_VALUE
    var chapterId: Int = DEFAULT_VALUE
    var finishedChapterCount: Int = DEFAULT_VALUE
    var status: Int = DEFAULT_VALUE
    val chapterListAdapter: VolumeChapterListAdapter =
        VolumeChapterListAdapter(R.layout.adapter_chapter_list, null)
    var orderType = 1 //1正序 0倒序
    var volumeName:String = ""
    var volumeOutline:String = ""
    var novelType:String = ""
    var channelType:String = ""
    var workType:String = ""
    var workLabel:String = ""
    var perspective:String = ""
    var workRoles:String = ""
    /**
     * onResume reads this title to choose which chapter to fetch next; it is not assigned in this
     * class.
     */
    var latestChapterTitle:String = ""
    var contentExtraction:String = ""
    //卷数
    var volume:String = "1"
    var version = ""
    var chapterNum:String = ""
    var totalChapterNum:String = ""
    //完整大纲
    var totalVolumeOutline:String = ""
    //最后一章大纲
    var lastVolumeChapterOutline:String = ""
    var currentPage = 1


    override fun getContentLayoutId(): Int {
        return R.layout.activity_novel_detail2
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleBackground(R.mipmap.ane_novel_detail_top_background, true)
        findViewById<ImageView>(R.id.iv_left_image)?.setImageResource(R.mipmap.arr_left_white)
        findViewById<TextView>(R.id.base_title)?.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun initListener() {
        setActivityClickListeners(
            viewBinding.btnOrder, viewBinding.btnOutline, viewBinding.btnCreate
        )

        // The adapter is attached before loading starts, so the first page has somewhere to land.
        viewBinding.recyclerViewChapter.setAdapter(chapterListAdapter)
        // Request errors, chapter pages of the volume (DispatchHolder mode 11 loads them in the
        // current orderType), and the single chapter fetched on return from writing.
        viewModel.loadState.observe(this, ObserverFunctionAdapter(WorkDetailChildCallback(this, 0), 0))
        viewModel.chapterList.observe { WorkDetailChildCallback(this, 1).invoke(it) }
        viewModel.chapterContent.observe { WorkDetailChildCallback(this, 2).invoke(it) }
        viewBinding.recyclerViewChapter.setOnLoadMoreAndRefreshListener(DispatchHolder(this, 11))
        // A tapped chapter opens in NovelResultActivity, to read or to write it from this volume's outline.
        chapterListAdapter.setOnItemClickListener { _, _, position ->
            val item = chapterListAdapter.data[position]
            // The chapter number comes from the title, so "第12章" gives "12" and a title without
            // that pattern gives "". The last argument checks the chapter just before this one in
            // reading order: position-1 in ascending order and position+1 in descending order. It
            // is true when that chapter's status is 1 or when there is no such chapter, as for
            // position 0 in ascending order.
            OpenActivityUtil.jumpToOutlineActivityFromWork(
                this, item.id, Regex("第(\\d+)").find(item.chapter)?.groupValues?.get(1) ?: "", chapterNum,
                totalChapterNum, volumeOutline, novelId.toString(), channelType, item.chapter, item.chapter_desc,
                item.chapter_content, workType, workLabel, perspective, workRoles, "", "", novelType, item.is_chapter == 0,
                chapterListAdapter.data.getOrNull(if (orderType == 1) position - 1 else position + 1)?.status ?: 1 == 1
            )
        }

        // The first load runs only for a logged-in user; otherwise the list stays empty until
        // onResume or a user action reloads it.
        if (App.isLogin) {
            showLoadingDialog()
            viewBinding.recyclerViewChapter.onRefresh()
        }

    }

    override fun initData() {
        // getStringExtra(...).toString() turns a missing string extra into the text "null", not an
        // empty string, and that text is then forwarded to later screens.
        this.novelId = intent.getIntExtra("novelId", DEFAULT_VALUE)
        this.chapterId = intent.getIntExtra("chapterId", DEFAULT_VALUE)
        this.volumeName = intent.getStringExtra("volumeName").toString()
        this.volumeOutline = intent.getStringExtra("volumeOutline").toString()
        this.novelType = intent.getStringExtra("novelType").toString()
        this.channelType = intent.getStringExtra("channelType").toString()
        this.workType = intent.getStringExtra("workType").toString()
        this.workLabel = intent.getStringExtra("workLabel").toString()
        this.perspective = intent.getStringExtra("perspective").toString()
        this.workRoles = intent.getStringExtra("workRoles").toString()
        this.status = intent.getIntExtra("status", DEFAULT_VALUE)
        this.contentExtraction = intent.getStringExtra("content_extraction").toString()
        this.volume = intent.getStringExtra("volume").toString()
        this.version = intent.getStringExtra("version").toString()
        this.chapterNum = intent.getStringExtra("chapterNum").toString()
        this.totalChapterNum = intent.getStringExtra("totalChapterNum").toString()
        this.totalVolumeOutline = intent.getStringExtra("totalVolumeOutline").toString()
        this.lastVolumeChapterOutline = intent.getStringExtra("lastVolumeChapterOutline").toString()
        LogUtil.d("测试一下：分卷详情页面数据：" + "\n" +
                "novelId->" + novelId + "\n" +
                "chapterId->" + chapterId + "\n" +
                "chapterNum->" + chapterNum + "\n" +
                "totalChapterNum->" + totalChapterNum + "\n" +
                "content_extraction->" + contentExtraction+ "\n" +
                "volume->" + volume + "\n" +
                "version->" + version + "\n" +
                "volumeName->" + volumeName + "\n" +
                "volumeOutline->" + volumeOutline + "\n" +
                "novelType->" + novelType + "\n" +
                "channelType->" + channelType + "\n" +
                "workType->" + workType + "\n" +
                "workLabel->" + workLabel + "\n" +
                "perspective->" + perspective + "\n" +
                "workRoles->" + workRoles + "\n" +
                "totalVolumeOutline->" + totalVolumeOutline + "\n" +
                "lastVolumeChapterOutline->" + lastVolumeChapterOutline + "\n" +
                "status->" + status + "\n"
        )
        // The title is taken from volumeName, which is "null" if the extra was absent.
        setTitleText(volumeName)

    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Nothing is reloaded on return for a user who is not logged in, and the flags stay set.
        if (App.isLogin) {
            // A pending full refresh wins over the chapter update; both are cleared once the reload
            // starts.
            if (RefreshFlags.needRefresh) {
                RefreshFlags.needRefresh = false
                RefreshFlags.needUpdateChapter = false
                viewBinding.recyclerViewChapter.onRefresh()
            } else if (RefreshFlags.needUpdateChapter) {
                showLoadingDialog()
                //更新最新章节列表
                //最后一章
                val beforeStr = latestChapterTitle
                // A title without "章" cannot be parsed, so the whole list is reloaded instead.
                if (beforeStr.contains("章")) {
                    // The placeholder text also contains "章", so it must be tested before parsing;
                    // with no chapters yet, chapter "1" is requested.
                    if (latestChapterTitle == "最新章节：暂无") {
                        try {
                            viewModel.loadChapter(
                                "1",
                                novelId.toString(),
                                chapterId.toString()
                            )
                        } catch (e: Exception) {
                            viewBinding.recyclerViewChapter.onRefresh()
                        }
                    } else {
                        try {
                            val index = beforeStr.indexOf("章")
                            // Parsing assumes one leading character before the number: "第12章"
                            // gives "12", so chapter 13 is requested. If the text is not numeric,
                            // toInt throws and the catch reloads the whole list.
                            val numberStr = beforeStr.substring(1, index)
                            val number = numberStr.toInt()
                            val nextChapter = number + 1
                            //最新章节
                            LogUtil.d("测试一下===当前最新章$beforeStr===请求刷新第${nextChapter}章")
                            viewModel.loadChapter(
                                nextChapter.toString(),
                                novelId.toString(),
                                chapterId.toString()
                            )
                        } catch (e: Exception) {
                            viewBinding.recyclerViewChapter.onRefresh()
                        }
                    }
                }else{
                    viewBinding.recyclerViewChapter.onRefresh()
                }
                // Both flags change whatever branch ran, so a failed parse still clears
                // needUpdateChapter. refreshDetail is only set here and is not read in this class.
                RefreshFlags.needUpdateChapter = false
                RefreshFlags.refreshDetail = true
            }
        }
    }

    override fun normalClick(v: View?) {
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            // Opens NovelResultActivity in whole-outline mode with this volume's outline and
            // version.
            R.id.btn_outline -> {
                val bundle = Bundle()
                bundle.putString("jumpSource", "NOVEL_ALL_CHAPTER_OUTLINE")
                bundle.putString("content", volumeOutline)
                bundle.putString("version", version)
                openActivityWithBundle(NovelResultActivity::class.java, bundle)
            }

            // Each tap flips orderType and reloads from a refresh, so the chapter-click neighbour
            // check always matches the order on screen.
            R.id.btn_order -> {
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
            }
            R.id.btn_create -> {
                // Both flags are raised before leaving, so on return onResume takes the
                // needRefresh branch and reloads the whole list rather than one chapter.
                RefreshFlags.needUpdateChapter = true
                RefreshFlags.needRefresh = true
                //重写分卷大纲
                val bundle = Bundle()
                bundle.putString("jumpSource", "NOVEL_VOLUME_REWRITE_OUTLINE")
                bundle.putString("novelId", novelId.toString())
                bundle.putString("chapterId", chapterId.toString())
                bundle.putString("channelType", channelType)
                bundle.putString("workType", workType)   //作品类型
                bundle.putString("workLabel", workLabel) //作品标签
                bundle.putString("perspective", perspective) //作品视角
                bundle.putString("workRoles", workRoles) //作品角色
                bundle.putString("chapterNum", chapterNum)

                //完整大纲
                bundle.putString("totalVolumeOutline", totalVolumeOutline)
                //最后一章大纲
                bundle.putString("lastVolumeChapterOutline", lastVolumeChapterOutline)

                bundle.putString("volume", volume)
                // status is passed as an Int, unlike the other values, which go as strings.
                bundle.putInt("status", status)  //小说状态
                bundle.putString("volumeName", volumeName)
                openActivityWithBundle(OutlineResultActivity::class.java, bundle)
            }
        }
    }

    override fun bindViewModel(binding: ActivityNovelDetail2Binding, viewModel: NovelDetail2ActivityViewModel) {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

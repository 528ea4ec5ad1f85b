/*
 * Shows one volume's chapters as a paged list from the view model, sorted ascending or descending,
 * and opens NovelDetailActivity when a chapter is tapped. initData copies the intent extras into
 * fields. initView connects the list's refresh and load-more callback to
 * getViewModel().loadChapterList and observes the list LiveData. onResume triggers a refresh
 * whenever the user is logged in. currentPage links the load callback, which stores the requested
 * page, to the observer, which decides from it whether to replace the rows or append to them. The
 * order button flips orderMode and refreshes, so the next request sends "asc" or "desc".
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.VolumeChapterListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelDetail2Binding
import com.tortatia.ainovelwexpert.ext.observeResult
import com.tortatia.ainovelwexpert.ext.setClickListeners
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.NovelDetail2ActivityViewModel
import listener.ItemClickListener

class NovelDetail2Activity :
    BaseViewModelActivity<NovelDetail2ActivityViewModel, ActivityNovelDetail2Binding>() {
    /**
     * Page number last passed to the load callback. The observer treats 1 as the first page and
     * replaces the data; any other value makes it append.
     */
    private var currentPage: Int = 0
    /**
     * Built with no initial data; rows arrive later through setNewInstance or addData in the list
     * observer.
     */
    private val chapterAdapter = VolumeChapterListAdapter(
        R.layout.adapter_chapter_list,
        null
    ).apply { h = true }
    /**
     * Seeded from the "status" extra in initData. The load callback and taps on iv_process each
     * move it one step along 0, 1, 2, 3 and back to 0.
     */
    private var status: Int = DEFAULT_STATUS
    /**
     * 1 requests chapters with "asc" and any other value requests them with "desc"; btn_order
     * toggles it between 1 and 0.
     */
    private var orderMode: Int = 1
    /**
     * These strings are filled from intent extras in initData and forwarded unchanged to
     * NovelDetailActivity on a chapter tap. novelId and chapterId also go into every
     * loadChapterList call.
     */
    private var novelId: String = ""
    private var chapterId: String = ""
    private var volumeName: String = ""
    private var volumeOutline: String = ""
    private var novelType: String = ""
    private var channelType: String = ""
    private var workType: String = ""
    private var workLabel: String = ""
    private var workStyle: String = ""
    private var perspective: String = ""
    private var workRoles: String = ""
    private var workInfo: String = ""

    companion object {
        /**
         * Used when the launching intent has no "status" extra.
         */
        const val DEFAULT_STATUS = 0

    }

    /**
     * Makes the status bar transparent, sets the colorF8F8F8 page background and lays the top
     * background image over it.
     */
    override fun setupTopStyle() {
        transparencyBar()
        setBackgroundColorRes(R.color.colorF8F8F8)
        setTopBackground(
            R.mipmap.ane_novel_detail_top_background,
            true
        )
    }

    override fun initView() {
        setClickListeners(
            this@NovelDetail2Activity,
            getViewBinding().btnOutline, getViewBinding().btnOrder
        )
        with(getViewBinding().rvChapterList) {
            setAdapter(chapterAdapter)
            // Runs for both refresh and load-more, with the requested page in it. The page is
            // stored before the request so the observer can tell whether the reply is the first
            // page.
            setOnLoadMoreAndRefreshListener {
                // One step per load: 0 becomes 1, 1 becomes 2, 2 becomes 3, and 3 or any other
                // value wraps to 0.
                status = when (status) {
                    0 -> {
                        1
                    }
                    1 -> {
                        2
                    }
                    2 -> {
                        3
                    }
                    else -> {
                        0
                    }
                }
                // Rebinds every row so each picks up the new status.
                chapterAdapter.notifyDataSetChanged()
                currentPage = it
                // For example, page 2 with orderMode 0 calls loadChapterList("2", novelId,
                // chapterId, "desc").
                getViewModel().loadChapterList(it.toString(), novelId, chapterId, if (orderMode == 1) "asc" else "desc")
            }
        }
        // Child clicks are dispatched by view id; ids other than iv_process and cl_root are
        // ignored.
        chapterAdapter.c=ItemClickListener { _, view, position ->
            when (view.id) {
                // Same 0→1→2→3→0 cycle as the load callback, followed by a full rebind.
                R.id.iv_process -> {
                    status =
                        when (status) {
                            0 -> {
                                1
                            }
                            1 -> {
                                2
                            }
                            2 -> {
                                3
                            }
                            else -> {
                                0
                            }
                        }
                    chapterAdapter.notifyDataSetChanged()
                }
                // getChildAt counts only attached children, so the adapter position is shifted by
                // the first visible position. For example, position 7 with first visible 5 gives
                // child 2. If no child is found, the ?. chain leaves every view unchanged.
                R.id.cl_root -> {
                    (getViewBinding().rvChapterList.rvList.layoutManager as LinearLayoutManager).getChildAt(
                        position - (getViewBinding().rvChapterList.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    )
                        ?.findViewById<View>(R.id.view_top)
                        ?.visibility = View.VISIBLE
                    // Chapter fields are taken from the tapped row and the work fields from the
                    // values read in initData. "jumpSource" goes in as a Serializable String.
                    val bundle = Bundle()
                    bundle.putSerializable("jumpSource", "DETAIL")
                    bundle.putString("novelId", novelId)
                    bundle.putInt("type", chapterAdapter.data[position].type)
                    bundle.putString("chapterId", chapterAdapter.data[position].chapter_id)
                    bundle.putString("volumeName", chapterAdapter.data[position].volume_name)
                    bundle.putString(
                        "chapterTitle",
                        chapterAdapter.data[position].title
                    )
                    bundle.putInt("wordsNum", chapterAdapter.data[position].content_length)
                    bundle.putInt("chapterProcess", chapterAdapter.data[position].status)
                    bundle.putString("novelType", novelType)
                    bundle.putString("channelType", channelType)
                    bundle.putString("workLabel", workLabel)
                    bundle.putString("workType", workType)
                    bundle.putString("workStyle", workStyle)
                    bundle.putString("perspective", perspective)
                    bundle.putString("workRoles", workRoles)
                    bundle.putString("volumeOutline", volumeOutline)
                    bundle.putString("workInfo", workInfo)
                    jumpActivityWithBundle(
                        NovelDetailActivity::class.java,
                        bundle
                    )
                }
            }
        }
        // Null results or null data change nothing. An empty first page replaces the rows with an
        // empty list and shows the empty view. An empty later page ends load-more. A non-empty
        // first page replaces the rows, and a non-empty later page appends.
        observeResult(getViewModel().list) {
            if (it != null) {
                if (it.data != null) {
                    if (it.data.items.isEmpty()) {
                        if (currentPage == 1) {
                            chapterAdapter.setNewInstance(it.data.items.toMutableList())

                            getViewBinding().rvChapterList.showEmpty()
                        } else {
                            getViewBinding().rvChapterList.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (currentPage == 1) {
                            chapterAdapter.setNewInstance(it.data.items.toMutableList())
                            // Turns page 1 into 2; the next load callback overwrites it with its
                            // own page number.
                            currentPage++
                        } else {
                            chapterAdapter.addData(it.data.items)
                        }
                    }
                }
            }
        }
    }

    /**
     * getStringExtra gives null for a missing key, and toString() turns that into the text "null",
     * so none of these fields is ever null.
     */
    override fun initData() {
        novelId = intent.getStringExtra("novelId").toString()
        chapterId = intent.getStringExtra("chapterId").toString()
        volumeName = intent.getStringExtra("volumeName").toString()
        volumeOutline = intent.getStringExtra("volumeOutline").toString()
        novelType = intent.getStringExtra("novelType").toString()
        channelType = intent.getStringExtra("channelType").toString()
        workType = intent.getStringExtra("workType").toString()
        workLabel = intent.getStringExtra("workLabel").toString()
        workStyle = intent.getStringExtra("workStyle").toString()
        perspective = intent.getStringExtra("perspective").toString()
        workRoles = intent.getStringExtra("workRoles").toString()
        // Falls back to DEFAULT_STATUS (0) when the extra is absent.
        status = intent.getIntExtra("status", DEFAULT_STATUS)
        workRoles = intent.getStringExtra("workRoles").toString()
        workInfo = intent.getStringExtra("workInfo").toString()
        LogUtil.d(
            "测试一下：分卷详情页面数据：\nnovelId->$novelId\nchapterId->$chapterId\nvolumeName->$volumeName\n" +
                    "volumeOutline->$volumeOutline\nnovelType->$novelType\nchannelType->$channelType\n" +
                    "workType->$workType\nworkLabel->$workLabel\nworkStyle->$workStyle\nperspective->$perspective\n" +
                    "workRoles->$workRoles\nstatus->$status\nworkInfo->$workInfo\n"
        )
        // The volume name read above becomes the screen title.
        setTitleText(volumeName)
    }

    /**
     * Runs each time the screen comes to the foreground, including on return from
     * NovelDetailActivity, so the list reloads from its refresh path. Nothing loads while logged
     * out.
     */
    override fun onResume() {
        super.onResume()
        if (App.isLogin) {
            showLoading()
            getViewBinding().rvChapterList.onRefresh()
        }
    }

    override fun normalClick(view: View) {
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            // Opens NovelResultActivity with the whole volume outline passed as "content".
            R.id.btn_outline -> {
                val bundle = Bundle()
                bundle.putSerializable("jumpSource", "NOVEL_ALL_CHAPTER_OUTLINE")
                bundle.putString("content", volumeOutline)

                jumpActivityWithBundle(
                    NovelResultActivity::class.java,
                    bundle
                )
            }

            // Each branch swaps the icon and label, flips orderMode, shows the loading view and
            // refreshes, so the list restarts from its first request in the new direction.
            R.id.btn_order -> {
                if (orderMode == 1) {
                    getViewBinding().ivOrderChapters.setImageResource(R.mipmap.ane_novel_detail_order_reverse)
                    getViewBinding().tvOrderChapters.text = "倒序"
                    orderMode = 0
                    showLoading()
                    getViewBinding().rvChapterList.onRefresh()
                } else {
                    getViewBinding().ivOrderChapters.setImageResource(R.mipmap.ane_novel_detail_order_sequential)
                    getViewBinding().tvOrderChapters.text = "顺序"
                    orderMode = 1
                    showLoading()
                    getViewBinding().rvChapterList.onRefresh()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novel_detail2
    }

    /**
     * Left empty; all observation is set up in initView.
     */
    override fun initViewModel(viewBinding: ActivityNovelDetail2Binding, viewMode: NovelDetail2ActivityViewModel) {

    }
}

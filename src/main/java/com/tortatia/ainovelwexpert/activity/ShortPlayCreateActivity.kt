package com.tortatia.ainovelwexpert.activity

import android.view.View
import androidx.lifecycle.Observer
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateBinding
import com.tortatia.ainovelwexpert.dialog.NovelCreateDialog
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.CommonExt
import com.tortatia.ainovelwexpert.ext.ViewModelExt
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateActivityViewModel
import listener.RefreshLoadMoreListener
import app.login.RefreshFlags

class ShortPlayCreateActivity :
    BaseViewModelActivity<ShortPlayCreateActivityViewModel, ActivityShortPlayCreateBinding>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private var workList: WorkListEntity? = null

    private var textDialog: TextDialog? = null

    private var dataBean: WorkListEntity.DataBean? = null

    private val novelListAdapter = NovelListAdapter()

    private var searchKeyword = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_short_play_create
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorFFFFFF)
        setTitleBarColor(R.color.colorFFFFFF)
        setTitleBackground(DEFAULT_VALUE, false)
        setBackClickListener(this@ShortPlayCreateActivity)
        setTitleText("AI写短剧")
        NovelCreateDialog(this@ShortPlayCreateActivity)
        textDialog = TextDialog(this@ShortPlayCreateActivity)
    }

    override fun initListener() {
        CommonExt.setActivityClickListeners(
            this@ShortPlayCreateActivity,
            viewBinding.btnSearch,
            viewBinding.btnCreate,
            viewBinding.btnNoDataCreate
        )
        viewBinding.rvNovelList.setAdapter(novelListAdapter)
        viewBinding.rvNovelList
            .setOnLoadMoreAndRefreshListener(
                RefreshLoadMoreListener(
                    this@ShortPlayCreateActivity,
                    7
                )
            )
        viewBinding.etSearch.setOnEditorActionListener(
            SearchActionListener(
                this@ShortPlayCreateActivity,
                1
            )
        )

        novelListAdapter.c = ShortPlayCreateClickListener(this@ShortPlayCreateActivity)
        novelListAdapter.d_3 = ShortPlayCreateClickListener(this@ShortPlayCreateActivity)

        ViewModelExt.observeField(viewModel.workListData) {
            if (CommonExt.isValidObject(it)) {
                // The observed state picks the branch: 0 merges a loaded page into the list, 1
                // follows a deletion, and any other value clears the list.
                if (viewModel.workListData.get() == 0) {
                    closeLoading()
                    closeLoadingDialog()
                    val data = it as WorkListEntity
                    // The keyword is taken from the response, so it matches the results being
                    // shown.
                    searchKeyword = data.getKeyword()
                    // New items are appended to those already held, with duplicates removed and
                    // order kept, so each load-more page grows the list.
                    val resultList =
                        CommonExt.removeDuplicateAndKeepOrder(workList?.getData(), data.getData())
                    // The page, total, keyword and order always come from the latest response,
                    // even though the items are merged.
                    workList = WorkListEntity().copy(workList ?: WorkListEntity())
                    workList?.setPage(data.getPage())
                    workList?.setAll(data.getAll())
                    workList?.setKeyword(data.getKeyword())
                    workList?.setOrder(data.getOrder())
                    workList?.setData(resultList as MutableList<WorkListEntity.DataBean?>?)
                    val list: MutableList<WorkListEntity.DataBean?>? = workList?.getData()
                    // A merged list that is null or empty shows the no-data view with its create
                    // button.
                    if (list.isNullOrEmpty()) {
                        viewBinding.rvNovelList.visibility = View.GONE
                        viewBinding.llNoData.visibility = View.VISIBLE
                        viewBinding.btnNoDataCreate.visibility = View.VISIBLE
                    } else {
                        // The page is compared with the string form of the total. When they match,
                        // load-more is switched off; otherwise it stays enabled.
                        if (workList?.getPage() == workList?.getAll()
                                .toString()
                        ) viewBinding.rvNovelList.setLoadMoreCompleted()
                        else viewBinding.rvNovelList.setLoadMoreEnable()
                        viewBinding.rvNovelList.visibility = View.VISIBLE
                        viewBinding.llNoData.visibility = View.GONE
                        viewBinding.btnNoDataCreate.visibility = View.GONE
                        // The adapter gets a new list filled by sortHistoricalData, not the merged
                        // list itself.
                        val arrayList = ArrayList<WorkListEntity.DataBean?>()
                        CommonExt.sortHistoricalData(arrayList, list)
                        novelListAdapter.submitList(arrayList)
                    }
                } else if (viewModel.workListData.get() == 1) {
                    showSuccessToast("删除成功")
                    if (App.isLogin) {
                        showLoadingDialog()
                        viewBinding.rvNovelList.onRefresh()
                    }
                } else {
                    closeLoading()
                    closeLoadingDialog()
                    // Clearing the held list means the next response starts a new merge instead of
                    // appending to stale items.
                    workList = null
                    novelListAdapter.submitList(ArrayList())
                    viewBinding.rvNovelList.visibility = View.GONE
                    viewBinding.llNoData.visibility = View.VISIBLE
                    viewBinding.btnNoDataCreate.visibility = View.GONE
                }
            } else {
                closeLoading()
                closeLoadingDialog()
                viewBinding.rvNovelList.visibility = View.GONE
                viewBinding.llNoData.visibility = View.VISIBLE
            }
        }
        viewModel.refreshEvent.observe(
            this@ShortPlayCreateActivity,
            Observer {
                // The event reloads the list only when the view model's flag is set and the user
                // is logged in.
                if (viewModel.shouldRefresh.get()) {
                    if (App.isLogin) {
                        showLoadingDialog()
                        viewBinding.rvNovelList.onRefresh()
                    }
                }
            })
        // The first load runs only for a logged-in user; otherwise the list stays empty.
        if (App.isLogin) {
            showLoadingDialog()
            viewBinding.rvNovelList.onRefresh()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reload the list once another screen has flagged a change
        if (App.isLogin) {
            // Both flags are cleared once the reload starts, so one change causes only one reload.
            if (RefreshFlags.refreshPending || RefreshFlags.reloadPending) {
                showLoadingDialog()
                viewBinding.rvNovelList.onRefresh()
                RefreshFlags.refreshPending = false
                RefreshFlags.reloadPending = false
            }
        }
    }

    override fun normalClick(v: View?) {

    }

    override fun singeClick(v: View?) {
        val id = v?.id
        // A click with no view is ignored.
        if (id == null) return
        when (id) {
            R.id.btn_create,
            R.id.btn_no_data_create -> {
                openActivity(ShortPlayCreateDetailActivity::class.java)
            }

            // A search reloads the list from its first page.
            R.id.btn_search -> {
                showLoadingDialog()
                viewBinding.rvNovelList.onRefresh()
            }

            R.id.iv_back -> {
                finish()
            }

            else -> {

            }
        }
    }

    override fun bindViewModel(
        viewBinding: ActivityShortPlayCreateBinding,
        viewMode: ShortPlayCreateActivityViewModel,
    ) {
    }

    fun setIvMore(v: View?) {
    }

}

/*
 * Shows the user's short-play works in a paged list, with a search field, create buttons and a
 * title bar with a back button. List pages are requested through the DispatchHolder set on the
 * RecyclerView. The view model's workList and result streams are turned into list updates by two
 * modes of ShortPlayCreateCallback. The first load runs in initListener. onResume reloads the list
 * only when RefreshFlags asks for it, and both steps happen only for a logged-in user.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import app.binding.listener.DispatchHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateBinding
import com.tortatia.ainovelwexpert.dialog.NovelCreateDialog
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateActivityViewModel
import app.login.RefreshFlags

class ShortPlayCreateActivity :
    BaseViewModelActivity<ShortPlayCreateActivityViewModel, ActivityShortPlayCreateBinding>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    lateinit var workListEntity: WorkListEntity

    var textDialog: TextDialog? = null

    var dataBean: WorkListEntity.DataBean? = null

    val novelListAdapter = NovelListAdapter()

    var searchKeyword = ""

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
        // Registers the search button and both create buttons with this activity as click handler;
        // singeClick has a branch for each of them.
        setActivityClickListeners(
            viewBinding.btnSearch,
            viewBinding.btnCreate,
            viewBinding.btnNoDataCreate
        )
        viewBinding.recyclerViewShortPlay.setAdapter(novelListAdapter)
        // Pages of the short-play list (type 2) come through DispatchHolder mode 7.
        viewBinding.recyclerViewShortPlay
            .setOnLoadMoreAndRefreshListener(
                DispatchHolder(
                    this@ShortPlayCreateActivity,
                    7
                )
            )
        // The keyboard action on the search field is handled by SearchActionListener in mode 1,
        // bound to this activity.
        viewBinding.edSearchNovel.setOnEditorActionListener(
            SearchActionListener(
                this@ShortPlayCreateActivity,
                1
            )
        )

        // Taps on a whole row and taps on views inside a row go to two separate
        // ShortPlayCreateClickListener instances, both bound to this activity.
        novelListAdapter.setOnItemClickListener(ShortPlayCreateClickListener(this@ShortPlayCreateActivity))
        novelListAdapter.setOnItemChildClickListener(ShortPlayCreateClickListener(this@ShortPlayCreateActivity))

        // A loaded page goes into the list; a deleted work's id takes its row out.
        viewModel.workList.observe { ShortPlayCreateCallback(this@ShortPlayCreateActivity, 0).invoke(it) }
        viewModel.result.observe(this, ObserverFunctionAdapter(ShortPlayCreateCallback(this@ShortPlayCreateActivity, 1), 0))
        // Without login no request is made here, and onResume also checks login, so a logged-out
        // user never loads the list.
        if (App.isLogin) {
            showLoadingDialog()
            viewBinding.recyclerViewShortPlay.onRefresh()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reload the list once another screen has flagged a change
        if (App.isLogin) {
            // Either flag is enough to trigger one refresh. Both are cleared afterwards, so later
            // resumes skip the reload until another screen sets a flag again.
            if (RefreshFlags.needRefreshList || RefreshFlags.refreshList) {
                showLoadingDialog()
                viewBinding.recyclerViewShortPlay.onRefresh()
                RefreshFlags.needRefreshList = false
                RefreshFlags.refreshList = false
            }
        }
    }

    override fun normalClick(v: View?) {

    }

    override fun singeClick(v: View?) {
        val id = v?.id
        // A null view gives a null id, and the method returns without acting.
        if (id == null) return
        when (id) {
            R.id.btn_create,
            R.id.btn_no_data_create -> {
                openActivity(ShortPlayCreateDetailActivity::class.java)
            }

            R.id.btn_search -> {
                // Search sends no query of its own; it restarts the list through onRefresh, the
                // same path as the first load.
                showLoadingDialog()
                viewBinding.recyclerViewShortPlay.onRefresh()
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

/*
 * Lists the user's novels in a recycler view that supports refresh and load-more, with a search
 * box, create buttons and two dialogs. initView builds the title bar and dialogs, and initListener
 * wires the adapter, the listeners and two ViewModel observers, then starts the first load. Each
 * load is started by showing the loading dialog and calling onRefresh on the recycler. This
 * happens on start when App.isLogin is true, on resume when either RefreshFlags flag is set, and
 * when search is tapped.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelListAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelListBinding
import com.tortatia.ainovelwexpert.dialog.NovelCreateDialog
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.viewModel.NovelListActivityViewModel
import app.binding.listener.DispatchHolder
import app.login.RefreshFlags

class NovelListActivity : BaseViewModelActivity<NovelListActivityViewModel, ActivityNovelListBinding>()
{
    override fun getContentLayoutId(): Int {
        return R.layout.activity_novel_list
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorFFFFFF)
        setTitleBarColor(R.color.colorFFFFFF)
        setTitleBackground(0, false)
        setBackClickListener(this)
        setTitleText("AI写小说")
        // Both dialogs are lateinit and built here, so initView must run before singeClick shows
        // novelCreateDialog.
        novelCreateDialog = NovelCreateDialog(this)
        textDialog = TextDialog(this)
    }
    var keyword: String = ""
    private lateinit var novelCreateDialog: NovelCreateDialog
    lateinit var textDialog: TextDialog
    override fun initListener() {
        setActivityClickListeners(
            viewBinding.btnCreate,
            viewBinding.btnNoDataCreate,
            viewBinding.btnSearch
        )
        // adapter is initialised where it is declared, which happens when the activity is
        // constructed, so it is ready here even though it is declared further down.
        viewBinding.recyclerViewNovel.setAdapter(adapter)
        viewBinding.edSearchNovel.setOnEditorActionListener(SearchActionListener(this, 0))
        viewBinding.recyclerViewNovel.setOnLoadMoreAndRefreshListener(DispatchHolder(this, 5))

        adapter.setOnItemClickListener(NovelListItemListener(this))
        adapter.setOnItemChildClickListener(NovelListItemListener(this))

        // novels and result get separate NovelListResultHandler instances, told apart by the
        // second argument; result is also wrapped in a DelegatingObserver.
        viewModel.novels.observe(NovelListResultHandler(this, 0))
        viewModel.result.observe(this, DelegatingObserver(NovelListResultHandler(this, 1), 2))
        // Logged-out users get no initial load, so the list stays empty until a later resume or
        // search.
        if (App.isLogin) {
            showLoadingDialog()
            viewBinding.recyclerViewNovel.onRefresh()
        }
    }

    val adapter = NovelListAdapter()

    override fun onResume() {
        super.onResume()
        // Either flag forces a reload. Both are cleared afterwards so a single request reloads
        // only once, while later resumes with no flag set do nothing.
        if (App.isLogin && (RefreshFlags.needRefreshList || RefreshFlags.refreshList)) {
            showLoadingDialog()
            viewBinding.recyclerViewNovel.onRefresh()
            RefreshFlags.needRefreshList = false
            RefreshFlags.refreshList = false
        }
    }

    lateinit var dataBean: WorkListEntity.DataBean
    lateinit var workList: WorkListEntity

    override fun initData() {
    }


    override fun normalClick(v: View?) {

    }

    fun setIvMore(cl_normal_novel_more: View?) {

    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            // The empty-state button and the normal create button open the same dialog.
            R.id.btn_no_data_create -> {
               novelCreateDialog.show()
            }
            R.id.btn_create -> {
                novelCreateDialog.show()
            }
            R.id.btn_search -> {
                // Search reuses the refresh path rather than a separate query call.
                showLoadingDialog()
                viewBinding.recyclerViewNovel.onRefresh()
            }
            // R.id.iv_back closes the activity; setBackClickListener(this) in initView registers
            // this activity as the back listener.
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun bindViewModel(
        viewBinding: ActivityNovelListBinding,
        viewMode: NovelListActivityViewModel
    ) {
    }
}

/*
 * Shows the user's file library as a list with pull-to-refresh and load-more, handing item and
 * child-view taps to FileLibraryClickListener and the view model's data and fileLibrary results to
 * FileLibraryResultCallback. initView builds the delete dialog, and initData wires the adapter,
 * list listeners and both observers. Whenever a logged-in user returns to the page, onResume shows
 * loading and refreshes the list. initListener makes the empty-state layout visible before any
 * result arrives.
 */
package com.tortatia.ainovelwexpert.fragment

import android.view.View
import ui.callbacks.FileLibraryClickListener
import ui.callbacks.FileLibraryResultCallback
import com.blankj.utilcode.util.BarUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.DelegatingObserver
import com.tortatia.ainovelwexpert.adapter.FileLibraryAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.databinding.FragmentFileLibraryBinding
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.entity.FileLibraryEntity
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.viewModel.FileLibraryFragmentViewModel
import app.binding.listener.DispatchHolder

class FileLibraryFragment : BaseViewModelFragment<FileLibraryFragmentViewModel, FragmentFileLibraryBinding>() {

    val adapter = FileLibraryAdapter()

    /**
     * Created in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var deleteDialog: TextDialog

    lateinit var fileLibraryEntity: FileLibraryEntity

    override fun getLayoutId(): Int = R.layout.fragment_file_library

    override fun initView() {

        deleteDialog = TextDialog(requireContext())
    }

    override fun initData() {
        setFragmentClickListeners(mBinding.noDataLayout)
        mBinding.recyclerViewFile.setAdapter(adapter)
        // 下拉刷新与加载更多
        mBinding.recyclerViewFile.setOnLoadMoreAndRefreshListener(DispatchHolder(this, 28))

        // Item taps and child-view taps each get their own FileLibraryClickListener, both bound to
        // this fragment.
        adapter.setOnItemClickListener(FileLibraryClickListener(this))
        adapter.setOnItemChildClickListener(FileLibraryClickListener(this))

        // data is observed with this fragment as the lifecycle owner through DelegatingObserver,
        // while fileLibrary uses the owner-less observe extension.
        viewModel.data.observe(this, DelegatingObserver(FileLibraryResultCallback(this, 0), 6))
        viewModel.fileLibrary.observe(FileLibraryResultCallback(this, 1))
    }

    override fun initListener() {

        mBinding.noDataLayout.visibility = View.VISIBLE
    }

    override fun normalClick(v: View) {

    }

    override fun singleClick(v: View) {
    }

    override fun setupBinding(viewBinding: FragmentFileLibraryBinding, viewMode: FileLibraryFragmentViewModel) {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.baseParent)
    }

    override fun onResume() {
        super.onResume()

        // Logged-out users get no loading indicator and no refresh, so the list keeps what it last
        // showed.
        if (App.isLogin) {

            showLoading()
            mBinding.recyclerViewFile.onRefresh()
        }
    }
}

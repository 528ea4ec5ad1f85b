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
import com.tortatia.ainovelwexpert.ext.observeField
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.viewModel.FileLibraryFragmentViewModel
import app.binding.listener.DispatchHolder

class FileLibraryFragment : BaseViewModelFragment<FileLibraryFragmentViewModel, FragmentFileLibraryBinding>() {

    private val adapter = FileLibraryAdapter()

    /**
     * Created in initView, so it must not be touched before initView has run.
     */
    private lateinit var textDialog: TextDialog

    private var entity: FileLibraryEntity? = null

    override fun getLayoutId(): Int = R.layout.fragment_file_library

    override fun initView() {

        textDialog = TextDialog(requireContext())
    }

    override fun initData() {
        setFragmentClickListeners(binding.noDataLayout)
        binding.swiperRecyclerView.bindAdapter(adapter)
        // 下拉刷新与加载更多
        binding.swiperRecyclerView.setOnLoadMoreAndRefreshListener(DispatchHolder(this, 28))

        adapter.c = FileLibraryClickListener(this)
        adapter.d_3 = FileLibraryClickListener(this)

        viewModel.filesLiveData.observe(this, DelegatingObserver(FileLibraryResultCallback(this, 0), 6))
        viewModel.entityField.observeField(FileLibraryResultCallback(this, 1))
    }

    override fun initListener() {

        binding.noDataLayout.visibility = View.VISIBLE
    }

    override fun normalClick(v: View) {

    }

    override fun singleClick(v: View) {
    }

    override fun setupBinding(viewBinding: FragmentFileLibraryBinding, viewMode: FileLibraryFragmentViewModel) {
        // Pushes the header down by the status bar height so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.header)
    }

    override fun onResume() {
        // Reloads the list every time the fragment resumes, so returning to it shows fresh files.
        // Logged-out users get no loading indicator and no refresh.
        super.onResume()

        if (App.isLogin) {

            showLoading()
            binding.swiperRecyclerView.onRefresh()
        }
    }
}

/*
 * Lists novels that can be turned into scripts and sends the user to Novel2ScriptActivity.
 * initListener attaches the adapter and starts observing viewModel.novels. onResume then shows the
 * loading dialog and runs swapNovelListCall through viewModel.request, passing two
 * Novel2ScriptNovelListCallback instances built from the view model with indices 0 and 1. A tap on
 * any row, or on btn_swap, opens the same conversion screen.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.Novel2ScriptAdapter
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovel2ScriptNovelListBinding
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.viewModel.Novel2ScriptNovelListActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.Novel2ScriptNovelListCallback
import com.tortatia.ainovelwexpert.viewModel.swapNovelListCall

@StabilityInferred(parameters = 1)
class Novel2ScriptNovelListActivity : BaseViewModelActivity<Novel2ScriptNovelListActivityViewModel,
        ActivityNovel2ScriptNovelListBinding>() {

    val adapter: Novel2ScriptAdapter = Novel2ScriptAdapter(R.layout.adapter_novel_2_script, null)

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("小说转剧本")
    }

    override fun initListener() {
        setActivityClickListeners(viewBinding.titleView)
        viewBinding.novelRecyclerView.adapter = adapter
        viewBinding.novelRecyclerView.layoutManager = LinearLayoutManager(this)
        // Every row opens the same screen, and the tapped position is ignored, so nothing about
        // the chosen novel is passed to Novel2ScriptActivity.
        adapter.setOnItemClickListener { _, _, _ -> openActivity(Novel2ScriptActivity::class.java) }
        viewModel.novels.observe { ActivityLambda(this, 2).invoke(it) }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        showLoadingDialog()
        val model = viewModel
        // The fetch sits in onResume rather than initData. The list is therefore fetched again,
        // with the loading dialog shown, each time the screen comes back to the foreground, for
        // example on returning from Novel2ScriptActivity.
        model.request({ swapNovelListCall() }, Novel2ScriptNovelListCallback(model, 0), Novel2ScriptNovelListCallback(model, 1))
    }

    override fun singeClick(view: View?) {
        // Only btn_swap is handled here. Any other id, or a null view, matches no branch and does
        // nothing.
        when (view?.id) {
            R.id.btn_swap -> openActivity(Novel2ScriptActivity::class.java)
        }
    }

    override fun bindViewModel(
        viewBinding: ActivityNovel2ScriptNovelListBinding,
        viewMode: Novel2ScriptNovelListActivityViewModel
    ) {
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_novel_2_script_novel_list
    }

    override fun normalClick(view: View?) {
    }
}

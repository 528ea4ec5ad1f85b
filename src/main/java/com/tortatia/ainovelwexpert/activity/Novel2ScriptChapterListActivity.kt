/*
 * Shows the chapters of the novel whose id arrives in the "novelId" extra and opens a chapter's
 * share_url when it is tapped. Every load goes through viewModel.requestChapters with the id: on
 * each resume with no status, and from three filter buttons that add status "1", status "0" or
 * nothing. Results arrive through the chapters observer.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.Novel2ScriptChapterAdapter
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovel2ScriptChapterListBinding
import android.content.Intent
import android.net.Uri
import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.viewModel.Novel2ScriptChapterListActivityViewModel
import java.util.LinkedHashMap

class Novel2ScriptChapterListActivity : BaseViewModelActivity<Novel2ScriptChapterListActivityViewModel, ActivityNovel2ScriptChapterListBinding>() {

    val chapterAdapter = Novel2ScriptChapterAdapter(R.layout.adapter_novel_2_script_chapter, null)

    /**
     * getStringExtra gives null when the extra is missing, and toString() then turns the id into
     * the text "null".
     */
    var novelId = ""

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("小说转剧本")
    }

    override fun initListener() {
        setActivityClickListeners(viewBinding.filterAllButton, viewBinding.filterFinishButton, viewBinding.filterUnFinishButton)
        viewBinding.chapterRecyclerView.adapter = chapterAdapter
        viewBinding.chapterRecyclerView.layoutManager = LinearLayoutManager(this)
        // Hands share_url to whichever app handles ACTION_VIEW for that URI.
        chapterAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val entity = baseQuickAdapter.getItem(position) as ChapterListEntity.DataX
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.share_url)))
        }
        //章节列表数据拿到
        viewModel.chapters.observe { ActivityLambda(this, 1).invoke(it) }
    }

    override fun initData() {
        novelId = intent.getStringExtra("novelId").toString()
    }

    /**
     * Reloads on every resume with no status. Coming back from the browser therefore always shows
     * the full list, whatever filter was chosen before.
     */
    override fun onResume() {
        super.onResume()
        showLoadingDialog()
        val params = LinkedHashMap<String, Any?>()
        params["id"] = novelId
        viewModel.requestChapters(params)
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            // Same request as onResume, so the full list is shown.
            R.id.tv_filter_all -> {
                showLoadingDialog()
                val params = LinkedHashMap<String, Any?>()
                params["id"] = novelId
                viewModel.requestChapters(params)
            }
            R.id.tv_filter_finish -> {
                showLoadingDialog()
                val params = LinkedHashMap<String, Any?>()
                params["id"] = novelId
                // Finished and unfinished differ only by this status value, and the full list
                // leaves the key out.
                params["status"] = "1"
                viewModel.requestChapters(params)
            }
            R.id.tv_filter_un_finish -> {
                showLoadingDialog()
                val params = LinkedHashMap<String, Any?>()
                params["id"] = novelId
                params["status"] = "0"
                viewModel.requestChapters(params)
            }
        }
    }

    override fun bindViewModel(viewBinding: ActivityNovel2ScriptChapterListBinding, viewMode: Novel2ScriptChapterListActivityViewModel) {
    }

    override fun getContentLayoutId(): Int = R.layout.activity_novel_2_script_chapter_list

    override fun normalClick(v: View?) {}
}

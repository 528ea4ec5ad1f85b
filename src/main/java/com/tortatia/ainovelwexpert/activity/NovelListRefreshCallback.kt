package com.tortatia.ainovelwexpert.activity

import com.tortatia.ainovelwexpert.base.ActionCallback
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.ext.ViewModelExt
import com.tortatia.ainovelwexpert.viewModel.DeleteNovelRequest
import com.tortatia.ainovelwexpert.viewModel.NovelListActivityViewModel
import app.ui.listener.ActivityActionListener

class NovelListRefreshCallback(private val activity: NovelListActivity) : ActivityActionListener {

    override fun onRetry() {
        activity.showLoadingDialog()
        val model = activity.viewModel as NovelListActivityViewModel
        // Requires selectedWork to be set; the !! throws otherwise.
        val bean = activity.selectedWork!!
        val id = bean.id
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["id"] = id
        // Retry resends the same request, keyed by the work's id alone.
        ViewModelExt.launchRequest(model, DeleteNovelRequest(map, null), ActionCallback(2, model, id), ErrorHandler(13))
    }
}

/*
 * Deletes the selected novel when the list screen fires its action: it shows a loading dialog,
 * sends the bean's id as the "id" field, and hands success to ActionCallback and failure to
 * ErrorHandler.
 */
package com.tortatia.ainovelwexpert.activity

import com.tortatia.ainovelwexpert.base.ActionCallback
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.viewModel.deleteNovelRequest
import app.ui.listener.ActivityActionListener

class NovelListRefreshCallback(private val activity: NovelListActivity) : ActivityActionListener {

    override fun onAction() {
        activity.showLoadingDialog()
        val model = activity.viewModel
        // Requires dataBean to be set; the lateinit read throws otherwise.
        val bean = activity.dataBean
        val id = bean.id
        val map: MutableMap<String, String> = LinkedHashMap()
        map["id"] = id
        // The same id goes into the request map and into ActionCallback, so the success handler
        // knows which novel was removed.
        model.request({ deleteNovelRequest(map) }, { ActionCallback(2, model, id).invoke(it) }, { ErrorHandler(13).invoke(it) })
    }
}

/*
 * Confirms deletion of the activity's selected work. It shows a loading dialog, then calls
 * fetchDeleteNovel through request with a single "id" entry. Success goes to ActionCallback(3,
 * viewModel, id) and failure to ErrorHandler(16).
 */
package com.tortatia.ainovelwexpert.activity

import app.ui.listener.ActivityActionListener
import com.tortatia.ainovelwexpert.base.ActionCallback
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.viewModel.fetchDeleteNovel
import java.util.LinkedHashMap

class ShortPlayDeleteConfirm(
    val activity: ShortPlayCreateActivity
) : ActivityActionListener {
    override fun onAction() {
        activity.showLoadingDialog()
        activity.viewModel.run {
            // dataBean must be set before onAction runs, or !! throws. Inside run, this refers to
            // the activity's viewModel.
            val id = activity.dataBean!!.id
            val map = LinkedHashMap<String, String>()
            map["id"] = id
            request(
                { fetchDeleteNovel(map) },
                { ActionCallback(3, this, id).invoke(it) },
                { ErrorHandler(16).invoke(it) }
            )
        }
    }
}

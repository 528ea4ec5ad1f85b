/*
 * Handles two results for the cover screen, each after closing the loading dialog: index 0 fills
 * the cover grid with a list of strings, and any other index treats the value as an upload result.
 */
package com.tortatia.ainovelwexpert.activity

import com.tortatia.ainovelwexpert.entity.UploadCustomerCover
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast
import app.login.RefreshFlags

class NovelCoverActivityLambda(private val activity: NovelCoverActivity, private val caseIndex: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (caseIndex) {
        0 -> run {
            it as ArrayList<String>
            activity.dismissLoadingDialog()
            activity.coverAdapter.setList(it)
        }
        else -> run {
            it as UploadCustomerCover
            activity.dismissLoadingDialog()
            // A valid URL is saved to RefreshFlags.coverUrl before the screen finishes; otherwise
            // a toast is shown and the screen stays open.
            if (it.url.isValidString()) {
                RefreshFlags.coverUrl = it.url!!
                activity.finish()
            } else {
                "图片格式暂不支持,请更换图片".showToast()
            }
        }
    }
}

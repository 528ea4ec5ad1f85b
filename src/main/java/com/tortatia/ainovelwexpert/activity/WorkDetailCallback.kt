/*
 * Handles asynchronous results for WorkDetailActivity, with one instance per mode. Mode 0 handles
 * an AppException: it routes certain error codes to the VIP screen, to logout or to a toast, and
 * shows other messages as toasts. Mode 1 loads a page of chapters into the list and works out
 * latestChapter by scanning the adapter's data. Any other mode replaces a single chapter in the
 * adapter by id. Each branch casts data to the type it expects, and a mismatch throws
 * ClassCastException.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import login.LoginManager

class WorkDetailCallback(val activity: WorkDetailActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {

        when (mode) {
            0 -> {
                val it = data as AppException
                // These two codes bypass the message handling below: the dialog is closed and
                // VipActivity is opened.
                if (4031 == it.errCode || 4035 == it.errCode) {
                    activity.dismissProgressDialog()
                    activity.openActivity(VipActivity::class.java)
                    return
                }
                if(it.errCode == 4003){
                    activity.dismissProgressDialog()
                    LoginManager.getInstance().logout()
                    return
                }
                // This code shows it.message, while the generic branch below shows it.errorMsg.
                if(it.errCode == 4072){
                    activity.dismissProgressDialog()
                    showToast(it.message)
                    return
                }
                // The messages "start" and "end" leave the progress dialog open; any other message
                // closes it.
                when(it.errorMsg){
                    "start"->{
                        //不处理
                    }
                    "end" ->{
                        //不处理
                    }
                    else ->{
                        activity.dismissProgressDialog()
                        // Shown while the screen is in front.
                        if(!activity.isPaused){
                            showToast(it.errorMsg)
                        }
                    }
                }


            }
            1 -> {
                val resultInfo = data as ChapterListEntity
                activity.dismissLoadingDialog()
                // The second argument is true while more pages remain. For example, current_page 2
                // and last_page 5 give true, and 5 and 5 give false.
                activity.viewBinding.recyclerViewChapter.setPageData(resultInfo.data,resultInfo.current_page < resultInfo.last_page )
                if(resultInfo.data.isNotEmpty()){
                    activity.viewBinding.groupNoData.visibility = View.GONE
                    activity.viewBinding.recyclerViewChapter.visibility = View.VISIBLE
                    activity.latestChapter = ""
                    // The scan reads the adapter's list as it stands after setPageData. return@me
                    // leaves only the run block, so the loop never stops early and the last match
                    // wins. With statuses [1, 1, 0], orderType 1 picks index 1. The mirrored read
                    // used for other orders visits indices 2, 1, 0 and picks index 0.
                    activity.chapterAdapter.data.forEachIndexed{ index, item ->
                        run me@{
                            if(activity.orderType == 1){
                                if(item.status == 1){
                                    activity.latestChapter = item.chapter
                                    return@me
                                }
                            }else{
                                val value = activity.chapterAdapter.data[activity.chapterAdapter.data.size - 1 - index]
                                if(value.status == 1){
                                    activity.latestChapter = value.chapter
                                    return@me
                                }
                            }
                            // Logged only on iterations where neither branch found a status 1
                            // item.
                            LogUtil.d("测试一下===当前列表为:${item.chapter}\n")
                        }


                    }
                    LogUtil.d("测试一下===当前最新章为:${activity.latestChapter}")
                }else{
                    activity.viewBinding.groupNoData.visibility = View.VISIBLE
                    activity.viewBinding.recyclerViewChapter.visibility = View.GONE

                }
            }
            else -> {
                val resultInfo = data as ChapterListEntity
                activity.dismissLoadingDialog()
                var index = -1
                // Only the first returned chapter is used. It replaces the adapter entry with the
                // same id, and nothing changes when no entry matches.
                if(resultInfo.data.isNotEmpty()){
                    val value = resultInfo.data[0]
                    index = activity.chapterAdapter.data.indexOfFirst { it.id == value.id }
                    if(index >= 0){
                        activity.chapterAdapter.data[index] = value
                        // Any status other than 0 updates latestChapter here, which is wider than
                        // the status 1 test used in the full scan.
                        if(value.status != 0){
                            activity.latestChapter = value.chapter
                        }
                        activity.chapterAdapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }
}

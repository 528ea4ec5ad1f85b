/*
 * Handles asynchronous results for WorkDetailChildActivity, with the same three modes as
 * WorkDetailCallback. Mode 0 handles an AppException and routes error codes or messages to the VIP
 * screen, to logout or to a toast. Mode 1 loads a page of chapters and sets latestChapterTitle. It
 * also toggles the create button on the first page and recounts finished chapters for the progress
 * text. Any other mode replaces one chapter by id. Each branch casts data to its expected type and
 * throws on a mismatch.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import login.LoginManager

class WorkDetailChildCallback(val activity:WorkDetailChildActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val it = data as AppException
                // These two codes skip the message handling below, close the dialog and open
                // VipActivity.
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
                // This code shows it.message, while the generic branch shows it.errorMsg.
                if(it.errCode == 4072){
                    activity.dismissProgressDialog()
                    showToast(it.message)
                    return
                }
                // "start" and "end" keep the progress dialog open; every other message closes it.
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
            // Unlike the other result branch, this one does not dismiss the loading dialog.
            1 -> {
                val resultInfo = data as ChapterListEntity
                // The button is set only on page 1, from that page's data alone: it is shown when
                // no chapter there has status 1. Later pages leave it unchanged.
                if(activity.currentPage == 1){
                    activity.viewBinding.btnCreate.visibility = if(resultInfo.data.firstOrNull { it.status == 1 } ==null) View.VISIBLE else View.GONE
                }


                // The flag is true while current_page is below last_page, so 3 of 3 reports no
                // more pages.
                activity.viewBinding.recyclerViewChapter.setPageData(resultInfo.data,resultInfo.current_page < resultInfo.last_page )

                if(resultInfo.data.isNotEmpty()){
                    activity.viewBinding.groupNoData.visibility = View.GONE
                    activity.viewBinding.recyclerViewChapter.visibility = View.VISIBLE
                    activity.latestChapterTitle = ""
                    // return@me exits only the run block, so every item is visited and the last
                    // match wins. orderType 1 ends on the status 1 item with the highest index,
                    // and the mirrored read ends on the one with the lowest index.
                    activity.chapterListAdapter.data.forEachIndexed{ index, item ->
                        run me@{
                            if(activity.orderType == 1){
                                if(item.status == 1){
                                    activity.latestChapterTitle = item.chapter
                                    return@me
                                }
                            }else{
                                val value = activity.chapterListAdapter.data[activity.chapterListAdapter.data.size - 1 - index]
                                if(value.status == 1){
                                    activity.latestChapterTitle = value.chapter
                                    return@me
                                }
                            }
                            // Logged only on iterations where no status 1 item was found.
                            LogUtil.d("测试一下===当前列表为:${item.chapter}\n")
                        }


                    }
                    LogUtil.d("测试一下===当前最新章为:${activity.latestChapterTitle}")

                }else{
                    activity.viewBinding.groupNoData.visibility = View.VISIBLE
                    activity.viewBinding.recyclerViewChapter.visibility = View.GONE
                }
                // The count is reset and rebuilt from the adapter's full list each time. For
                // example, 3 status 1 items and a total of 10 give the progress text 3/10.
                activity.finishedChapterCount = 0
                repeat(activity.chapterListAdapter.data.size){
                    if(activity.chapterListAdapter.data[it].status == 1){
                        activity.finishedChapterCount++
                    }
                }
                //设置进度
                activity.viewBinding.tvProgress.text = "进度："+ activity.finishedChapterCount+"/"+ resultInfo.total
            }
            else -> {
                val resultInfo = data as ChapterListEntity
                activity.dismissLoadingDialog()
                var index = -1
                // Only the first returned chapter is used; an id with no match in the adapter
                // changes nothing, though the dialog is still closed.
                if(resultInfo.data.isNotEmpty()){
                    val value = resultInfo.data[0]
                    index = activity.chapterListAdapter.data.indexOfFirst { it.id == value.id }
                    if(index >= 0){
                        activity.chapterListAdapter.data[index] = value
                        // Any non-zero status sets the title here, while the page scan accepts
                        // only status 1.
                        if(value.status != 0){
                            activity.latestChapterTitle = value.chapter
                        }
                        activity.chapterListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

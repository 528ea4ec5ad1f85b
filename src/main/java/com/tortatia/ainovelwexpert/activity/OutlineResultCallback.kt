/*
 * Dispatches the results of the outline generation flow into OutlineResultActivity, and type
 * decides how data is read: 0 is an AppException carrying error codes or start/end markers, 1 a
 * streamed text chunk, 2 the final AIResponseEntity, and any other value a WorkListEntity.DataBean
 * to open. The activity's flags isResultReady, isGenerating and isSubmitted, together with message
 * 1002 on its handler, tie the branches together. "start" posts 1002, and each chunk posts it
 * again after 2 s while isResultReady is false. The final result, code 4072 and other failures set
 * isResultReady, so later chunks stop rescheduling.
 */
package com.tortatia.ainovelwexpert.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import android.os.Bundle
import login.LoginManager

/**
 * OutlineResultCallback_回调
 */
class OutlineResultCallback(val activity: OutlineResultActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // Data that is not an AppException, including null, fails this cast with an
                // exception.
                val it = data as AppException
                when (it.errCode) {
                    // Either code dismisses the dialog, closes this page and opens VipActivity;
                    // the generation flags are left as they are.
                    4031,4035 -> {
                        activity.dismissProgressDialog()
                        activity.finish()
                        activity.openActivity(VipActivity::class.java)
                    }
                    // Logs the user out through LoginManager after closing the page, without
                    // opening another screen here.
                    4003 -> {
                        activity.dismissProgressDialog()
                        activity.finish()
                        LoginManager.getInstance().logout()
                    }
                    // This code keeps the page open: marking the result ready stops the chunk
                    // branch from rescheduling, and the toast uses the exception's message rather
                    // than errorMsg.
                    4072 -> {
                        activity.dismissProgressDialog()
                        activity.isResultReady = true
                        activity.isGenerating = false
                        showToast(it.message)
                    }
                    else -> {
                        // For other codes errorMsg acts as a signal: "start" and "end" bracket the
                        // request, and any other value is treated as a failure message.
                        when (it.errorMsg) {
                            "start" -> {
                                LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())
                                // 开始执行请求数据
                                activity.isSubmitted = false
                                // These are the same two steps as in the chunk branch, but with a
                                // 100 ms delay instead of 2000 ms.
                                activity.handler.sendEmptyMessageDelayed(1002, 100L)
                                // 重置结果
                                activity.viewBinding.resultView.text = ""
                                // Both the text property and typeText get empty text, so no output
                                // from an earlier run stays visible when a new request starts.
                                activity.viewBinding.resultView.typeText("", false)
                            }
                            "end" -> {
                                LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
                                // Only 1002 is removed and isResultReady is not touched, so a
                                // chunk arriving afterwards can still post it again.
                                activity.handler.removeMessages(1002)
                            }
                            else -> {
                                // 接口请求失败
                                activity.dismissProgressDialog()
                                activity.isResultReady = true
                                activity.isGenerating = false
                                // The toast appears only while the page is in front. Afterwards
                                // every pending message is removed, including polls.
                                if (!activity.isPaused) {
                                    showToast(it.errorMsg)
                                }
                                // 移除所有延迟执行任务
                                activity.handler.removeCallbacksAndMessages(null)
                            }
                        }
                    }
                }
            }
            // A chunk is appended with typeText(…, true) only while isResultReady is false; once
            // it is set, chunks are ignored and no further poll is posted.
            1 -> {
                // 请求处理中
                val content = data as String?
                if (!activity.isResultReady) {
                    // A null chunk, or the text "null", is dropped.
                    if (content != null && content != "null") {
                        activity.viewBinding.resultView.typeText(content, true)
                    }
                    // 2秒后再次发送消息继续轮询
                    activity.isSubmitted = false
                    // Every chunk accepted while the result is not ready, even a dropped null one,
                    // schedules the next poll after 2000 ms.
                    activity.handler.sendEmptyMessageDelayed(1002, 2000L)
                } else {
                    LogUtil.d("测试一下,普通轮循接口结束轮循")
                }
            }
            // Removing 1002 and setting isResultReady together stop polling: any queued message is
            // gone, and any chunk still arriving is ignored.
            2 -> {
                val result = data as AIResponseEntity
                // 移除轮询消息
                activity.dismissProgressDialog()
                activity.handler.removeMessages(1002)
                activity.isResultReady = true
                activity.resultText = ""
                activity.resultText = result.response
                activity.isGenerating = false
                activity.viewBinding.resultView.setComplete(activity.resultText)
            }
            else -> {
                // 跳转到作品详情界面
                val it = data as WorkListEntity.DataBean
                activity.dismissLoadingDialog()
                // The bundle carries the work's fields as strings or ints under fixed keys for
                // WorkDetailActivity, plus the whole entity as JSON under "data".
                val bundle = Bundle()
                bundle.putString("jumpSource", "NOVEL_CREATE_DETAIL_ACTIVITY")
                bundle.putString("novelId", it.id)
                bundle.putString("workName", it.novel_name)
                bundle.putString("novelType", it.novel_subject.novel_type)
                bundle.putString("totalWords", it.num_sum)
                bundle.putString("updateWords", it.current_month_num_sum)
                bundle.putString("outlineContent", it.response)
                // outlineContent and totalVolumeOutline both receive the same response text.
                bundle.putString("totalVolumeOutline", it.response)
                // Without ai_novel_library, the chapter id defaults to "1" and the chapter label
                // to a fixed placeholder.
                if (it.ai_novel_library != null) {
                    bundle.putString("latestChapterID", it.ai_novel_library.id)
                    bundle.putString("latestChapter", it.ai_novel_library.chapter)
                } else {
                    bundle.putString("latestChapterID", "1")
                    bundle.putString("latestChapter", "最新章节：暂无")
                }
                bundle.putString("channelType", it.novel_subject.channel_type)
                bundle.putString("workType", it.novel_subject.work_type)
                bundle.putString("workLabel", it.novel_subject.work_label)
                bundle.putString("workStyle", it.novel_subject.work_style)
                bundle.putString("perspective", it.novel_subject.perspective)
                bundle.putString("workRoles", it.novel_subject.work_roles)
                bundle.putString("totalVolumeNum", it.novel_subject.total_volume_num)
                bundle.putString("totalChapterNum", it.novel_subject.total_chapter_num)
                bundle.putString("chapterNum", it.novel_subject.chapter_num)
                bundle.putString("novelCover", it.image_url)
                bundle.putString("cheat", it.novel_subject.cheat)
                bundle.putString("requirement", it.novel_subject.work_requirement)
                bundle.putString("introduction", it.novel_subject.work_introduction)
                bundle.putInt("chapterCount", it.chapter_count)
                bundle.putInt("workStatus", it.status)
                bundle.putString("duration", it.novel_subject.duration)
                bundle.putString("episode", it.novel_subject.episode)
                bundle.putString("data", GsonUtils.toJson(it))
                activity.openActivityWithBundle(WorkDetailActivity::class.java, bundle)
                // After WorkDetailActivity is started, both this page and NovelCreateActivity are
                // finished by class, so neither stays behind the details page.
                ActivityUtils.finishActivity(OutlineResultActivity::class.java)
                ActivityUtils.finishActivity(NovelCreateActivity::class.java)
            }
        }
    }
}

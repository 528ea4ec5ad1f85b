/*
 * Drives AI text generation on a NovelOutlineActivity through three kinds of result: kind 0 gets
 * AppException errors and start/end markers, kind 1 gets streamed text chunks, and any other kind
 * gets the final AIResponseEntity. Message 1002 on the activity's handler paces the chunk
 * requests. "start" schedules it, each chunk schedules it again, and "end", the errors and
 * completion remove it. The isFirstRequest flag, shared with the activity, ends the loop: each
 * error branch and completion set it true, and a chunk that arrives after that is neither shown
 * nor rescheduled.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import login.LoginManager

class NovelOutlineCallback(private val activity: NovelOutlineActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        if (this.kind == 0) {
            val exc = it as AppException
            if (exc.errCode == 4031 || exc.errCode == 4035) {
                this.activity.dismissProgressDialog()
                // Each error branch sets isFirstRequest and clears isGenerating before acting on
                // its code.
                this.activity.isFirstRequest = true
                this.activity.isGenerating = false
                this.activity.openActivity(VipActivity::class.java)
            } else if (exc.errCode == 4003) {
                this.activity.dismissProgressDialog()
                this.activity.isFirstRequest = true
                this.activity.isGenerating = false
                val app = App.instance
                LoginManager.getInstance().logout()
            } else if (exc.errCode == 4072) {
                this.activity.dismissProgressDialog()
                this.activity.isFirstRequest = true
                this.activity.isGenerating = false
                showToast(exc.message)
            } else if (exc.errorMsg == "start") {
                LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())
                // The first message fires after 100 ms, while later chunks wait 2000 ms.
                // isChannelDirty is cleared before each scheduling.
                this.activity.isChannelDirty = false
                this.activity.handler.sendEmptyMessageDelayed(1002, 100)
                // When questionTitle is the roles title, a new run clears the roles field, resets
                // its counter to "0/2000" and hides the AI tip before any chunk arrives.
                if (this.activity.questionTitle == "角色信息") {
                    activity.viewBinding.edNovelRoles.setText("")
                    activity.viewBinding.edNovelRoles.typeText("", false)
                    activity.viewBinding.tvNovelRolesNum.setText("0/2000")
                    activity.viewBinding.tvNovelRolesAiTips.setVisibility(View.GONE)
                }
            } else if (exc.errorMsg == "end") {
                LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
                this.activity.handler.removeMessages(1002)
            } else {
                this.activity.dismissProgressDialog()
                this.activity.isFirstRequest = true
                this.activity.isGenerating = false
                // Only the toast is skipped while paused; the flags and the handler are reset
                // either way.
                if (!this.activity.isPaused) {
                    showToast(exc.errorMsg)
                }
                // Passing null to removeCallbacksAndMessages drops every pending message and
                // callback on this handler, not just 1002.
                this.activity.handler.removeCallbacksAndMessages(null)
            }
        } else if (this.kind == 1) {
            // The value is cast to a nullable String, so any non-String value throws
            // ClassCastException.
            val resp = it as String?
            if (!this.activity.isFirstRequest) {
                // A null chunk, or the text "null", is not
                // appended. The next poll is still scheduled.
                if (resp != null && resp != "null") {
                    if (this.activity.questionTitle == "角色信息") {
                        activity.viewBinding.edNovelRoles.typeText(resp, true)
                        if (activity.viewBinding.tvNovelRolesAiTips.getVisibility() != View.VISIBLE) {
                            activity.viewBinding.tvNovelRolesAiTips.setVisibility(View.VISIBLE)
                        }
                    }
                }
                this.activity.isChannelDirty = false
                this.activity.handler.sendEmptyMessageDelayed(1002, 2000)
            } else {
                LogUtil.d("测试一下,普通轮循接口结束轮循")
            }
        } else {
            // Completion removes the pending 1002 and then sets isFirstRequest, so any chunk
            // already in flight is ignored.
            val responseEntity = it as AIResponseEntity
            this.activity.dismissProgressDialog()
            this.activity.handler.removeMessages(1002)
            this.activity.isFirstRequest = true
            this.activity.pendingText = ""
            // pendingText takes the whole final response, which is then passed to setComplete on
            // the roles field.
            this.activity.pendingText = responseEntity.response
            this.activity.isGenerating = false
            if (this.activity.questionTitle == "角色信息") {
                activity.viewBinding.edNovelRoles.setComplete(activity.pendingText)
                if (activity.viewBinding.tvNovelRolesAiTips.getVisibility() != View.VISIBLE) {
                    activity.viewBinding.tvNovelRolesAiTips.setVisibility(View.VISIBLE)
                }
            }
        }
        return Unit
    }
}

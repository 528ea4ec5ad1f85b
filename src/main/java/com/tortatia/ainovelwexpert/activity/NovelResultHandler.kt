/*
 * Drives NovelResultActivity through a streamed generation, with the branch chosen by kind. Kind 0
 * handles errors and the "start"/"end" markers, kind 1 takes partial text chunks, kind 2 takes the
 * final response and sets up the chapter-progress buttons, and other kinds take the final response
 * without touching those buttons. The branches coordinate through shared activity state. Handler
 * message 1002 is queued 100 ms after "start" and 2000 ms after each chunk, and it is removed on
 * "end", on a final response, or on a plain error. isFirstFinish becomes true once generation
 * ends, and from then on kind 1 stops queueing 1002.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import login.LoginManager

/**
 * invoke always returns Unit, which lets this class stand wherever an (Any?) -> Any? is required,
 * such as ObserverFunctionAdapter's delegate.
 */
class NovelResultHandler(private val activity: NovelResultActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val error = p1 as AppException
                // Codes 4031 and 4035 finish this screen before opening VipActivity, whereas 4034
                // keeps the screen and shows vipUpDialog only if it exists.
                if (error.errCode == 4031 || error.errCode == 4035) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    activity.openActivity(VipActivity::class.java)
                } else if (error.errCode == 4034) {
                    activity.dismissProgressDialog()
                    activity.vipUpDialog?.show()
                } else if (error.errCode == 4003) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    LoginManager.getInstance().logout()
                } else if (error.errCode == 4072) {
                    activity.dismissProgressDialog()
                    // Setting isFirstFinish stops kind 1 from queueing 1002 again, and clearing
                    // isGENERATING marks generation as over.
                    activity.isFirstFinish = true
                    activity.isGENERATING = false
                    showToast(error.message)
                } else if (error.errCode == 4073) {
                    activity.dismissProgressDialog()
                    activity.isFirstFinish = true
                    activity.isGENERATING = false
                    showToast("无法协助创作不符合社会主流价值观的内容，请修改输入信息")
                } else if (error.errorMsg == "start") {
                    LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())
                    // A new run clears hasPendingRequest, queues 1002 after 100 ms, and empties
                    // the text and word count, so output from an earlier run is not left on
                    // screen.
                    activity.hasPendingRequest = false
                    activity.handler.sendEmptyMessageDelayed(1002, 100)
                    activity.viewBinding.tvResult.setText("")
                    activity.viewBinding.tvResult.typeText("", false)
                    activity.viewBinding.tvWords.text = "0字"
                } else if (error.errorMsg == "end") {
                    LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
                    // "end" only cancels the queued 1002 and leaves the flags for the final
                    // response to set.
                    activity.handler.removeMessages(1002)
                } else {
                    activity.dismissProgressDialog()
                    activity.isFirstFinish = true
                    activity.isGENERATING = false
                    if (!activity.isPaused) {
                        showToast(error.errorMsg)
                    }
                    // A null token removes every pending callback and message on this handler, not
                    // just 1002.
                    activity.handler.removeCallbacksAndMessages(null)
                }
            }
            1 -> {
                val error = p1 as String?
                if (!activity.isFirstFinish) {
                    // Both null and the literal text "null" are skipped as chunks, but the next
                    // 1002 is still queued.
                    if (error != null && error != "null") {
                        activity.viewBinding.tvResult.typeText(error, true)
                    }
                    activity.hasPendingRequest = false
                    activity.handler.sendEmptyMessageDelayed(1002, 2000)
                } else {
                    LogUtil.d("测试一下,普通轮循接口结束轮循")
                }
            }
            2 -> {
                val entity = p1 as AIResponseEntity
                activity.dismissProgressDialog()
                activity.handler.removeMessages(1002)
                activity.isFirstFinish = true
                activity.response = ""
                activity.response = entity.response
                activity.isGENERATING = false
                activity.viewBinding.tvResult.setComplete(activity.response)
                LogUtil.d("测试一下当前:currentChapterInt->" + activity.chapterIndex + "===chapterNumInt->" + activity.chapterCount + "====totalChapterInt->" + activity.totalChapterCount)
                // NOVELLAS compares against totalChapterCount, while NOVEL_LONG and NOVEL_SHORT
                // compare against chapterCount. For example, NOVEL_LONG with chapterIndex 5 and
                // chapterCount 5 shows "完成" and hides tvFinish, and with chapterIndex 3 it shows
                // "续写下一章" and tvFinish. Any other novelType leaves these views unchanged.
                when (activity.novelType) {
                    "NOVELLAS" -> if (activity.chapterIndex >= activity.totalChapterCount) {
                        activity.viewBinding.continueWriteLayout.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.text = "完成"
                        activity.viewBinding.tvFinish.visibility = View.GONE
                    } else {
                        activity.viewBinding.continueWriteLayout.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.text = "续写下一章"
                        activity.viewBinding.tvFinish.visibility = View.VISIBLE
                    }
                    "NOVEL_LONG", "NOVEL_SHORT" -> if (activity.chapterIndex >= activity.chapterCount) {
                        activity.viewBinding.continueWriteLayout.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.text = "完成"
                        activity.viewBinding.tvFinish.visibility = View.GONE
                    } else {
                        activity.viewBinding.continueWriteLayout.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.visibility = View.VISIBLE
                        activity.viewBinding.btnStartContinueWriteNext.text = "续写下一章"
                        activity.viewBinding.tvFinish.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // This repeats kind 2's final-response handling but leaves the continue-writing
                // views as they are.
                val entity = p1 as AIResponseEntity
                activity.dismissProgressDialog()
                activity.handler.removeMessages(1002)
                activity.isFirstFinish = true
                activity.response = ""
                activity.response = entity.response
                activity.isGENERATING = false
                activity.viewBinding.tvResult.setComplete(activity.response)
            }
        }
        return Unit
    }
}

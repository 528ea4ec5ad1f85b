/*
 * Drives background polling for several screens and the tick animation of a progress dialog from
 * one Handler subclass, where kind picks both the type that target is cast to and the branch
 * taken. For kinds 0 to 5, a message whose what is 1002 builds a one-entry map holding the
 * screen's questionId. It then passes a fetch lambda and two numbered callbacks to that screen's
 * view model through request. A per-screen flag is set to true before the call, and only a false
 * flag lets a new request start. Kind 8 advances a ProgressDialog by reposting its own message
 * until progress reaches 100.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Handler
import android.os.Message
import com.tortatia.ainovelwexpert.dialog.ProgressDialog
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.articleResponseCall
import com.tortatia.ainovelwexpert.viewModel.articleResponseRequest
import com.tortatia.ainovelwexpert.viewModel.fetchArticleResponse
import com.tortatia.ainovelwexpert.viewModel.getArticleResponse
import com.tortatia.ainovelwexpert.viewModel.NovelCreateActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelCreateCallback
import com.tortatia.ainovelwexpert.viewModel.NovelOutlineActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelOutlineResultCallback
import com.tortatia.ainovelwexpert.viewModel.NovelResultActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelResultCallback
import com.tortatia.ainovelwexpert.viewModel.OutlineResultActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.OutlineResultCallback
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateCallback
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateDetailActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.SwapResultActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.SwapResultCallback

/**
 * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that creates
 * it, and that thread must have one.
 */
class ActivityMessageHandler : Handler {

    /**
     * Selects the branch in handleMessage: 0 to 5 are polling screens and 8 is the progress
     * dialog. Any other value only passes the message to the base Handler.
     */
    val kind: Int
    /**
     * Must be the type that kind expects; every branch casts it without a check, so a mismatch
     * throws ClassCastException on the first handled message.
     */
    val target: Any

    constructor(target: Any, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                if (msg.what == 1002) {
                    val aty: NovelCreateActivity = target as NovelCreateActivity
                    // Guards against a second poll while one is pending. This handler only ever
                    // sets the flag to true, so once set, further 1002 messages do nothing here
                    // until it becomes false again.
                    if (!aty.hasPendingRequest) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        // Set before request is issued so that a 1002 message arriving before the
                        // response is already blocked.
                        aty.hasPendingRequest = true
                        val map = LinkedHashMap<String, String>()
                        map["question_id"] = aty.questionId
                        val viewModel: NovelCreateActivityViewModel = aty.viewModel
                        // Both callbacks wrap the same view model and differ only by the number
                        // passed, 5 and 6 here; other branches use 2 and 3 or 0 and 1.
                        viewModel.request(
                            { fetchArticleResponse(map) },
                            NovelCreateCallback(viewModel, 5),
                            NovelCreateCallback(viewModel, 6)
                        )
                    }
                }
                super.handleMessage(msg)
            }
            1 -> {
                if (msg.what == 1002) {
                    val aty: NovelOutlineActivity = target as NovelOutlineActivity
                    // Same guard as kind 0, but this screen uses isChannelDirty as its pending
                    // flag.
                    if (!aty.isChannelDirty) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        aty.isChannelDirty = true
                        val map = LinkedHashMap<String, String>()
                        map["question_id"] = aty.questionId
                        val viewModel: NovelOutlineActivityViewModel = aty.viewModel
                        viewModel.request(
                            { fetchArticleResponse(map) },
                            NovelOutlineResultCallback(viewModel, 2),
                            NovelOutlineResultCallback(viewModel, 3)
                        )
                    }
                }
                super.handleMessage(msg)
            }
            2 -> {
                if (msg.what == 1002) {
                    val aty: NovelResultActivity = target as NovelResultActivity
                    if (!aty.hasPendingRequest) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        aty.hasPendingRequest = true
                        val map = LinkedHashMap<String, String>()
                        map["question_id"] = aty.questionId
                        val viewModel: NovelResultActivityViewModel = aty.viewModel
                        // Unlike kinds 0, 1, 4 and 5, the value returned by request is stored with
                        // putJob under the key articleResponse, so the view model keeps a handle
                        // to this call.
                        viewModel.putJob("articleResponse", viewModel.request(
                            { getArticleResponse(map) },
                            NovelResultCallback(viewModel, 0),
                            NovelResultCallback(viewModel, 1)
                        ))
                    }
                }
                super.handleMessage(msg)
            }
            3 -> {
                if (msg.what == 1002) {
                    val aty: OutlineResultActivity = target as OutlineResultActivity
                    if (!aty.isSubmitted) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        aty.isSubmitted = true
                        val map = LinkedHashMap<String, String>()
                        map["question_id"] = aty.questionId
                        val viewModel: OutlineResultActivityViewModel = aty.viewModel
                        // Stored under the same articleResponse key as kind 2, but on this
                        // screen's own view model, with articleResponseCall as the fetch.
                        viewModel.putJob("articleResponse", viewModel.request(
                            { articleResponseCall(map) },
                            OutlineResultCallback(viewModel, 5),
                            OutlineResultCallback(viewModel, 6)
                        ))
                    }
                }
                super.handleMessage(msg)
            }
            4 -> {
                if (msg.what == 1002) {
                    val aty: ShortPlayCreateDetailActivity = target as ShortPlayCreateDetailActivity
                    if (!aty.hasPendingRequest) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        aty.hasPendingRequest = true
                        val map = LinkedHashMap<String, String>()
                        map["question_id"] = aty.questionId
                        val viewModel: ShortPlayCreateDetailActivityViewModel = aty.viewModel
                        // Uses articleResponseRequest as the fetch, with callbacks numbered 0 and
                        // 1.
                        viewModel.request(
                            { articleResponseRequest(map) },
                            ShortPlayCreateCallback(viewModel, 0),
                            ShortPlayCreateCallback(viewModel, 1)
                        )
                    }
                }
                super.handleMessage(msg)
            }
            5 -> {
                if (msg.what == 1002) {
                    val aty: SwapResultActivity = target as SwapResultActivity
                    if (!aty.hasPendingRequest) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        aty.hasPendingRequest = true
                        val map = LinkedHashMap<String, String>()
                        map["question_id"] = aty.questionId
                        val viewModel: SwapResultActivityViewModel = aty.viewModel
                        viewModel.request(
                            { fetchArticleResponse(map) },
                            SwapResultCallback(viewModel, 0),
                            SwapResultCallback(viewModel, 1)
                        )
                    }
                }
                super.handleMessage(msg)
            }
            8 -> {
                // Unlike every other branch, kind 8 never calls super.handleMessage.
                val aty = target as ProgressDialog
                // maxProgress is used here as the message code, not as a limit; only a message
                // with that what advances the bar.
                if (msg.what == aty.maxProgress) {
                    if (aty.progress > 100) aty.progress = 100 //最多到100
                    // The value is displayed first and incremented afterwards, so the stored value
                    // runs one ahead of the shown one. For example, a stored 42 shows 42% and then
                    // becomes 43.
                    aty.progressView.progress = aty.progress
                    aty.tipView.text = aty.progress.toString() + "%"
                    aty.progress++

                    if (aty.progress > 50){
                        //到了50%，提示重新生成
                        aty.messageView.text = "不满意可重新生成"
                    }else{
                        // The comparison uses the already incremented value, so the hint text
                        // replaces the dialog's message on the tick that displays 50%.
                        aty.messageView.text = aty.message
                    }
                }

                //进度没走完，继续发消息,底层UI显示进度更新
                if(aty.progress < 100)
                    // This runs for every message under kind 8, not only matching ones, and stops
                    // once progress reaches 100. Starting from 0, the last tick shows 99% and
                    // leaves progress at 100.
                    aty.handler.sendEmptyMessageDelayed(aty.maxProgress, aty.delayMillis)
            }
            else -> {
                // Kinds 6, 7 and anything above 8 reach only the base Handler.
                super.handleMessage(msg)
            }
        }
    }
}

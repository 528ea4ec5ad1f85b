package com.tortatia.ainovelwexpert.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.web.ActivityHolder
import app.web.ActivityRunnable
import com.contrarywind.view.WheelView
import com.tortatia.ainovelwexpert.dialog.ProgressDialog
import com.tortatia.ainovelwexpert.ext.observeRequest
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.ArticleResponseCall
import com.tortatia.ainovelwexpert.viewModel.ArticleResponseCoroutine
import com.tortatia.ainovelwexpert.viewModel.ArticleResponseContinuation
import com.tortatia.ainovelwexpert.viewModel.ArticleResponseFetch
import com.tortatia.ainovelwexpert.viewModel.ArticleResponseMapCoroutine
import com.tortatia.ainovelwexpert.viewModel.ArticleResponseRequest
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
import wheel.ScrollTask
import java.util.concurrent.TimeUnit

/**
 * One Handler serves several screens. kind picks which type target is cast to and which branch
 * runs, so kind and target must be passed as a matching pair.
 */
class ActivityMessageHandler : Handler {

    val kind: Int
    val target: Any

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's Looper and
     * throws if that thread has none.
     */
    constructor(target: Any, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * For kind 7, every message bypasses handleMessage and posts ActivityRunnable to the
     * activity's UI thread. Nothing runs if holder.activity is null.
     */
    override fun dispatchMessage(msg: Message) {
        when(kind){
            7 -> {
                val holder = target as ActivityHolder
                holder.activity?.runOnUiThread(ActivityRunnable(holder, 1))
            }
            else -> {
                super.dispatchMessage(msg)
            }
        }
    }

    /**
     * Always kind 6, so WheelView messages take the branch for 1000, 2000 and 3000.
     */
    constructor(target: WheelView):super(){
        kind = 6
        this.target = target
    }
    /**
     * Always kind 7, running on the supplied looper instead of the calling thread's.
     */
    constructor(target: ActivityHolder, looper: Looper):super(looper){
        kind = 7
        this.target = target
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                // Kinds 0 to 5 share one pattern. A 1002 tick sends a question_id request only
                // when the screen's flag is clear.
                if (msg.what == 1002) {
                    val aty: NovelCreateActivity = target as NovelCreateActivity
                    // The flag is set before the request starts, so later ticks cannot start an
                    // overlapping request. Until the flag is reset, every further tick sends
                    // nothing.
                    if (!aty.hasPendingRequest) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        aty.hasPendingRequest = true
                        val map = LinkedHashMap<String, Any>()
                        map["question_id"] = aty.questionId
                        val viewModel: NovelCreateActivityViewModel = aty.viewModel
                        observeRequest(
                            viewModel,
                            ArticleResponseFetch(map, null),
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
                    // Kind 1 uses isChannelDirty as its in-flight flag instead of
                    // hasPendingRequest.
                    if (!aty.isChannelDirty) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        aty.isChannelDirty = true
                        val map = LinkedHashMap<String, Any?>()
                        map["question_id"] = aty.questionId
                        val viewModel: NovelOutlineActivityViewModel = aty.viewModel
                        observeRequest(
                            viewModel,
                            ArticleResponseMapCoroutine(map, null),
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
                        val map = LinkedHashMap<String, Any>()
                        map["question_id"] = aty.questionId
                        val viewModel: NovelResultActivityViewModel = aty.viewModel
                        // Kinds 2 and 3 keep the returned job in the view model under the fixed
                        // key "articleResponse". Each new request is stored under that same key.
                        viewModel.putJob("articleResponse", observeRequest(
                            viewModel,
                            ArticleResponseContinuation(map, null),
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
                        val map = LinkedHashMap<String, Any>()
                        map["question_id"] = aty.questionId
                        val viewModel: OutlineResultActivityViewModel = aty.viewModel
                        viewModel.putJob("articleResponse", observeRequest(
                            viewModel,
                            ArticleResponseCall(map, null),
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
                        val map = LinkedHashMap<String, Any?>()
                        map["question_id"] = aty.questionId
                        val viewModel: ShortPlayCreateDetailActivityViewModel = aty.viewModel
                        observeRequest(
                            viewModel,
                            ArticleResponseRequest(map, null),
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
                        val map = LinkedHashMap<String, Any>()
                        map["question_id"] = aty.questionId
                        val viewModel: SwapResultActivityViewModel = aty.viewModel
                        observeRequest(
                            viewModel,
                            ArticleResponseCoroutine(map, null),
                            SwapResultCallback(viewModel, 0),
                            SwapResultCallback(viewModel, 1)
                        )
                    }
                }
                super.handleMessage(msg)
            }
            6 -> {
                val aty = target as WheelView
                when (msg.what) {
                    // 1000 only redraws the wheel.
                    1000 -> aty.invalidate()
                    2000 -> {
                        aty.a()
                        val offset = ((aty.p % 0.0f + 0.0f) % 0.0f).toInt()
                        aty.r = offset
                        val offsetFloat = offset.toFloat()
                        if (offsetFloat > 0.0f) {
                            aty.r = (0.0f - offsetFloat).toInt()
                        } else {
                            aty.r = -offset
                        }
                        // Runs ScrollTask at once and then 10 ms after each run finishes. The
                        // returned future is kept in e.
                        aty.e = aty.d.scheduleWithFixedDelay(ScrollTask(aty, aty.r), 0L, 10L, TimeUnit.MILLISECONDS)
                    }
                    3000 -> {

                    }
                }
            }
            8 -> {
                val aty = target as ProgressDialog
                // Only MAX_PROGRESS advances progress. The value is capped at 100, displayed, then
                // incremented, so the field runs one ahead of the text. For example, showing 50%
                // leaves progress at 51, which switches the message.
                if (msg.what == aty.MAX_PROGRESS) {
                    if (aty.progress > 100) aty.progress = 100 //最多到100
                    aty.progressView.setProgress(aty.progress)
                    aty.tipView.value.text = aty.progress.toString() + "%"
                    aty.progress++

                    if (aty.progress > 50){
                        //到了50%，提示重新生成
                        aty.messageView.text = "不满意可重新生成"
                    }else{
                        aty.messageView.text = aty.message
                    }
                }

                //进度没走完，继续发消息,底层UI显示进度更新
                if(aty.progress < 100)
                    // Every kind 8 message reschedules another MAX_PROGRESS tick while progress is
                    // below 100. The tick that displays 99% raises progress to 100 and ends the
                    // loop.
                    aty.handler.sendEmptyMessageDelayed(aty.MAX_PROGRESS, aty.delayMillis)
            }
            else -> {
                super.handleMessage(msg)
            }
        }
    }
}

/*
 * A centered, cancelable dialog shows a circular progress view with a maximum of 100 and a
 * message. A handler bound to this dialog with code 0x8 is first triggered 150 ms after initView,
 * with message code maxProgress (100). Pending messages are dropped when the lifecycle owner is
 * destroyed.
 */
package com.tortatia.ainovelwexpert.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.ActivityMessageHandler
import com.tortatia.ainovelwexpert.base.BaseActivity
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.widget.CircleProgressView

class ProgressDialog(activity: BaseActivity): BaseDialog(activity) {

    /**
     * Resolved on first access, after the layout is set; !! throws if the view is missing.
     */
    val progressView: CircleProgressView by lazy { findViewById<CircleProgressView>(R.id.progress_view)!! }
    val tipView by lazy { findViewById<TextView>(R.id.tv_tip)!! }
    val messageView: TextView by lazy { findViewById<TextView>(R.id.tv_message)!! }
    /**
     * Starting value of the progress counter, below maxProgress.
     */
    var progress = 1
    val delayMillis = 150L
    val maxProgress = 100
    var message = "正在生成中..."
    val handler = ActivityMessageHandler(this,0x8)


    override fun getLayoutId(): Int  = R.layout.dialog_progress

    override fun initData() {
        window?.let {
            it.setGravity(Gravity.CENTER)
        }
        setCancelable(true)
    }

    override fun initView() {
        progressView.max = 100
        // 延迟150毫秒发送消息
        handler.sendEmptyMessageDelayed(maxProgress, delayMillis)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A null token removes every pending message and callback, so nothing reaches the handler
        // after destruction.
        handler.removeCallbacksAndMessages(null)
    }

}

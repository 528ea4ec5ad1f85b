/*
 * Base for fragments that hosts a loading dialog, a main-thread handler and a click filter, and
 * fixes the setup order for subclasses. onAttach keeps the host as a BaseActivity, which
 * onViewCreated then uses to build the LoadingDialog before it calls initView, initListener and
 * initData in that order. Clicks come through onClick, which calls normalClick every time but
 * calls singleClick only when the click is not a quick repeat on the same view.
 */
package com.tortatia.ainovelwexpert.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.contract.CommonActResultContract
import com.tortatia.ainovelwexpert.dialog.LoadingDialog
import com.tortatia.ainovelwexpert.dialog.TextDialog

abstract class BaseFragment : Fragment(), View.OnClickListener {

    /**
     * Together with lastClickTime, this records the previous click; views are compared by identity
     * in onClick.
     */
    private var lastClickedView: View? = null
    private var lastClickTime: Long = 0

    lateinit var handler: Handler
    open fun handleMessage(message: Message) {}

    var loadingDialog: LoadingDialog? = null

    fun showLoading() {
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    var mActivity: BaseActivity? = null

    /**
     * The cast throws ClassCastException when the host activity is not a BaseActivity.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BaseActivity
        TextDialog(context)
        TextDialog(context)

        // 注册回调
        registerForActivityResult(CommonActResultContract()) { }
    }


    /**
     * Example: view A is clicked at 0 ms, giving singleClick and normalClick; A again at 1000 ms
     * gives normalClick only; A at 2600 ms (1600 after the last click) gives both. The time is
     * updated on every click, so steady taps under 1500 ms apart keep suppressing singleClick.
     */
    override fun onClick(v: View) {
        val currentTime = TimeUtils.getNowMills()
        if (lastClickedView === v) {
            if (currentTime - lastClickTime > 1500) {
                singleClick(v)
                normalClick(v)
            } else {
                normalClick(v)
            }
        } else {
            singleClick(v)
            normalClick(v)
        }
        lastClickedView = v
        lastClickTime = currentTime
    }

    /**
     * Called only when the click is not a quick repeat on the same view.
     */
    abstract fun singleClick(v: View)

    abstract fun normalClick(v: View)

    abstract fun getLayoutId(): Int

    /** Opens the screen of class cls. */
    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(mActivity, cls))
    }

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null if mActivity is null, and showLoading and dismissLoading then do nothing.
        loadingDialog = mActivity?.let { LoadingDialog(it) }
        // 初始化 Handler
        handler = Handler(Looper.getMainLooper()) { msg ->
            this@BaseFragment.handleMessage(msg)
            // Returning true marks each message as handled after it is forwarded to handleMessage.
            true
        }
        initView()
        initListener()
        initData()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores whether this fragment is hidden, under the key STATE_SAVE_IS_HIDDEN.
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden)
    }

}

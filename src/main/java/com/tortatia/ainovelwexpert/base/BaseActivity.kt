package com.tortatia.ainovelwexpert.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.tortatia.ainovelwexpert.contract.CommonActResultContract
import com.tortatia.ainovelwexpert.dialog.LoadingDialog
import com.tortatia.ainovelwexpert.dialog.ProgressDialog
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of every screen: loading and progress dialogs, starting screens and results, lifecycle
 * flags, and the login events of the EventBus for screens that set useEventBus.
 */
abstract class BaseActivity : AppCompatActivity() {
    /** Set in initSelfConfig to receive the login events. */
    var useEventBus = false
    var isPaused = false
    var isStopped = false

    private val loadingDialog by lazy { LoadingDialog(this) }
    private var progressDialog: ProgressDialog? = null

    // The result carries the REQUEST_CODE the launch was tagged with.
    private val resultLauncher = registerForActivityResult(CommonActResultContract()) {
        onResultReceived(it.getIntExtra("REQUEST_CODE", -1), it)
    }

    /** Screen setup that runs once the content view is in place. */
    open fun initSelfConfig() {}

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Registered until onDestroy, so events posted while another screen is on top arrive.
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TagMessage) {
        when (event.tag) {
            // Only the topmost screen that listens signs in, so LoginActivity over MainActivity
            // sends one login, not two.
            "LOGIN_EVENT" -> if (ActivityUtils.getActivityList()
                    .firstOrNull { it is BaseActivity && it.useEventBus } === this
            ) onLoginEvent(event)
            "LOGIN_SUCCESS" -> onLoginSuccess()
            "LOGOUT" -> onLogout()
        }
    }

    /** A one-key token or WeChat code to sign in with (a LoginMessageEvent). */
    open fun onLoginEvent(event: TagMessage) {}
    open fun onLoginSuccess() {}
    open fun onLogout() {}

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    fun showProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(this).apply { show() }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun openActivityWithBundle(cls: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, cls).putExtras(bundle))
    }

    /** Starts intent; its result comes back to onResultReceived with requestCode. */
    fun launchForResult(requestCode: Int, intent: Intent) {
        resultLauncher.launch(intent.putExtra("REQUEST_CODE", requestCode))
    }

    open fun onResultReceived(requestCode: Int, intent: Intent?) {}

    /** Called once the storage or media permission is granted. */
    open fun onPermissionGranted() {}

    fun onStateChangeObserver(status: Status) {
        if (status == Status.LOADING) showLoadingDialog() else dismissLoadingDialog()
    }

    fun onStateErrorObserver(error: AppException) {
        dismissLoadingDialog()
        showToast(error.errorMsg)
    }
}

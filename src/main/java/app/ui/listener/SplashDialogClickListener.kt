/*
 * Handles the two buttons of the splash dialog: mode 0 accepts and moves on to MainActivity, and
 * any other mode closes the splash screen.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import login.LoginManager
import com.tortatia.ainovelwexpert.activity.MainActivity
import com.tortatia.ainovelwexpert.activity.SplashActivity
import com.tortatia.ainovelwexpert.dialog.SplashDialog
import com.tortatia.ainovelwexpert.utils.SPUtil

class SplashDialogClickListener(
    private val dialog: SplashDialog, private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (dialog.listener ?: return).run {
                    SPUtil.putIsFirstStartApp(false)
                    LoginManager.getInstance().loadDevice()
                    // The listener's delegate must be the SplashActivity and its progressDialog
                    // must be set, or these lines throw.
                    val activity = delegate as SplashActivity
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.progressDialog!!.dismiss()
                    activity.finish()
                }
            }
            else -> {
                // The activity finishes only if a listener is set, but the dialog is dismissed in
                // every case.
                dialog.listener?.run { (delegate as SplashActivity).finish() }
                dialog.dismiss()
            }
        }
    }

}

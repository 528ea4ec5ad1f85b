/*
 * Turns a run of the splash dialog's text into a link: a tap opens WebUrlActivity with a fixed
 * page address and title in its WEB_URL and TITLE_TEXT extras.
 */
package app.ui.listener

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.WebUrlActivity
import com.tortatia.ainovelwexpert.dialog.SplashDialog

class PrivacyPolicySpan constructor(private val dialog: SplashDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(dialog.context, WebUrlActivity::class.java).apply {
            putExtra("WEB_URL","https://docs.example/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
            putExtra("TITLE_TEXT","隐私政策")
        }
        dialog.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the link color and underline; only the color is then replaced, so
        // the underline stays.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(dialog.context, R.color.color052B52)
    }

}

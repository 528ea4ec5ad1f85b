/*
 * Makes a run of the splash dialog's text open a fixed web page: a tap starts WebUrlActivity with
 * the address and title passed as WEB_URL and TITLE_TEXT extras.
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

class UserAgreementSpan constructor(private val dialog: SplashDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(dialog.context, WebUrlActivity::class.java).apply {
            putExtra("WEB_URL","https://docs.example/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
            putExtra("TITLE_TEXT","用户协议")
        }
        dialog.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the underline from the base call and puts the color resource in place of the
        // default link color.
        ds.color = ContextCompat.getColor(dialog.context, R.color.color052B52)
    }
}

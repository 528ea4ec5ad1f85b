/*
 * Clickable span for LoginActivity's privacy policy text: it is drawn in color052B52 without an
 * underline, and a click opens WebUrlActivity with the title and page address in the TITLE_TEXT
 * and WEB_URL extras.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortatia.ainovelwexpert.R

class PrivacyPolicySpan(val activity: LoginActivity) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link paint first, so the colour and underline settings below
        // override it.
        super.updateDrawState(ds)
        ds.color = activity.getColor(R.color.color052B52)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // 打开网页界面查看隐私政策
        val uri = "https://docs.example/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
        activity.startActivity(
            Intent(activity, WebUrlActivity::class.java).putExtra("TITLE_TEXT", "隐私政策").putExtra("WEB_URL", uri)
        )
    }
}

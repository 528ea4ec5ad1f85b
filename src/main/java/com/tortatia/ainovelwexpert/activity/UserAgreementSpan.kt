/*
 * Clickable span for LoginActivity's user agreement text: it is drawn in color052B52 without an
 * underline, and a click opens WebUrlActivity with the title and page address in the TITLE_TEXT
 * and WEB_URL extras.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortatia.ainovelwexpert.R

class UserAgreementSpan(val activity: LoginActivity) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link paint first, so the colour and underline settings below
        // override it.
        super.updateDrawState(ds)
        ds.color = activity.getColor(R.color.color052B52)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // 打开网页界面查看用户协议
        val uri = "https://docs.example/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"
        activity.startActivity(
            Intent(activity, WebUrlActivity::class.java).putExtra("TITLE_TEXT", "用户协议").putExtra("WEB_URL", uri)
        )
    }
}

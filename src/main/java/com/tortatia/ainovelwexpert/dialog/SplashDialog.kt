/*
 * A centered consent dialog with no background dimming cannot be cancelled. It shows an agreement
 * summary whose two bracketed titles are tappable spans that open the user agreement and the
 * privacy policy. Agree and disagree go to SplashDialogClickListener with codes 0 and 1. listener
 * is a DispatchHolder the caller assigns, used by whatever handles those clicks.
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import app.binding.listener.DispatchHolder
import app.ui.listener.PrivacyPolicySpan
import app.ui.listener.SplashDialogClickListener
import app.ui.listener.UserAgreementSpan
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.utils.GeneralUtil

class SplashDialog(context: Context): BaseDialog(context) {

    private var agreeView: TextView? = null
    private var disagreeView: TextView? = null
    var listener: DispatchHolder? = null

    override fun getLayoutId(): Int = R.layout.dialog_splash

    override fun initData() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            // Width is the screen width minus 56 dp, split evenly by the centered gravity.
            it.attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56.0f)
            // Height is 480 times the factor from GeneralUtil.getScreenPointOfApp(), truncated to
            // Int.
            it.attributes.height = (GeneralUtil.getScreenPointOfApp() * 480).toInt()
            it.setDimAmount(0.0f)
        }
        // Back and outside taps cannot dismiss it, so the user must pick agree or disagree.
        setCancelable(false)
    }

    override fun initView() {
        agreeView = findViewById(R.id.tv_agree)
        disagreeView = findViewById(R.id.tv_disagree)
        val  appIntro : TextView = findViewById(R.id.tv_app_intro)!!
        val appName = context.getString(R.string.app_name)
        val summary = "我们依据法律法规收集、使用个人信息。在使用“$appName”软件及相关服务前，请您务必仔细阅读并理解我们的《用户协议》及《隐私政策》。您一旦选择“同意”，即意味着您授权我们收集、保存使用、共享、披露及保护您的信息。"
        // startIndex points at 《用户协议》. The first span covers those 6 characters, "及" at +6 is
        // skipped, and the second covers +7 to +13, 《隐私政策》. If the phrase is reworded, indexOf
        // returns -1 and setSpan throws.
        val startIndex = summary.indexOf("《用户协议》及《隐私政策》")
        val ssb = SpannableString(summary)
        ssb.setSpan(UserAgreementSpan(this), startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(PrivacyPolicySpan(this), startIndex + 7, startIndex + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // append keeps any text the layout already put in the view ahead of the summary.
        appIntro.append(ssb)

        appIntro.setHintTextColor(ContextCompat.getColor(context, R.color.color00000000))
        // Without a link movement method, taps on clickable spans are not delivered.
        appIntro.movementMethod = LinkMovementMethod.getInstance()

        agreeView?.setOnClickListener(SplashDialogClickListener(this ,0))
        disagreeView?.setOnClickListener(SplashDialogClickListener(this ,1))
    }
}

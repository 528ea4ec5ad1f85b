/*
 * Runs the login screen, which switches one ConstraintLayout between a phone-code layout and a
 * WeChat layout and starts the chosen login. The mode lives in loginType. It starts from the
 * intent extra, picks the constraint set in switchLoginMode, and decides what each click does in
 * singeClick and normalClick. Input comes from the view model's account, captcha and agreed
 * fields, which are bound in bindViewModel. A code request goes out by setting operate, which the
 * observer registered in initListener handles. The screen closes when a login success event
 * reaches onLoginSuccess.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.RegexUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityLoginCodeBinding
import com.tortatia.ainovelwexpert.dialog.LoginTipDialog
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.utils.Tos
import com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.loginRequest
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import login.LoginManager

/**
 * 登录页
 */
class LoginActivity : BaseViewModelActivity<LoginActivityViewModel, ActivityLoginCodeBinding>() {

    /**
     * Created in initSelfConfig and shown whenever a login is tried before the agreement is
     * accepted.
     */
    lateinit var mLoginTipDialog: LoginTipDialog
    // 1：验证码登录，2：微信登录
    private var loginType = 2

    override fun getContentLayoutId() = R.layout.activity_login_code
    override fun initSelfConfig() {
        useEventBus = true
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorFFFFFF)
        setTitleBarColor(R.color.colorFFFFFF)
        setTitleBackground(Color.TRANSPARENT, false)
        mLoginTipDialog = LoginTipDialog(this)
        // If the extra is missing, the default 2 is kept, so the screen opens in WeChat mode.
        loginType = intent.getIntExtra("LOGIN_ACT_TYPE", loginType)
    }

    /**
     * Each view is fetched with !!, so the layout must contain all four ids or this throws.
     */
    override fun initListener() {
        setActivityClickListeners(findViewById(R.id.tv_getcode)!!, findViewById(R.id.view_login_click)!!,
            findViewById(R.id.view_wechat_login_click)!!, findViewById(R.id.view_phone_login_click)!!)
        //获取验证码并计时
        viewModel.operate.observe(LoginCallback(this, 0))
        // Accepting only marks agreement. The user must tap login again to go on.
        mLoginTipDialog.onAgreeListener = {
            viewModel.agreed.set(true)
        }
    }

    override fun initView() {}

    override fun initData() {
        // Indices 6 to 12 cover 《用户协议》 and 13 to the end (length 19) cover 《隐私政策》. Editing this
        // text means moving both span ranges.
        val s = SpannableString("已阅读并同意《用户协议》和《隐私政策》")
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        s.setSpan(UserAgreementSpan(this), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(PrivacyPolicySpan(this), 13, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvAgreement.setText(s)
        switchLoginMode(loginType);
    }

    /**
     * Any type other than 1 takes the WeChat branch. Both sets are cloned from layout files on
     * every call, and beginDelayedTransition before applyTo animates the change.
     */
    fun switchLoginMode(type: Int) {
        loginType = type;
        val constraintSet1 = ConstraintSet()
        val constraintSet2 = ConstraintSet()
        constraintSet1.clone(this, R.layout.activity_login_code)
        constraintSet2.clone(this, R.layout.activity_login_wechat)
        if (type == 1) {
            TransitionManager.beginDelayedTransition(viewBinding.clContent)
            constraintSet1.applyTo(viewBinding.clContent)
            viewBinding.tvOptionOne.text = "微信登录";
            viewBinding.tvOptionTwo.text = "本机号码一键登录";
            viewBinding.ivOptionOne.setBackgroundResource(R.mipmap.icon_login_wechat)
            viewBinding.tvLoginButton.text = "登录";
        } else {
            TransitionManager.beginDelayedTransition(viewBinding.clContent)
            constraintSet2.applyTo(viewBinding.clContent)
            viewBinding.tvOptionOne.text = "本机号码一键登录";
            viewBinding.tvOptionTwo.text = "验证码登录";
            viewBinding.ivOptionOne.setBackgroundResource(R.mipmap.icon_login_phone);
            viewBinding.tvLoginButton.text = "微信一键登录";
        }
    }

    /**
     * The meaning of the two option buttons swaps with the mode. In WeChat mode, the first option
     * starts one-tap phone login and the second switches to code mode. In code mode, the first
     * switches back and the second starts one-tap login.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tv_getcode -> {
                // The phone must be non-empty and must pass isMobileSimple after trimming before
                // operate is set to "getCode". Setting it is what makes the observer request the
                // code and start the countdown.
                if (TextUtils.isEmpty(viewModel.account.get() as String?)) {
                    Tos.showToastShort("请输入手机号")
                    return
                }
                if (!RegexUtils.isMobileSimple((viewModel.account.get() as String?)?.trim())) {
                    Tos.showToastShort("请输入正确的手机号")
                    return
                }
                viewModel.operate.set("getCode")
            }
            R.id.view_wechat_login_click -> {
                if (loginType == 2) {
                    //本机号码一键登录
                    viewModel.uiChange.showDialog.value = "show";
                    LoginManager.getInstance().startLogin();
                } else {
                    //切换登录类型
                    switchLoginMode(2);
                }
            }
            R.id.view_phone_login_click -> {
                if (loginType == 2) {
                    //切换登录类型
                    switchLoginMode(1);
                } else {
                    //一键登陆
                    viewModel.uiChange.showDialog.value = "show";
                    LoginManager.getInstance().startLogin();
                }
            }
        }
    }

    override fun normalClick(v: View?) {
        when (v?.id) {
            R.id.view_login_click -> {
                if (loginType == 2) {
                    // Agreement is checked before anything is sent. If it is missing, the tip
                    // dialog appears instead.
                    if (viewModel.agreed.get() as Boolean) {
                        //微信登录
                        var api = WXAPIFactory.createWXAPI(
                            this, "YOUR_WECHAT_APP_ID"
                        )
                        // The auth request is sent only when the WeChat client is installed;
                        // otherwise a toast is shown.
                        if (api.isWXAppInstalled()) {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "wechat_sdk_demo_test"
                            api.sendReq(req)
                        } else {
                            // 微信未安装
                            Tos.showToastShort(getString(R.string.wechat_not_install))
                        }
                    } else {
                        mLoginTipDialog.show()
                    }
                } else {
                    //手机验证码登录
                    val phone: String? = viewModel.account.get() as String?
                    val code: String? = viewModel.captcha.get() as String?
                    if (TextUtils.isEmpty(phone)) {
                        Tos.showToastShort("请输入手机号")
                        return
                    }
                    if (TextUtils.isEmpty(code)) {
                        Tos.showToastShort("请输入验证码")
                        return
                    }
                    if (!RegexUtils.isMobileSimple(phone.toString().trim())) {
                        Tos.showToastShort("请输入正确的手机号")
                        return
                    }
                    if (code.toString().trim().length != 6) {
                        Tos.showToastShort("请输入正确的验证码")
                        return
                    }
                    // Agreement is checked last, so invalid input is reported before the tip
                    // dialog would appear.
                    if (viewModel.agreed.get() as Boolean) {
                        //请求数据
                        val model = viewModel
                        val map = LinkedHashMap<String, String>()
                        map["phone"] = phone.toString()
                        map["code"] = code.toString()
                        // On success the login is stored; its LOGIN_SUCCESS event finishes this activity.
                        model.request({ loginRequest(map) }, { ActivityLambda(model, 7).invoke(it) }, { })
                    } else {
                        mLoginTipDialog.show()
                    }
                }
            }
        }
    }

    override fun onLoginSuccess() {
        finish()
    }

    /**
     * Created along with the activity and cancelled, then cleared, in onDestroy.
     */
    var timer: LoginCodeCountdown? = LoginCodeCountdown(this)

    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, including after returning from another screen.
        viewModel.uiChange.dismissDialog.value = false
    }

    override fun bindViewModel(viewBinding: ActivityLoginCodeBinding, viewMode: LoginActivityViewModel) {
        viewBinding.setViewModel(viewMode)
    }
}

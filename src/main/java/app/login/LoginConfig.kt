/*
 * Configures the phone-number authorization page of the gateway auth helper, with all the work
 * done in init. It clears earlier custom registrations, then registers a custom view entry and the
 * activity_login_phone layout driven by LoginViewDelegate. It maps the carrier code to a display
 * name for the slogan, builds the UI config and hands that to the helper last.
 */
package app.login

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.MainActivity
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.nirvana.tools.core.AppUtils

class LoginConfig(val activity: MainActivity,val authHelper: PhoneNumberAuthHelper) {
    init {
        val appName = AppUtils.getPackageName(activity)
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removeAuthRegisterViewConfig()
        val uiConfig: AuthUIConfig

        // The same in/out animation pair is passed to both setAuthPageActIn and setAuthPageActOut
        // below.
        val authPageActIn = "in_activity"
        val authPageActOut = "out_activity"

        // Only API level 26 (Android 8.0) gets SCREEN_ORIENTATION_BEHIND; every other version uses
        // sensor portrait.
        val screenOrientation = if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }else{
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Registered under the key switch_msg with root view id 0 and an empty custom interface,
        // so nothing here reacts to it.
        authHelper.addAuthRegistViewConfig(
            "switch_msg", AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setCustomInterface {
                }
                .build())

        // LoginViewDelegate receives this instance and attaches the click handlers to the layout's
        // views.
        authHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_login_phone, LoginViewDelegate(this))
                .build()
        )
        // Known carrier codes become the Chinese name used in the slogan, so CMCC gives
        // 中国移动提供认证服务; any other value is used unchanged.
        var operatorType = authHelper.currentCarrierName
        operatorType = when (operatorType) {
            "CMCC" -> "移动"

            "CUCC" -> "联通"

            "CTCC" -> "电信"

            else -> operatorType
        }
        // Vertical offsets grow down the page: logo 62, number 188, slogan 222, login button 284,
        // privacy 350. Changing one may mean moving the others to keep that order. The privacy
        // checkbox is shown but starts unchecked.
        uiConfig = AuthUIConfig.Builder()
            .setAppPrivacyOne("《用户协议》", "https://static.example/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
            .setAppPrivacyTwo("《隐私政策》", "https://static.example/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
            .setAppPrivacyColor(Color.parseColor("#AAADBE"), Color.parseColor("#052B52"))
            .setPrivacyConectTexts(arrayOf(",", "和")) //设置协议连接符文本
            .setPrivacyOperatorIndex(2)
            .setPrivacyState(false) //设置隐私条款默认勾选状态
            .setCheckboxHidden(false)
            .setUncheckedImgPath("icon_check_default")
            .setCheckedImgPath("icon_check_selected")
            .setNavHidden(true)
            .setSwitchAccHidden(true)
            .setNavReturnHidden(true)
            .setDialogBottom(false)
            .setLogoHidden(false)
            .setPackageName(appName)
            .setNavColor(Color.TRANSPARENT) //导航栏颜色值
            .setWebNavColor(Color.parseColor("#052B52")) //协议栏颜色值
            .setWebNavTextColor(Color.parseColor("#FFFFFF")) //协议标题字体为白色
            .setStatusBarColor(Color.parseColor("#FFFFFF"))
            .setLogoOffsetY(62)
            .setLogoWidth(86)
            .setLogBtnTextColor(Color.parseColor("#FFFFFF"))//登录按钮文字颜色
            .setLogoHeight(86)
            .setLogoImgDrawable(activity.getDrawable(R.mipmap.ic_launcher))
            .setNumFieldOffsetY(188) //号码栏顶部距离导航栏下边沿距离
            .setNumberSizeDp(20)
            .setLogBtnMarginLeftAndRight(20) //设置登录按钮左右间距

            .setLogBtnHeight(44)
            .setLogBtnTextSizeDp(16)
            .setLogBtnBackgroundPath("corner_ten_color_052b52") //登录按钮可点击背景
            .setLogBtnOffsetY(284)
            .setSloganText("中国${operatorType}提供认证服务")
            .setSloganOffsetY(222)
            .setSloganTextSizeDp(14)
            .setPrivacyOffsetY(350)
            .setAuthPageActIn(authPageActIn, authPageActOut)
            .setAuthPageActOut(authPageActIn, authPageActOut)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setScreenOrientation(screenOrientation)
            .setNumberColor(Color.parseColor("#222230"))
            .create()
        authHelper.setAuthUIConfig(uiConfig)

    }
}

/*
 * Reads and writes app flags, login data and identifiers in the default SPUtils store. Each getter
 * returns a stored value or its default, and each put writes the same key back. The login token is
 * also kept in App.userToken so it is read from storage only when that field is empty. appIsLogin
 * is derived from the token, and the login bean is kept as a JSON string and parsed on each read.
 */
package com.tortatia.ainovelwexpert.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.ext.isValidString

/** SP工具类 */
object SPUtil {
    /**
     * Defaults to false until putFmShowAgreePay writes the flag.
     */
    val fmShowBox: Boolean
        get() = SPUtils.getInstance().getBoolean("SP_VIP_FM_AGREE_PAY", false)

    /** 判断是否有微信客服 */
    val hasWxChatService: Boolean
        get() = SPUtils.getInstance().getBoolean("SP_WECHAT_SERVICE", false)

    /** 判断是否已提交广告点 */
    fun getHasUploadADZZ(): Boolean =
        SPUtils.getInstance().getBoolean("SP_UPLOAD_AD_ZZ", false)

    /** 获取APP渠道 */
    fun getAPPChannel(): String? {
        return SPUtils.getInstance().getString("SP_APP_CHANNEL")
    }

    /** 是否登录 */
    val appIsLogin: Boolean
        get() = !TextUtils.isEmpty(token)

    /** 是否为首次启动app */
    fun getIsFirstStartApp(): Boolean {
        // Defaults to true, so a fresh install reads as a first start until
        // putIsFirstStartApp(false) is called.
        return SPUtils.getInstance().getBoolean("SP_FIRST_START_APP", true)
    }

    /** 是否为超级会员 */
    val sVip: Boolean
        get() = SPUtils.getInstance().getBoolean("SP_SUPER_VIP_STATE", false)

    /** 是否为第二次启动app */
    fun getSecondOpenApp(): Boolean =
        SPUtils.getInstance().getBoolean("SP_APP_SECOND_STARTED", false)

    /** token */
    val token: String?
        get() {
            // Falls back to storage only while the cached value is empty. If the stored token is
            // also empty, every read hits storage again and appIsLogin stays false.
            if (TextUtils.isEmpty(App.userToken)) App.userToken =
                SPUtils.getInstance().getString("SP_APP_TOKEN")
            return App.userToken
        }

    /** 是否为会员 */
    val vip: Boolean
        get() = SPUtils.getInstance().getBoolean("SP_VIP_STATE", false)

    /** vip 类型 */
    val vipType: String
        get() = SPUtils.getInstance().getString("SP_VIP_TYPE", "")

    fun getOAID(): String? {
        return SPUtils.getInstance().getString("SP_OA_ID")
    }

    fun putOAID(oaid: String?) {
        SPUtils.getInstance().put("SP_OA_ID", oaid)
    }

    /** 获取登录方式 */
    val loginType: Int
        get() = SPUtils.getInstance().getInt("SP_LOGIN_TYPE_DEFAULT", 1)

    /** 获取登录信息 */
    val loginInfoBean: LoginResponseBean?
        get() {
            val loginBean = SPUtils.getInstance().getString("SP_LOGIN_BEAN")
            // A stored JSON string is parsed into a new LoginResponseBean on each call. An empty
            // or missing entry yields null.
            if (isValidString(loginBean)) return GsonUtils.fromJson(
                loginBean, LoginResponseBean::
                class.java
            )
            return null
        }

    /** 保存APP渠道 */
    fun putAPPChannel(channel: String?) {
        SPUtils.getInstance().put("SP_APP_CHANNEL", channel)
    }

    fun putFmShowAgreePay(isAgree: Boolean) {
        SPUtils.getInstance().put("SP_VIP_FM_AGREE_PAY", isAgree)
    }

    /** 保存是否有微信客服的状态 */
    fun putHasWxChatService(hasWxChatService: Boolean) {
        SPUtils.getInstance().put("SP_WECHAT_SERVICE", hasWxChatService)
    }

    /** 设置是否为首次启动 app */
    fun putIsFirstStartApp(isFirstStartApp: Boolean) {
        SPUtils.getInstance().put("SP_FIRST_START_APP", isFirstStartApp)
    }

    /** 设置是否上传广告点 */
    fun putIsHasUpLoadAdZZ(hasUploadADZZ: Boolean) {
        SPUtils.getInstance().put("SP_UPLOAD_AD_ZZ", hasUploadADZZ)
    }

    /** 保存登录方式 */
    fun putLoginType(type: Int) {
        SPUtils.getInstance().put("SP_LOGIN_TYPE_DEFAULT", type)
    }

    /** 保存登录信息 */
    fun putLoginInfoBean(bean: String?) {
        // An invalid string (null at logout) clears the stored bean.
        if (isValidString(bean)) SPUtils.getInstance().put("SP_LOGIN_BEAN", bean)
        else SPUtils.getInstance().remove("SP_LOGIN_BEAN")
    }

    /** 设置是否为超级会员 */
    fun putSVip(isSuperVip: Boolean) {
        SPUtils.getInstance().put("SP_SUPER_VIP_STATE", isSuperVip)
    }

    /** 设置是否为第二次启动app */
    fun putSecondOpenApp(isSecondOpen: Boolean) {
        SPUtils.getInstance().put("SP_APP_SECOND_STARTED", isSecondOpen)
    }

    /** 保存对应的token */
    fun putToken(token: String?) {
        // Updates the in-memory cache and storage together, so token and appIsLogin see the new
        // value at once.
        App.userToken = token
        SPUtils.getInstance().put("SP_APP_TOKEN", token)
    }

    /**
     * The "UUID" key is written here but not read anywhere in this object.
     */
    fun putUUID(uid: String) {
        SPUtils.getInstance().put("UUID", uid)
    }

    /** 设置是否为vip */
    fun putVip(isVip: Boolean) {
        SPUtils.getInstance().put("SP_VIP_STATE", isVip)
    }

    /**
     * Read back by vipType, which returns "" when nothing was stored.
     */
    fun putVipType(vip: String) {
        SPUtils.getInstance().put("SP_VIP_TYPE", vip)
    }
}

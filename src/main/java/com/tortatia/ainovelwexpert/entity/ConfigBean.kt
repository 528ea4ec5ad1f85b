/*
 * Holds the app's remote configuration as nested data classes, one type per setting. Each setting
 * class shares four fields: app_version, name, remark, and a config payload whose type varies by
 * setting (String, Int, list or nested object). No parsing or validation happens here; callers
 * read values from an already built instance.
 */
package com.tortatia.ainovelwexpert.entity

import java.util.ArrayList

/**
 * Every property is non-null, so building a ConfigBean requires all thirteen settings to be
 * supplied.
 */
data class ConfigBean(
    val contact: Contact,
    val pay_method: PayMethod,
    val vip_explain: VipExplain,
    val vip_privilege: VipPrivilege,
    val vip_type: VipType,
    val vip_service_agreement: VipServiceAgreement,
  val auto_renewal_agreement: AutoRenewalAgreement,  //自动续费协议
  val show_mobile_login: ShowMobileLogin,  //显示手机号登录
  val show_code_login: ShowCodeLogin,  //显示验证码登录
  val show_wechat_login: ShowWechatLogin,  //显示微信登录
  val privacy_agreement: PrivacyAgreement,  //隐私协议
  val has_wx_service: HasWxService,  //是否集成微信客服
  val show_xy: ShowXz
) {
    data class Contact(
            val app_version: String,
            val config: Config,
            val name: String,
            val remark: String
    ) {
        data class Config(
                val qq: String,
                val telephone: String
        )
    }

    /**
     * Here config is a plain list of strings rather than a nested object.
     */
    data class PayMethod(
            val app_version: String,
            val config: List<String>,
            val name: String,
            val remark: String
    )

    data class VipExplain(
            val app_version: String,
            val config: Config,
            val name: String,
            val remark: String
    ) {
        data class Config(
                val title: String,
                val content: String,
                val list: List<String>
        )
    }

    data class VipPrivilege(
            val app_version: String,
            val config: Config,
            val name: String,
            val remark: String
    ) {
        data class Config(
                val list: ArrayList<VipPri>,
                val title: String
        ) {
            /**
             * The description and image are both kept as plain strings.
             */
            data class VipPri(val desc:String,val image:String)
        }
    }

    /**
     * Here config is a list of plans rather than a single object.
     */
    data class VipType(
            val app_version: String,
            val config: ArrayList<Config>,
            val name: String,
            val remark: String
    ) {
        /**
         * realPrice is the only var in this class. Data class equals and hashCode include it, so
         * changing it alters equality for instances already placed in sets or maps. Prices, days
         * and monthly averages are Strings, so any arithmetic must parse them first.
         */
        data class Config(
                val amount: String,
                var realPrice:String,
                val day: String,
                val desc: String,
                val name: String,
                val origin: String,
                val type: String,
                val vip_type: String,
                val avgMonth:String

        )
    }

  data class VipServiceAgreement(
    val app_version: String,
    val config: String,
    val name: String,
    val remark: String
  )

  data class AutoRenewalAgreement(
    val app_version: String,
    val config: String,
    val name: String,
    val remark: String
  )

  /**
   * The flag arrives as an Int, not a Boolean, so callers must compare it against a number.
   */
  data class ShowMobileLogin(
    val app_version: String,
    val config: Int,
    val name: String,
    val remark: String
  )

  data class ShowCodeLogin(
    val app_version: String,
    val config: Int,
    val name: String,
    val remark: String
  )
  data class ShowWechatLogin(
    val app_version: String,
    val config: Int,
    val name: String,
    val remark: String
  )
  data class ShowAiQuestion(
    val app_version: String,
    val config: Int,
    val name: String,
    val remark: String
  )

  data class PrivacyAgreement(
    val app_version: String,
    val config: String,
    val name: String,
    val remark: String
  )

  /**
   * Unlike the Int login flags, this setting carries its config as a String.
   */
  data class HasWxService(
    val app_version: String,
    val config: String,
    val name: String,
    val remark: String
  )

  data class ShowXz(
    val app_version: String,
    val config: String,
    val name: String,
    val remark: String
  )

}

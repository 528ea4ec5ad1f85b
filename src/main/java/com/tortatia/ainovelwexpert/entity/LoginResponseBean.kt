package com.tortatia.ainovelwexpert.entity

/**
 * The login reply of api/login, also rebuilt from UserInfoBean after api/userinfo (with an empty
 * token). img is the avatar URL; the dates are "yyyy-MM-dd..." strings. mobile is not a
 * constructor argument and is set afterwards.
 */
data class LoginResponseBean(
    val img: String?,
    val nick_name: String?,
    val token: String?,
    val user_id: String?,
    val vip: Boolean,
    val vip_limit_time: String?,
    val svip: Boolean,
    val svip_limit_time: String?
) {
    var mobile: String? = null
}

package com.tortatia.ainovelwexpert.entity

/**
 * The reply of api/userinfo. is_script and remaining_characters arrive as text ("1"/"0", a count).
 */
data class UserInfoBean(
    val avatar_url: String?,
    val nick_name: String?,
    val user_id: String?,
    val mobile: String?,
    val is_vip: Boolean,
    val vip_end_time: String?,
    val is_svip: Boolean,
    val svip_end_time: String?,
    val vip_type: String,
    val is_script: String?,
    val remaining_characters: String?
)

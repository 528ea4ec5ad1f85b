/*
 * One message-list entry with sender details, where only is_read can change after creation.
 */
package com.tortatia.ainovelwexpert.entity

data class MessageListBean(
    val avatar_url: String,
    val nick_name: String,
    val time: Long,
    var is_read: Int,
    val id: String,
    val release_id: String,
    val content: String
)

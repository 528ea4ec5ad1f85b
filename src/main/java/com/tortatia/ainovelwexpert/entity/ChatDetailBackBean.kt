/*
 * Groups a sender's avatar_url and nick_name with their Content entries.
 */
package com.tortatia.ainovelwexpert.entity

data class ChatDetailBackBean(
    val avatar_url: String,
    val content: MutableList<Content>,
    val nick_name: String
) {
    /**
     * Sizes here are String, unlike ImageInfo's Int.
     */
    data class Content(
        val text: String,
        val img: String,
        val type: Int,
        val width: String,
        val hight: String,
    )
}

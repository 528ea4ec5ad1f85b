/*
 * Flat record for one listing, including its coordinates.
 */
package com.tortatia.ainovelwexpert.entity

/**
 * Only distence is var, so it alone can be reassigned after construction.
 */
data class HomeItemBean(
    val address: String,
    val avatar_url: String,
    val id: Int,
    val images: List<String>,
    val model: String,
    val nick_name: String,
    val price: String,
    val release_ts: String,
    val release_ls: Long,
    val title: String,
    val content: String,
    val view_num: Int,
    var distence: String,
    val longitude: Double,
    val latitude: Double,
)

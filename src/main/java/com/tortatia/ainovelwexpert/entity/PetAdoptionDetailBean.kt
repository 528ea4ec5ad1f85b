/*
 * Details of an adoption post: text, images, contacts, price, coordinates and view count, plus a
 * list of linked items. Price and coordinates are strings, and the release time is held both as a
 * string and as a Long.
 */
package com.tortatia.ainovelwexpert.entity

data class PetAdoptionDetailBean(
    val address: String,
    val avatar_url: String,
    val content: String,
    val images: List<String>,
    val interest_list: List<Interest>,
    val mobile: String,
    val nick_name: String,
    val price: String,
    val release_ts: String,
    val release_ls: Long,
    val tips: List<String>,
    val title: String,
    val type: String,
    val longitude: String,
    val latitude: String,
    val view_num: Int,
    val wechat: String
) {
    /**
     * Each linked entry carries its own id, image, price and title.
     */
    data class Interest(
        val id: Int,
        val image: String,
        val price: String,
        val title: String
    )
}

/*
 * Paged wrapper: data holds DataBean records, and links reuse WorkListEntity.Link.
 */
package com.tortatia.ainovelwexpert.entity

import com.tortatia.ainovelwexpert.entity.WorkListEntity.Link

/**
 * next_page_url and prev_page_url are typed Any, so callers must check their type before use.
 */
data class FileLibraryEntity(
    val current_page: Int,
    val data: ArrayList<DataBean>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val links: List<Link>,
    val next_page_url: Any,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)

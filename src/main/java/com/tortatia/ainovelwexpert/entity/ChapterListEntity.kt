/*
 * One page of chapter records together with paging metadata: page numbers, page size, totals,
 * first, last and next URLs, and navigation links. Only prev_page_url is typed Any, so it accepts
 * any value type, while the other URLs are declared String.
 */
package com.tortatia.ainovelwexpert.entity

data class ChapterListEntity(
    val current_page: Int,
    val data: List<DataX>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val links: List<Link>,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
) {
    /**
     * A plain class rather than a data class, so it gets no generated equals, hashCode or
     * toString; share_url is its only nullable field.
     */
    class DataX(
        val id: Int,
        val novel_id: String,
        val uid: String,
        val chapter: String,
        val chapter_subject: String,
        val chapter_content: String,
        val content_extraction: String,
        val chapter_desc: String,
        val created_at: String,
        val num: Int,
        val num_sum: String,
        val current_month_num_sum: String,
        val status: Int,
        val is_chapter: Int,
        val response: String,
        val count_chapter_num: Int,
        val updated_at: String,
        val share_url: String?
    )

    /**
     * A navigation entry; active flags the current one.
     */
    class Link(
        val active: Boolean,
        val label: String,
        val url: String
    )
}

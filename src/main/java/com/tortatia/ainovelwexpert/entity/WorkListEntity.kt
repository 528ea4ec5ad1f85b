/*
 * Holds one page of a paginated list of works as plain immutable holder classes with no logic of
 * their own. The outer class carries the paging counters and links, and data carries the works on
 * that page. Each work nests an optional library record and a subject object, which in turn holds
 * a list of chapter entries.
 */
package com.tortatia.ainovelwexpert.entity

/**
 * current_page, last_page, per_page, from, to and total are the paging counters; data holds only
 * the items of the current page.
 */
data class WorkListEntity(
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
) {

    /**
     * One work in the list; the counts num, num_sum and current_month_num_sum are strings, not
     * numbers, so callers must parse them.
     */
    class DataBean(
        val id: String,
        val uid: String,
        val novel_name: String,
        val novel_subject: NovelSubject,
        val num: String,
        val num_sum: String,
        val current_month_num_sum: String,
        val status: Int,
        val created_at: String,
        val image_url: String,
        val updated_at: String,
        val response: String,
        val content_extraction: String,
        val chapter_count: Int,
        val volume_count: Int,
        val ai_novel_library: AINovelLibrary?=null,
        val type: String,
        val novel_text: String,
    ) {
        /**
         * Referenced by ai_novel_library, which defaults to null, so callers must check it before
         * reading these fields.
         */
        class AINovelLibrary(
            val id: String,
            val nvoel_id: String,
            val chapter: String,
            val chapter_subject: String
        )

        /**
         * Every field except chapter_list is a string, including total_volume_num,
         * total_chapter_num and chapter_num.
         */
        class NovelSubject(
            val channel_type: String,
            val work_type: String,
            val work_label: String,
            val work_style: String,
            val perspective: String,
            val episode: String,
            val duration: String,
            val main_storyline: String,
            val work_roles: String,
            val worldview: String,
            val cheat: String,
            val work_requirement: String,
            val work_introduction: String,
            val total_volume_num: String,
            val total_chapter_num: String,
            val chapter_num: String,
            val novel_type: String,
            val chapter_list: ArrayList<ChapterData>,
            val inspiration: String,
            val work_words: String,
            val synopsis: String,
            val work_info: String,
            val version: String
        ) {
            /**
             * One entry of chapter_list, pairing a chapter name with its description.
             */
            class ChapterData(
                val chapter_desc: String,
                val chapter_name: String
            )
        }
    }

    /**
     * One entry of links, with its label, url and active flag.
     */
    class Link(
        val active: Boolean,
        val label: String,
        val url: String
    )
}

/*
 * Holds the data for creating a novel: a name plus a nested subject record in which every field,
 * counts and times included, is a String.
 */
package com.tortatia.ainovelwexpert.entity

data class RequestNovelCreateEntity constructor(val novel_name: String, val novel_subject: NovelSubjectData) {
    /**
     * A plain class, not a data class, so equality is by reference and it gets no generated
     * toString.
     */
    class NovelSubjectData constructor(
        val novel_introduction: String,
        val novel_latest_chapter: String,
        val update_time: String,
        val novel_words: String,
        val novel_status: String,
        val total_volume_num: String,
        val total_chapter_num: String,
        val chapter_num: String,
        val novel_type: String,
        val channel_type: String,
        val work_type: String,
        val work_label: String,
        val work_style: String,
        val perspective: String,
        val main_storyline: String,
        val work_roles: String
    )
}

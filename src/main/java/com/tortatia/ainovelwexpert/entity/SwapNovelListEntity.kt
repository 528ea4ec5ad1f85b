/*
 * Holds one novel record in which every field, counts and timestamps included, is a String.
 */
package com.tortatia.ainovelwexpert.entity

data class SwapNovelListEntity(
    val id: String,
    val uid: String,
    val novel_name: String,
    val num: String,
    val status: String,
    val created_at: String,
    val libraries_count: String,
    val updated_at: String
)

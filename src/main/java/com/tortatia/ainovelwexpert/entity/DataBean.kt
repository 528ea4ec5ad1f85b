/*
 * Immutable record pairing a question with its response, with every id and timestamp kept as a
 * String.
 */
package com.tortatia.ainovelwexpert.entity

data class DataBean(
    val id: String,
    val uid: String,
    val question_id: String,
    val response: String,
    val question: String,
    val type: String,
    val novel_id: String,
    val created_at: String,
    val updated_at: String
)

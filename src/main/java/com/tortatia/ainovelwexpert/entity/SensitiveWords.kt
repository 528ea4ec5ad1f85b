/*
 * Wraps three string lists, minor, topic and SensitiveHelper, in one DataBean under
 * sensitive_words.
 */
package com.tortatia.ainovelwexpert.entity

data class SensitiveWords(
    val sensitive_words: DataBean
) {
    data class DataBean(
        val minor: ArrayList<String>,
        val topic: ArrayList<String>,
        val SensitiveHelper: ArrayList<String>
    )
}

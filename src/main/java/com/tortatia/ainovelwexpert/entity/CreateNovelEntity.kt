/*
 * Data class wrapping only an integer id, compared by value.
 */
package com.tortatia.ainovelwexpert.entity

data class CreateNovelEntity(
    val id: Int
)

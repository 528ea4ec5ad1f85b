package com.tortatia.ainovelwexpert.entity

/**
 * Tree node; a null child marks a leaf. Toggling isChecked changes equals and hashCode.
 */
data class NovelDataEntity(
    var name: String,
    var isChecked: Boolean = false,
    var child: ArrayList<NovelDataEntity>?=null
)

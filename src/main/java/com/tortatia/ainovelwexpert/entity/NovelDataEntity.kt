package com.tortatia.ainovelwexpert.entity

/**
 * Tree node; a null child marks a leaf. Toggling isChecked changes equals and hashCode.
 */
data class NovelDataEntity @JvmOverloads constructor(
    var name: String,
    var isChecked: Boolean = false,
    var child: ArrayList<NovelDataEntity>?=null
) {
    /** The form the Java data lists are written in: the default-arguments mask and its marker, both unused. */
    constructor(name: String, isChecked: Boolean, child: ArrayList<NovelDataEntity>?, mask: Int, marker: Any?) : this(name, isChecked, child)
}

/*
 * Holds a checkable named node whose optional child list nests further nodes.
 */
package com.tortatia.ainovelwexpert.entity

data class NovelDialogDataEntity(
    var name: String,
    var isChecked: Boolean = false,
    var child: ArrayList<NovelDialogDataEntity>?=null
)

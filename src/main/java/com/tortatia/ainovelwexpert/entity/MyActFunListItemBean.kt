package com.tortatia.ainovelwexpert.entity

/**
 * One row of the "mine" page list: a drawable resource id and its label. The two flags are not
 * read by the list.
 */
data class MyActFunListItemBean(
    val icon: Int,
    val text: String,
    val showArrow: Boolean,
    val showDot: Boolean
)

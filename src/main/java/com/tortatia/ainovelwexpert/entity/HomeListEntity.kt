/*
 * A titled group with an icon in the home tree, holding HomeItemEntity entries.
 */
package com.tortatia.ainovelwexpert.entity

data class HomeListEntity(
    var title: String,
    var icon: String,
    var list: List<HomeItemEntity>
)

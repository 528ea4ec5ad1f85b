/*
 * Root of a mutable home tree of HomeListEntity groups, each holding HomeItemEntity entries.
 */
package com.tortatia.ainovelwexpert.entity

data class HomeEntity(
    var title: String,
    var background: String,
    var banner: String,
    var write_novel: String,
    var write_short_plays: String,
    var list: List<HomeListEntity>
)

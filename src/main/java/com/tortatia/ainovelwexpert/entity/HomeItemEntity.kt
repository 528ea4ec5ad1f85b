/*
 * One entry of the home tree, with an Int id and icon, name and describe text.
 */
package com.tortatia.ainovelwexpert.entity

data class HomeItemEntity(
    var id: Int,
    var icon: String,
    var name: String,
    var describe: String
)

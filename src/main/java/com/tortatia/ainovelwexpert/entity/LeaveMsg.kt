/*
 * A message with text, an image and a sender type; w and h sit outside the constructor, so equals,
 * copy and toString ignore them.
 */
package com.tortatia.ainovelwexpert.entity

data class LeaveMsg(
    val content: String,
    val image: String,
    var userType: Int
) {
    var w: Int = 0

    var h: Int = 0
}

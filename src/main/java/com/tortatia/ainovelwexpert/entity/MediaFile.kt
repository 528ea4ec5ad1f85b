package com.tortatia.ainovelwexpert.entity

/**
 * An image or video found in MediaStore. size is in bytes, addTime in seconds, duration in
 * milliseconds; mediaType is 0 for images and 1 for videos. select marks the picked item.
 */
data class MediaFile(
    val name: String,
    val path: String,
    val size: Long,
    val addTime: Long,
    val duration: Long,
    val thumbPath: String,
    val mediaType: Int,
    var select: Boolean
) {
    var index: Int = 0
}

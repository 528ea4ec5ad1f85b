/*
 * Pairs an image's integer width and height with its path.
 */
package com.tortatia.ainovelwexpert.entity

data class ImageInfo(val width: Int, val height: Int, val path: String)

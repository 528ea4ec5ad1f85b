package com.tortatia.ainovelwexpert.entity

/**
 * The reply of api/upload/image: the URL of the uploaded cover.
 */
data class UploadCustomerCover(val url: String?)

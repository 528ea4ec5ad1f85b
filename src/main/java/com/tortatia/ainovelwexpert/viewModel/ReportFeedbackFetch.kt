package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Text, contact and image parts go out together in one report call.
 */
suspend fun fetchReportFeedback(content: String, contact: String, imageFiles: List<okhttp3.n0>) = apiService.report(content, contact, imageFiles)

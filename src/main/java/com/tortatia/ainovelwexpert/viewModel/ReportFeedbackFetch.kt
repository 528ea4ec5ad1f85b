/*
 * Suspend wrapper that forwards the feedback text, contact and multipart image parts to
 * apiService.report.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService
import okhttp3.MultipartBody

suspend fun fetchReportFeedback(content: String, contact: String, imageFiles: List<MultipartBody.Part>) = apiService.report(content, contact, imageFiles)

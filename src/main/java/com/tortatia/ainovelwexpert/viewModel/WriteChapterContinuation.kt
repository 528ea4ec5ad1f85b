package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Same request as writeNovel; the body goes to apiService.write as given.
 */
suspend fun writeChapter(body: Map<String, Any>) = apiService.write(body)

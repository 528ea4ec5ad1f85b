package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.net.apiService

/**
 * Same request as writeChapter; the body goes to apiService.write as given.
 */
suspend fun writeNovel(body: Map<String, Any>) = apiService.write(body)

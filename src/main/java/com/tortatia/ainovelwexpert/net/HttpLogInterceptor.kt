package com.tortatia.ainovelwexpert.net

import com.tortatia.ainovelwexpert.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line and the response code with (up to 1 MB of) its body.
 */
class HttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtil.d("HttpLog", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        LogUtil.d("HttpLog", "<-- ${response.code} ${request.url}\n${response.peekBody(1024L * 1024).string()}")
        return response
    }
}

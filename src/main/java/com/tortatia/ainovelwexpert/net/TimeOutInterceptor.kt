/*
 * An OkHttp interceptor raises the connect, read and write timeouts to 600 seconds for requests
 * whose URL contains one of the listed paths. All other requests keep the client's default
 * timeouts.
 */
package com.tortatia.ainovelwexpert.net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.concurrent.TimeUnit

// Requests to these long-running endpoints get extended timeouts.
class TimeOutInterceptor : Interceptor {
    val timeReleaseWords = listOf(
        "api/article",
        "api/chat",
        "api/deepseek/v3",
        "api/write/novel/no_context",
        "api/write/novel",
        "api/micro/novel",
    )

    private fun isContains(url: String): Boolean {
        // This check runs first, so a URL with articleresponse keeps the default timeouts even
        // though it also contains api/article.
        if (url.contains("articleresponse", false))
            return false

        // Case-sensitive substring match, so api/write/novel alone also covers
        // api/write/novel/no_context.
        return timeReleaseWords.any { word ->
            url.contains(word, false)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val chainSub = chain as RealInterceptorChain
        val request = chainSub.request()

        if (isContains(request.url.toString())) {
            // Each with...Timeout call returns a chain whose limits apply to this request only, so
            // the client's defaults stay unchanged.
            return chainSub
                .withConnectTimeout(600, TimeUnit.SECONDS)
                .withReadTimeout(600, TimeUnit.SECONDS)
                .withWriteTimeout(600, TimeUnit.SECONDS)
                .proceed(request)
        }

        return chain.proceed(request)
    }
}

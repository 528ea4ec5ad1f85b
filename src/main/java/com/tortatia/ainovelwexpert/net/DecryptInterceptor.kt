/*
 * Reads each response from URLs that start with the API host prefix into a string and rebuilds it
 * with a plain-text body. Other responses pass through untouched.
 */
package com.tortatia.ainovelwexpert.net

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

class DecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        val url = request.url.toString()
        // The request always proceeds first, so the URL check only decides how the reply is
        // returned. The prefix match is case-sensitive.
        val response = chain.proceed(request)
        // Responses from the API host are re-wrapped as plain text
        return if (url.startsWith("https://api.example", false)){
            getResponseBody(response)
        } else {
            response
        }
    }

    private fun getResponseBody(response: Response): Response {
        val responseBody = response.body ?: return response
        // string() reads the whole body into memory and closes it, so the original body can't be
        // read again and must be replaced.
        val plainText = responseBody.string()
        return response.newBuilder().apply {
            body(plainText.toResponseBody("text/plain".toMediaType()))
        }.build()
    }
}

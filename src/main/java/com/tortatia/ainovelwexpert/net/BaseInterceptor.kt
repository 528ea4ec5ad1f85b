package com.tortatia.ainovelwexpert.net

import com.tortatia.ainovelwexpert.base.App
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token as the `token` header to every request while the user has one.
 */
class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = App.userToken
        val request = chain.request()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}

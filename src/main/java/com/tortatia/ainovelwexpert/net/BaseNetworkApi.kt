/*
 * Builds Retrofit service proxies and lets subclasses customise the OkHttp and Retrofit builders.
 * Each getApi call creates a fresh client, and the URL manager's hook is added before the subclass
 * settings.
 */
package com.tortatia.ainovelwexpert.net

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private fun getOkHttpClient(): OkHttpClient{
        val builder: OkHttpClient.Builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(builder).build()
    }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T{
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
        // The subclass must add converters, or else Retrofit can only return raw bodies.
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }
}

/*
 * Supplies the app's concrete HTTP setup: a 10 MB disk cache, persisted cookies, three
 * interceptors, timeouts and a lenient Gson converter with custom String and Int adapters. It is
 * shared through one lazily created instance.
 */
package com.tortatia.ainovelwexpert.net

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.tortatia.ainovelwexpert.base.App
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi(){

    /**
     * Created on first use and stored through SharedPreferences, so cookies outlive the process.
     * Every client built by this instance shares the same jar.
     */
    val cookieJar : PersistentCookieJar by lazy { createCookieJar() }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 指定缓存路径
        val cacheFile = File(App.instance.cacheDir, "trans_cache")
        // 10L * 1024 * 1024 = 10,485,760 bytes, and the Long literal keeps the product a Long.
        val cache = Cache(cacheFile, 10L * 1024 * 1024)
        return builder.apply {
            cache(cache)
            cookieJar(cookieJar)
            // Application interceptors run in the order added: base, then logging, then timeout.
            addInterceptor(BaseInterceptor())
            addInterceptor(HttpLogInterceptor())
            addInterceptor(TimeOutInterceptor())
            connectTimeout(30L, TimeUnit.SECONDS)
            // Reads and writes may each last 120 s, four times the 30 s connect limit.
            readTimeout(120L, TimeUnit.SECONDS)
            writeTimeout(120L, TimeUnit.SECONDS)
        }
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder{
            builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .setLenient()     //设置json的解析模式 setLenient():json宽容模式
                .serializeNulls() //序列化null,默认情况下，当字段值为空时，Gson在序列化的时候就直接忽略掉了。
                .disableHtmlEscaping() //禁止使用html转义，eg: > &gt;
                .registerTypeAdapter(String::class.java, StringAdapter())
                .registerTypeAdapter(Int::class.java, IntegerAdapter())
                .create()))
            return builder
    }

    companion object {
        /**
         * A synchronized lazy, so concurrent first callers all get the same instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }

        /** The bodies of the INSTANCE and cookieJar lazies, also reached through LazyProvider(5) and (4). */
        @JvmStatic
        fun createInstance() = NetworkApi()

        /**
         * Needs App.instance to be initialized, because the persistor reads SharedPreferences from
         * that context.
         */
        @JvmStatic
        fun createCookieJar() = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(App.instance))
    }

}

package com.tortatia.ainovelwexpert.net

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Client-side failures, each with the code and the message shown to the user.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
}

object ExceptionHandle {
    /**
     * An AppException (such as a non-2000 reply) passes through unchanged; anything else is
     * mapped to the Error that fits it.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException, is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is InterruptedIOException -> AppException(Error.TIMEOUT_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}

package com.tortatia.ainovelwexpert.utils

import android.util.Log

/** Log helper; every line goes under one tag unless a caller names its own. */
object LogUtil {
    private const val TAG = "Log-App-Project"

    fun d(msg: String?) {
        d(TAG, msg)
    }

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    /** Logs a server response (JSON text). */
    fun dResponse(json: String?) {
        d(TAG, "response: $json")
    }
}

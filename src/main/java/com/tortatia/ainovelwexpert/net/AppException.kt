/*
 * Carries a request failure as a code, a user-facing message, a log text and an optional cause. It
 * can be built from raw values or from an Error entry.
 */
package com.tortatia.ainovelwexpert.net

class AppException : Exception {

    /**
     *     error msg 错误提示
     */
    var errorMsg: String

    var errCode: Int

    /**
     *     error log 错误日志
     */
    var errorLog: String?

    var throwable: Throwable?

    constructor(errCode: Int, msg: String?, log: String? = "",
                throwable: Throwable? = null) : super(msg) {
        // A null message becomes the default prompt.
        this.errorMsg = msg ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Only an explicit null log copies the message, because the default empty string is kept
        // as it is.
        this.errorLog = log ?: this.errorMsg
        this.throwable = throwable
    }

    constructor(error: Error, throwable: Throwable?) : super() {
        this.errCode = error.key
        this.errorMsg = error.value
        this.errorLog = throwable?.message
        this.throwable = throwable
    }
}

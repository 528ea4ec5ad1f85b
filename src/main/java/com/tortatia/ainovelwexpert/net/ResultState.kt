package com.tortatia.ainovelwexpert.net

import androidx.lifecycle.MutableLiveData
import com.tortatia.ainovelwexpert.base.BaseResponse

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // Non-success responses become an AppException with the server's code and message.
    if (result.isSuccess) {
        this.value = ResultState.onAppSuccess(result.responseData)
    } else {
        this.value = ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
    }
}

/**
 * Wraps the raw value with no status check.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResultT(result: T) {
    this.value = ResultState.onAppSuccess(result)
}

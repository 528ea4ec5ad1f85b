/*
 * Extension functions wrap a finished request in a ResultState and set it as the value of a
 * MutableLiveData. A thrown exception goes through ExceptionHandle and becomes Error. A
 * BaseResponse becomes Success or Error by its isSuccess flag, and a plain value becomes Success.
 * Setting value directly means callers must be on the main thread.
 */
package com.tortatia.ainovelwexpert.net

import androidx.lifecycle.MutableLiveData
import com.tortatia.ainovelwexpert.base.BaseResponse

fun <T> MutableLiveData<ResultState<T>>.parseException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

fun <T> MutableLiveData<ResultState<T>>.parseResult(result: BaseResponse<T>) {
    if (result.isSuccess) {
        this.value = ResultState.onAppSuccess(result.responseData)
    } else {
        // The server's code and message are kept in the AppException.
        this.value = ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
    }
}

fun <T> MutableLiveData<ResultState<T>>.parseResultT(result: T) {
    this.value = ResultState.onAppSuccess(result)
}

/**
 * The outcome of a request as held in LiveData: its data, or the AppException it failed with.
 */
sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()
    /**
     * With out T, Error as ResultState<Nothing> fits any ResultState<T>.
     */
    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }
}

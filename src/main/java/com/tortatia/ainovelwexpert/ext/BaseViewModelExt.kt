/*
 * Adds two helpers for view models and data binding: an ObservableField observer that forwards
 * only non-null values, and a request launcher that runs a suspend call in viewModelScope. The
 * request path optionally posts a loading dialog, runs the block, and posts a dismiss on both
 * success and failure. A response whose isSuccess is false is turned into an AppException. Thrown
 * errors and failed responses both pass through ExceptionHandle.handleException into the same
 * error callback.
 */
@file:JvmName("ViewModelExt")

package com.tortatia.ainovelwexpert.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.base.BaseResponse
import com.tortatia.ainovelwexpert.base.BaseViewModel
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.net.ExceptionHandle
import com.tortatia.ainovelwexpert.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 扩展ObservableField 监听数据变化，并对新的值做非空处理
 */
fun <T : Any> ObservableField<T>.observe(callback: (T) -> Unit) {
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        // The cast assumes the callback is registered only on this field. Null values are dropped,
        // so callback never receives null.
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            (observable as ObservableField<T>).get()?.let {
                // 获取非空的新值
                callback(it) // 调用回调函数，并将新值作为参数传递
            }
        }
    })
}

/**
 * 通过isShowDialog判断是否需要显示加载框，请求结束后关闭加载框
 * 备注： 因为是作为高阶函数存在，所以无论是请求成功还是失败，都需要回调对应方法，我们可以在对应方法中做相应UI操作
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>, //请求体
    success: (T) -> Unit, //请求成功
    error: (AppException) -> Unit = {}, //请求失败
    isShowDialog: Boolean = false //是否显示加载框
): Job {
    return viewModelScope.launch {
        //runCatching是一个扩展函数,可以捕获协程内的异常 ，封装请求结果
        val result = runCatching {
            // Posted inside runCatching, before block starts, so a failure in block still reaches
            // the dismiss below.
            if (isShowDialog) uiChange.showDialog.postValue("请求网络中...")
            block()
        }
        result.onSuccess {
            // Dismiss is posted even when isShowDialog was false.
            uiChange.dismissDialog.postValue(false)
            //捕获则执行异常回调
            runCatching {
                // Wrapping success in this scope means an exception thrown by the success callback
                // itself is also routed to error.
                coroutineScope {
                    if (it.isSuccess) {
                        LogUtil.dResponse(GsonUtils.toJson(it))
                        success(it.responseData)
                    } else {
                        // responseMsg fills both message arguments.
                        throw AppException(
                            it.responseCode, it.responseMsg, it.responseMsg
                        )
                    }
                }
            }.onFailure { e ->//捕获则执行异常回调
                e.message?.let { message -> LogUtil.d("Log-App-Project", message) }
                e.printStackTrace()
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure { e ->//捕获则执行异常回调
            uiChange.dismissDialog.postValue(false)
            e.message?.let { message -> LogUtil.d("Log-App-Project", message) }
            e.printStackTrace()
            error(ExceptionHandle.handleException(e))
        }
    }
}

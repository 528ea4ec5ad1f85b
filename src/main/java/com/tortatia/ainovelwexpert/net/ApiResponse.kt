/*
 * Wraps a server reply as code, message and data, and counts only code 2000 as success.
 */
package com.tortatia.ainovelwexpert.net

import com.tortatia.ainovelwexpert.base.BaseResponse

data class ApiResponse<T>(val code: Int, val message: String, val data: T) : BaseResponse<T>() {

    override fun isSuccess() = code == 2000

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = message
}

/*
 * Generic result envelope whose payload and message may be absent.
 */
package com.tortatia.ainovelwexpert.entity

data class BaseResult<T>(
    val code: Int,
    var message: String? = null,
    var data: T? = null,
    var date: String? = null,
) {
    /**
     * Computed on every read rather than stored; only code 0 counts as success.
     */
    val isSuccess: Boolean
        get() = code == 0
}

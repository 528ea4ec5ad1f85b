/*
 * Forwards a message to ToastUtils as either a short or a long toast.
 */
package com.tortatia.ainovelwexpert.utils

import com.blankj.utilcode.util.ToastUtils

/** Toast helper. */
object Tos {
    fun showToastShort(msg: String?) {
        ToastUtils.showShort(msg)
    }

    fun showToastLong(msg: String?) {
        ToastUtils.showLong(msg)
    }
}

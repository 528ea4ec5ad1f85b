/*
 * Picks the handling from kind: 0, 7 and 9 show the AppException message through Tos, and 5, 10,
 * 13, 14, 16 and 18 show it through showToast. Kind 1 sets an upload flag, the other listed kinds
 * do nothing, and unlisted kinds return whether value is null.
 */
package com.tortatia.ainovelwexpert.base

import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.utils.Tos

// Shared callback; kind selects how the result or error is handled
class ErrorHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 7, 9 -> {
                Tos.showToastShort((value as AppException).errorMsg)
            }
            1 -> {
                SPUtil.putIsHasUpLoadAdZZ(true)
            }
            5, 10, 13, 14, 16, 18 -> {
                showToast((value as AppException).errorMsg)
            }
            2, 3, 4, 6, 11, 12, 15, 17, 19, 20 -> {
            }
            8 -> {}
            else -> return value == null
        }
        return Unit
    }
}

package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.UploadCustomerCover
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException

/**
 * Types 0 and 1 drive description (the uploaded cover), while 2 and every other type drive cover
 * (the cover list). Failure branches toast the message and set the field to null.
 */
class NovelCoverCallback(
    private val viewModel: NovelCoverActivityViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val data1 = data as UploadCustomerCover?
                viewModel.description.set(data1)
            }
            1 -> {
                val data1 = data as AppException
                showToast(data1.errorMsg)
                viewModel.description.set(null)
            }
            2 -> {
                // Only the ArrayList type is checked at runtime; the elements are cover URLs.
                val data1 = data as java.util.ArrayList<String>?
                viewModel.cover.set(data1)
            }
            else -> {
                // Any type other than 0 to 2 is treated as a failure, so data must be an
                // AppException.
                val data1 = data as AppException
                showToast(data1.errorMsg)
                viewModel.cover.set(null)
            }
        }
    }
}

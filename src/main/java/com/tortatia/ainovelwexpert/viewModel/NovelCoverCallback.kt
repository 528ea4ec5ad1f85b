package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.NovelCoverEntity
import com.tortatia.ainovelwexpert.entity.UploadCustomerCover
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException

/**
 * Types 0 and 1 drive uploadCover, while 2 and every other type drive coverList. Failure branches
 * toast the message and set the field to null.
 */
class NovelCoverCallback(
    private val viewModel: NovelCoverActivityViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val data1 = data as UploadCustomerCover?
                viewModel.uploadCover.set(data1)
            }
            1 -> {
                val data1 = data as AppException
                showToast(data1.errorMsg)
                viewModel.uploadCover.set(null)
            }
            2 -> {
                // Only the ArrayList type is checked at runtime. The element type is unchecked.
                val data1 = data as java.util.ArrayList<NovelCoverEntity.Entity>?
                viewModel.coverList.set(data1)
            }
            else -> {
                // Any type other than 0 to 2 is treated as a failure, so data must be an
                // AppException.
                val data1 = data as AppException
                showToast(data1.errorMsg)
                viewModel.coverList.set(null)
            }
        }
    }
}

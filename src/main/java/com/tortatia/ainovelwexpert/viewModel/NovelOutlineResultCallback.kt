package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.net.AppException

/**
 * Result and error handlers of [NovelOutlineActivityViewModel], selected by [kind].
 */
internal class NovelOutlineResultCallback(
    private val viewModel: NovelOutlineActivityViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The "end" marker with code 0 goes to result before aiResponse receives the
                // result.
                var result = value as AIResponseEntity?
                viewModel.result.setValue(AppException(0, "end", "", null))
                viewModel.aiResponse.setValue(result)
            }
            1 -> {
                var e2 = value as AppException
                viewModel.result.setValue(e2)
            }
            2 -> {
                var result = value as AIResponseEntity?
                viewModel.responseText.setValue(result?.response)
            }
            else -> {
                // Errors write the literal text "null" rather than a null value.
                viewModel.responseText.setValue("null")
            }
        }
    }
}

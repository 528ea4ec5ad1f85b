/*
 * Selects by kind how an AI result or error is written into SwapResultActivityViewModel.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.net.AppException

/**
 * Result and error handlers of [SwapResultActivityViewModel], selected by [kind].
 */
internal class SwapResultCallback(
    private val viewModel: SwapResultActivityViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Kinds 0 and 1 feed responseText. Kind 2 and above feed result.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                var result = value as AIResponseEntity?
                viewModel.responseText.setValue(result?.response)
            }
            // The value is ignored, and the string "null" is posted.
            1 -> {
                viewModel.responseText.setValue("null")
            }
            2 -> {
                // As in the other result callbacks, the end marker reaches result before
                // aiResponse gets the response.
                var result = value as AIResponseEntity?
                viewModel.result.setValue(AppException(0, "end", "", null))
                viewModel.aiResponse.setValue(result)
            }
            else -> {
                // Any kind above 2 or below 0 lands here and must receive an AppException, or the
                // cast throws.
                var e = value as AppException
                viewModel.result.setValue(e)
            }
        }
    }
}

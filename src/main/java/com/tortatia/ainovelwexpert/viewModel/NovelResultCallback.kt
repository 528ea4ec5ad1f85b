/*
 * Dispatches to one of ten handlers by kind. Kinds 0 and 1 put the response text, or the string
 * "null", into responseText. The other kinds come in success/failure pairs for the writeWork,
 * continueWriteOutline, article and writeWorkWithContext jobs. Success posts an end marker to
 * result and then the response; failure posts the AppException to result. Both finish with
 * removeJob for that job's name.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.net.AppException

/**
 * Result and error handlers of [NovelResultActivityViewModel], selected by [kind].
 */
internal class NovelResultCallback(
    private val viewModel: NovelResultActivityViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val r = value as AIResponseEntity?
                viewModel.responseText.setValue(r?.response)
            }
            1 -> {
                // The value is ignored, and the literal string "null" is posted rather than a null
                // reference.
                viewModel.responseText.setValue("null")
            }
            // The end marker (code 0, message "end") is set on result before writeWork gets the
            // response, which may be null.
            2 -> {
                val r = value as AIResponseEntity?
                viewModel.result.setValue(
                    AppException(
                        0,
                        "end",
                        "",
                        null
                    )
                )
                viewModel.writeWork.setValue(r)
                // removeJob comes last in each pair, after result and the output field are set.
                viewModel.removeJob("writeWork")
            }
            3 -> {
                val e = value as AppException
                viewModel.result.setValue(e)
                viewModel.removeJob("writeWork")
            }
            // Kind 4 differs from kind 2 only in the job name it removes; its response still goes
            // to writeWork.
            4 -> {
                val r = value as AIResponseEntity?
                viewModel.result.setValue(
                    AppException(
                        0,
                        "end",
                        "",
                        null
                    )
                )
                viewModel.writeWork.setValue(r)
                viewModel.removeJob("continueWriteOutline")
            }
            5 -> {
                val e = value as AppException
                viewModel.result.setValue(e)
                viewModel.removeJob("continueWriteOutline")
            }
            6 -> {
                val r = value as AIResponseEntity?
                viewModel.result.setValue(
                    AppException(
                        0,
                        "end",
                        "",
                        null
                    )
                )
                // Article results go to article, not writeWork.
                viewModel.article.setValue(r)
                viewModel.removeJob("article")
            }
            7 -> {
                val e = value as AppException
                viewModel.result.setValue(e)
                viewModel.removeJob("article")
            }
            8 -> {
                val r = value as AIResponseEntity?
                viewModel.result.setValue(
                    AppException(
                        0,
                        "end",
                        "",
                        null
                    )
                )
                viewModel.writeWork.setValue(r)
                viewModel.removeJob("writeWorkWithContext")
            }
            else -> {
                // Kind 9 and every other unmatched kind, negatives included, land here, so the
                // value must be an AppException.
                val e = value as AppException
                viewModel.result.setValue(e)
                viewModel.removeJob("writeWorkWithContext")
            }
        }
    }
}

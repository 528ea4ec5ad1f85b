/*
 * Routes a result into OutlineResultActivityViewModel fields, with the branch chosen by the type
 * fixed at construction. Type 0 stores the work bean. Types 1 and 3 store an AI response and post
 * a completion marker, while 2 and 4 post the failure. Each of these four removes its own key from
 * jobMap: createOutlineWithContext for 1 and 2, createOutline for 3 and 4. Type 5 copies only the
 * response text.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.net.AppException

class OutlineResultCallback(
    private val viewModel: OutlineResultActivityViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val data1 = data as WorkListEntity.DataBean?
                viewModel.workBean.set(data1)
            }
            1 -> {
                val data1 = data as AIResponseEntity?
                viewModel.result.value = AppException(0,"end","", null)
                viewModel.outlineResponse.value = data1
                viewModel.jobMap.remove("createOutlineWithContext")
            }
            2 -> {
                val data1 = data as AppException
                viewModel.result.value = data1
                viewModel.jobMap.remove("createOutlineWithContext")

            }
            3 -> {
                val data1 = data as AIResponseEntity?
                viewModel.result.value = AppException(0,"end","", null)
                viewModel.outlineResponse.value = data1
                viewModel.jobMap.remove("createOutline")
            }
            4 -> {
                val data1 = data as AppException
                viewModel.result.value = data1
                viewModel.jobMap.remove("createOutline")

            }
            5 -> {
                val data1 = data as AIResponseEntity?
                viewModel.responseText.value = data1?.response
            }
            else -> {
                // Any type outside 0 to 5 writes the four-letter string "null", not a null value.
                viewModel.responseText.value = "null"
            }
        }
    }
}

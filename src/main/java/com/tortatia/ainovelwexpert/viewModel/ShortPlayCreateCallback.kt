/*
 * Applies a request result to ShortPlayCreateDetailActivityViewModel, choosing the update by a
 * state code fixed when the callback is built. State 0 sets responseText and state 1 sets a
 * placeholder. States 2 and 4 publish the AI response or the created novel. States 3 and 5 publish
 * the given exception, and any other state publishes the sensitive words.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity
import com.tortatia.ainovelwexpert.entity.SensitiveWords
import com.tortatia.ainovelwexpert.net.AppException

class ShortPlayCreateCallback (private val viewModel: ShortPlayCreateDetailActivityViewModel, private val state:Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?){
        when(state) {
            //请求大模型
            0 -> {
                val entity = p1 as AIResponseEntity?
                viewModel.responseText.value = entity?.response
            }
            1 -> {
                // Sets the four-letter string "null", not a null value.
                viewModel.responseText.value = "null"
            }
            2 -> {
                // Posts an AppException with code 0 and message "end" before the result, so error
                // observers also fire on success.
                viewModel.error.value = AppException(0,"end","",null)
                viewModel.aiResponse.value = p1 as AIResponseEntity?
            }
            3 -> viewModel.error.value = p1 as AppException
            4 -> {
                viewModel.error.value = AppException(0,"end","",null)
                viewModel.createNovelEntity.set(p1 as CreateNovelEntity?)
            }
            5 -> {
                viewModel.error.value = p1 as AppException
            }
            //敏感词检测
            else -> viewModel.sensitiveWords.value = p1 as SensitiveWords?
        }
    }
}

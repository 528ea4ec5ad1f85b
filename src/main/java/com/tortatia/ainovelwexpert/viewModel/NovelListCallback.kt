/*
 * Passes a request result to NovelListActivityViewModel.novels, following a state code fixed when
 * the callback is built. States 0 and 2 store the result as a WorkListEntity, or as null. Any
 * other state treats the result as an AppException: it shows a toast with its message and sets
 * novels to null.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException

class NovelListCallback(private val viewModel: NovelListActivityViewModel, private val state:Int) : (Any?) -> Unit  {
    override fun invoke(p1: Any?){
        when(state) {
            //第一个接口有数据
            0 -> {
                viewModel.novels.set(p1 as WorkListEntity?)
            }
            //第一个接口无数据或网络错误
            1 -> {
                // The cast throws if the result here is not an AppException, so callers must pass
                // the exception for every state other than 0 and 2.
                showToast((p1 as AppException).errorMsg)
                viewModel.novels.set(null)
            }
            //第二个接口有数据
            2 -> {
                viewModel.novels.set(p1 as WorkListEntity?)
            }
            //第二个接口无数据或网络错误
            else -> {
                showToast((p1 as AppException).errorMsg)
                viewModel.novels.set(null)
            }
        }

    }
}

/*
 * Feeds WorkDetailActivityViewModel from two kinds of request, chosen by handle. Handles 0 and 1
 * fill the chapters field, while 2 and any other value fill chapter. Even handles mean success and
 * set loadState to an AppException with code 0 and message "end". Odd handles put the received
 * AppException in loadState and clear the field.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.net.AppException

class WorkDetailCallback(private val vm: WorkDetailActivityViewModel, private val handle: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (handle) {
            0 -> {
                vm.loadState.value= AppException(0, "end", "", null)
                vm.chapters.set(result as ChapterListEntity?)
            }
            1 -> {
                vm.loadState.value = result as AppException
                vm.chapters.set(null)
            }
            2 -> {
                vm.loadState.value = AppException(0, "end", "", null)
                vm.chapter.set(result as ChapterListEntity?)
            }
            else -> {
                vm.loadState.value = result as AppException
                vm.chapter.set(null)
            }
        }
    }
}

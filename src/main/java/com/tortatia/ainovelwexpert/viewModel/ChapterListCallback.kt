/*
 * Turns a chapter-list result into the view model's chapters field. The handle chosen at
 * construction decides how the untyped result is read.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException

class ChapterListCallback(private val vm: Novel2ScriptChapterListActivityViewModel, private val handle: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Handle 0 treats result as a nullable chapter list. Any other handle expects an
        // AppException, shows its message and clears the list.
        when (handle) {
            0 -> vm.chapters.set(result as ArrayList<ChapterListEntity.DataX>?)
            else -> {
                val e = result as AppException
                e.errorMsg.showToast()
                vm.chapters.set(null)
            }
        }
    }
}

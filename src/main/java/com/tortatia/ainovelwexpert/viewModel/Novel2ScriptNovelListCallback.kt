/*
 * Turns a swap-novel list result into the view model's novels field. Handle 0 means success and
 * any other handle means an AppException.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.SwapNovelListEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException

class Novel2ScriptNovelListCallback(private val vm: Novel2ScriptNovelListActivityViewModel, private val handle: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (handle) {
            0 -> vm.novels.set(result as ArrayList<SwapNovelListEntity>?)
            else -> {
                val e = result as AppException
                e.errorMsg.showToast()
                vm.novels.set(null)
            }
        }
    }
}

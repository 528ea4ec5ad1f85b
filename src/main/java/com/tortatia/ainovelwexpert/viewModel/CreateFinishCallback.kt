/*
 * Turns a request outcome into updates on CreateFinishActivityViewModel. Each instance is called
 * with one value, and kind decides whether that value is read as a CreateNovelEntity result or an
 * AppException failure.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.CreateNovelEntity
import com.tortatia.ainovelwexpert.net.AppException

class CreateFinishCallback(
    val model: CreateFinishActivityViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a CreateNovelEntity, and any other argument type makes this cast
                // throw.
                val e = it as CreateNovelEntity
                with(model) {
                    // "end" is posted before loading is set.
                    resultData.value = AppException(0, "end", "", null)
                    loading.set(e)
                }
                Unit
            }

            else -> {
                // Every nonzero kind posts the AppException unchanged.
                val e = it as AppException
                with(model) {
                    resultData.value = e
                }
                Unit
            }
        }
    }
}

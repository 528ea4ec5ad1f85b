/*
 * Feeds NovelCreateActivityViewModel from request outcomes. Each instance acts as one success or
 * error handler, and kind picks which field it writes. Success kinds 0, 3 and 7 post a code-0
 * "end" AppException to result before storing their payload, so result carries both completion and
 * failure.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity
import com.tortatia.ainovelwexpert.entity.SensitiveWords
import com.tortatia.ainovelwexpert.net.AppException

/**
 * Kind selects the expected argument type; a mismatch throws ClassCastException. Kinds 2, 5 and 6
 * never touch result.
 */
class NovelCreateCallback(
    val model: NovelCreateActivityViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            // Kinds 0 and 3 act the same, as do kinds 1 and 4.
            0, 3 -> {
                val e = it as AIResponseEntity
                with(model) {
                    result.value = AppException(0, "end", "", null)
                    aiResponse.value = e
                }
                Unit
            }

            1, 4 -> {
                val e = it as AppException
                with(model) {
                    result.value = e
                }
                Unit
            }

            2 -> {
                val e = it as SensitiveWords
                with(model) {
                    sensitiveWords.value = e
                }
                Unit
            }


            5 -> {
                // This is the only nullable cast, and a null entity sets responseText to null.
                val e = it as AIResponseEntity?
                with(model) {
                    responseText.value = e?.response
                }
                Unit

            }

            6 -> {
                val e = it as AppException
                with(model) {
                    // The literal string "null" is stored here, unlike the real null that kind 5
                    // can set.
                    responseText.value = "null"
                }
                Unit

            }

            7 -> {
                val e = it as CreateNovelEntity
                with(model) {
                    result.value = AppException(0, "end", "", null)
                    createEntity.set(e)
                }
                Unit
            }

            else -> {
                // Any kind below 0 or above 7 ends up here and acts like kinds 1 and 4.
                val e = it as AppException
                with(model) {
                    result.value = e
                }
                Unit
            }
        }
    }
}

package com.tortatia.ainovelwexpert.viewModel

/**
 * Callbacks of [NovelCreateDetailActivityViewModel]: kind 0 gets the created novel, kind 2 the
 * novel's detail, and the odd kinds the AppException of a failed request.
 */
class NovelCreateDetailResultHandler(
    private val viewModel: NovelCreateDetailActivityViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.mutableResult.value = value
            2 -> viewModel.contentField.set(value)
            else -> viewModel.mutableErrorMessage.value = value
        }
    }
}

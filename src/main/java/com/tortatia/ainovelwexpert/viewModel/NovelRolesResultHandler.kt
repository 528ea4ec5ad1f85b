package com.tortatia.ainovelwexpert.viewModel

/**
 * Callbacks of [NovelRolesActivityViewModel]: kind 0 gets the AI answer, any other kind the
 * AppException of a failed request.
 */
class NovelRolesResultHandler(
    private val viewModel: NovelRolesActivityViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) viewModel.mutableResult.value = value else viewModel.mutableErrorMessage.value = value
    }
}

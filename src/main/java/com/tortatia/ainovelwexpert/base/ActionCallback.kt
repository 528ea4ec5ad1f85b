package com.tortatia.ainovelwexpert.base

import com.tortatia.ainovelwexpert.entity.DataBean
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.viewModel.FileLibraryFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelListActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateActivityViewModel
import kotlin.jvm.internal.Ref

// Shared callback; kind selects which action runs on the captured target and argument
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // target must be a Ref.ObjectRef holding the string passed to loginSuccess. argument
            // must be a BaseViewModel, and the user_id goes to its ad event 3 (login).
            0 -> {
                val bean = value as LoginResponseBean?
                GeneralUtil.loginSuccess(
                    bean,
                    (target as Ref.ObjectRef<String?>).element as String
                )
                (argument as BaseViewModel).uploadAdEvent(3, bean?.user_id, null)
            }
            // A target or argument of the wrong type for kind throws ClassCastException.
            1 -> {
                (target as FileLibraryFragmentViewModel).data
                    .setValue((argument as DataBean).id)
            }
            2 -> {
                (target as NovelListActivityViewModel).result
                    .setValue(argument as String?)
            }
            else -> {
                (target as ShortPlayCreateActivityViewModel).result
                    .setValue(argument as String?)
            }
        }
        // Always Unit for these kinds.
        return Unit
    }
}

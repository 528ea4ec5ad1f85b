/*
 * Handles one user-info outcome chosen by kind: kind 0 takes a possibly null UserInfoBean and any
 * other kind takes an AppException. A non-null bean is copied into App's login state, RefreshFlags
 * and SPUtil, and then refreshCount is bumped. Both branches may raise showVipDialog, guarded by
 * the SPUtil second-open flag and userInfoLoaded, and both end by setting userInfoLoaded.
 */
package com.tortatia.ainovelwexpert.viewModel

import app.login.RefreshFlags
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.entity.UserInfoBean
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.SPUtil

/**
 * Handles the user info result ([kind] 0) or its error (any other [kind]) for [MainViewModel].
 */
internal class MainViewModelUserInfoCallback(
    private val viewModel: MainViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * A value of the wrong type, or a null value outside kind 0, makes the cast throw.
     */
    override fun invoke(value: Any?) {
        val b = viewModel
        when (kind) {
            0 -> {
                val v = value as UserInfoBean?
                if (v != null) {
                    App.loginResponse = LoginResponseBean(
                        v.avatar_url,
                        v.nick_name,
                        "",
                        v.user_id,
                        v.is_vip,
                        v.vip_end_time,
                        v.is_svip,
                        v.svip_end_time
                    ).also { it.mobile = v.mobile }
                    App.isVip = v.is_vip
                    App.isSVip = v.is_svip
                    RefreshFlags.isScript = v.is_script
                    RefreshFlags.remainingCharacters = v.remaining_characters
                    RefreshFlags.vipEndTime = v.vip_end_time
                    SPUtil.putVip(v.is_vip)
                    SPUtil.putSVip(v.is_svip)
                    SPUtil.putVipType(v.vip_type)
                    // Example: a count of 2 becomes 3, while a null count stays null rather than
                    // starting at 1.
                    val refreshCount = b.refreshCount
                    val cur = refreshCount.get()
                    refreshCount.set(if (cur != null) cur + 1 else null)
                }
                // Only is_vip is checked, so a user with is_svip but not is_vip still qualifies
                // for the prompt.
                if (v != null && !v.is_vip) {
                    // The prompt is only shown from the second app start on, and only once.
                    if (SPUtil.getSecondOpenApp() && !b.userInfoLoaded) {
                        b.showVipDialog.set(true)
                    }
                    // On the first start the flag is only written, so the dialog first appears on
                    // a later start, while userInfoLoaded is still false.
                    if (!SPUtil.getSecondOpenApp()) {
                        SPUtil.putSecondOpenApp(true)
                    }
                }
                b.userInfoLoaded = true
            }

            else -> {
                // Only error code 4003 leads into the prompt logic; any other error just marks
                // loading as done.
                if ((value as AppException).errCode == 4003) {
                    if (SPUtil.getSecondOpenApp() && !b.userInfoLoaded) {
                        b.showVipDialog.set(true)
                        b.userInfoLoaded = true
                    }
                    if (!SPUtil.getSecondOpenApp()) {
                        SPUtil.putSecondOpenApp(true)
                    }
                }
                b.userInfoLoaded = true
            }
        }
    }
}

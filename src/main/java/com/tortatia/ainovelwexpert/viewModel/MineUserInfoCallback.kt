/*
 * Follows the same flow as the main screen's user-info callback, but for MineFragmentViewModel:
 * kind 0 takes a possibly null UserInfoBean and other kinds take an AppException. Success updates
 * App, RefreshFlags and SPUtil and then calls refreshUser. The prompt is raised through isVip and
 * guarded by loggedIn, in place of showVipDialog and userInfoLoaded.
 */
package com.tortatia.ainovelwexpert.viewModel

import app.login.RefreshFlags
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.entity.UserInfoBean
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.SPUtil

/**
 * Handles the user info result ([kind] 0) or its error (any other [kind]) for [MineFragmentViewModel].
 */
internal class MineUserInfoCallback(
    private val viewModel: MineFragmentViewModel,
    private val kind: Int
) : (Any?) -> Unit {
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
                    // refreshUser runs only after App, RefreshFlags and SPUtil already hold the
                    // new values.
                    b.refreshUser()
                }
                // Both is_vip and is_svip must be false, so a user with only SVIP gets no prompt.
                if (v != null && !v.is_vip && !v.is_svip) {
                    // The prompt is only shown from the second app start on, and only once.
                    if (SPUtil.getSecondOpenApp() && !b.loggedIn) {
                        b.isVip.set(true)
                    }
                    if (!SPUtil.getSecondOpenApp()) {
                        SPUtil.putSecondOpenApp(true)
                    }
                }
                // This is set on every kind-0 call, even for a null bean or a VIP user, so the
                // prompt check can pass only for the first result this view model receives.
                b.loggedIn = true
            }

            else -> {
                // Error code 4003 runs the same second-start check; other errors only set
                // loggedIn.
                if ((value as AppException).errCode == 4003) {
                    if (SPUtil.getSecondOpenApp() && !b.loggedIn) {
                        b.isVip.set(true)
                        b.loggedIn = true
                    }
                    if (!SPUtil.getSecondOpenApp()) {
                        SPUtil.putSecondOpenApp(true)
                    }
                }
                b.loggedIn = true
            }
        }
    }
}

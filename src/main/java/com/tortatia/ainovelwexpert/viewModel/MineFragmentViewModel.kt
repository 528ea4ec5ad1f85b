/*
 * Exposes profile and membership texts for data binding and fills them from App's login state.
 * refreshUser reads App.isLogin, App.loginResponse, App.isSVip and App.isVip, then writes the
 * observable fields and messages. The fields change only when refreshUser runs again.
 */
package com.tortatia.ainovelwexpert.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModel

class MineFragmentViewModel : BaseViewModel() {
    val nickName: ObservableField<String> = ObservableField<String>("去登陆/注册")
    val vipValidity: ObservableField<String> = ObservableField<String>("尚未开通会员")
    val avatar: ObservableField<String> = ObservableField<String>("")
    val userId: ObservableField<String> = ObservableField("欢迎使用")
    val actionText = ObservableField<String>("开通会员")
    private val count = ObservableField(0)
    val isVip = ObservableField<Boolean>(false)
    val loginBean: ObservableField<String> = ObservableField<String>()

    val messages = MutableLiveData<String>()
    /**
     * messagesLive is the same object as messages, not a copy.
     */
    val messagesLive: MutableLiveData<String> = messages

    var loggedIn = false


    fun refreshUser() {
        if (App.isLogin) {
            // When the user is logged in but loginResponse is null, only nickName is reset and the
            // other fields keep their old values.
            App.loginResponse?.let {
                avatar.set(it.img)
                nickName.set(it.nick_name)
                userId.set(it.user_id)
                messages.value = ""
                // SVIP wins over VIP. An empty date, or one without '-', leaves vipValidity
                // unchanged.
                if (App.isSVip) {
                    if (!it.svip_limit_time.isNullOrEmpty()) {
                        if (it.svip_limit_time!!.contains("-")) {
                            // the year is the first part of the date
                            val totalDays: List<String> =
                                it.svip_limit_time!!.split("-")
                            // Example: 2032-05-01 gives 2032 - 2026 = 6, which is above 5, so the
                            // lifetime text shows; 2031 gives 5, so the date itself shows. A
                            // non-numeric year throws NumberFormatException.
                            val i =
                                totalDays[0].toInt() - 2026
                            if (i > 5) {
                                vipValidity.set("有效期至 终身会员")
                            } else {
                                vipValidity.set("有效期至 ${it.svip_limit_time}")
                            }
                        }
                    }
                } else {
                    if (App.isVip) {
                        if (!it.vip_limit_time.isNullOrEmpty()) {
                            if (it.vip_limit_time!!.contains("-")) {
                                val totalDays: List<String> =
                                    it.vip_limit_time!!.split("-")
                                val i =
                                    totalDays[0].toInt() - 2026
                                if (i > 5) {
                                    vipValidity.set("有效期至 终身会员")
                                } else {
                                    vipValidity.set("有效期至 ${it.vip_limit_time}")
                                }
                            }
                        }
                    } else {
                        vipValidity.set("尚未开通会员")
                    }
                }
                // Set for every logged-in user with a response, VIP or not.
                actionText.set("立即查看")
            } ?: run {
                nickName.set("去登陆/注册")
            }
        } else {
            // When logged out, the fields return to the texts they start with.
            avatar.set("")
            nickName.set("去登陆/注册")
            userId.set("欢迎使用")
            vipValidity.set("尚未开通会员")
            actionText.set("开通会员")
            messages.value = ""
        }
    }


}

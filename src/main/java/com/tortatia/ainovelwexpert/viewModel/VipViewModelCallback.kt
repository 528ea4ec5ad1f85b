/*
 * Applies three kinds of result to VipFragmentViewModel, picked by the handle fixed at
 * construction. Handle 0 stores a payment reply and its order number. Handle 1 applies a config
 * and caches it on disk as JSON. Any other handle copies user info into App, RefreshFlags and
 * SPUtil.
 */
package com.tortatia.ainovelwexpert.viewModel

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.entity.PayBackBean
import com.tortatia.ainovelwexpert.entity.UserInfoBean
import com.tortatia.ainovelwexpert.utils.SPUtil
import app.login.RefreshFlags

class VipViewModelCallback(private val vm: VipFragmentViewModel, private val handle: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (handle) {
            0 -> {
                val data = result as PayBackBean?
                vm.selectedAmount.set(data)
                // A null reply or null order_no leaves lastCacheValue as an empty string.
                val orderNo = data?.order_no ?: ""
                vm.lastCacheValue = orderNo
            }
            1 -> {
                val data = result as ConfigBean?
                vm.applyConfig(data)
                // The stored JSON goes under vm.cacheKey. A null config is serialized as well.
                CacheDiskUtils.getInstance().put(vm.cacheKey, GsonUtils.toJson(data))
            }
            else -> {
                (result as UserInfoBean?)?.let {
                    // This runs only for a non-null UserInfoBean. A null result changes no state.
                    App.loginResponse= LoginResponseBean(
                        it.avatar_url,
                        it.nick_name,
                        "",
                        it.user_id,
                        it.is_vip,
                        it.vip_end_time,
                        it.is_svip,
                        it.svip_end_time

                    ).apply {
                        mobile=it.mobile
                    }
                    App.isVip=it.is_vip
                    App.isSVip=it.is_svip
                    RefreshFlags.isScript=it.is_script
                    RefreshFlags.remainingCharacters=it.remaining_characters
                    RefreshFlags.vipEndTime=it.vip_end_time
                    RefreshFlags.isSVipEndTime=it.svip_end_time
                    SPUtil.putVip(it.is_vip)
                    SPUtil.putSVip(it.is_svip)
                    SPUtil.putVipType(it.vip_type)
                    // Each user-info result raises payTypeIndex by one, for example 2 to 3. If the
                    // field holds null, the safe call yields null and it stays null.
                    vm.payTypeIndex.set(vm.payTypeIndex.get()?.plus(1))
                }
            }
        }
    }
}

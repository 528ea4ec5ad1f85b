/*
 * Fills each VIP privilege row with an icon loaded from the item's image through GlideUtil and the
 * item's desc as its text; the adapter starts with no data.
 */
package com.tortatia.ainovelwexpert.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.utils.GlideUtil

class VipPrivilegeAdapter :
    BaseQuickAdapter<ConfigBean.VipPrivilege.Config.VipPri, BaseViewHolder>(
        R.layout.adapter_vip_privilege,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipPrivilege.Config.VipPri) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // A new GlideUtil is made from the adapter's context for every bound row.
        GlideUtil(context).dspImage(item.image, ivIcon)
        holder.setText(R.id.tv_content, item.desc)
    }
}

/*
 * Drives a membership purchase screen. loadConfig shows any cached ConfigBean and then requests a
 * fresh one, and applyConfig turns a bean into plan lists, privileges, styled explanation text and
 * SPUtil flags. pay reads the member type, amount, pay method and checkAmount from the observable
 * fields at the moment it runs, builds a string map and sends payMember.
 */
package com.tortatia.ainovelwexpert.viewModel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.base.BaseViewModel
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.entity.PayBackBean
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.utils.SPUtil
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.roundToInt

class VipFragmentViewModel : BaseViewModel() {
    val vipTypes = ObservableField<ArrayList<ConfigBean.VipType.Config>>()
    val privilegeTitle = ObservableField<String?>()
    val privilegeList = ObservableField<ArrayList<ConfigBean.VipPrivilege.Config.VipPri>>()
    val amountText = ObservableField<String>("168")
    val explainText = ObservableField<SpannableString>()
    val memberType = ObservableField("lifetime")
    val selectedAmount = ObservableField<PayBackBean?>()
    val inputAmount = ObservableField("")
    val showAgreement = ObservableField(false)
    val payTypeIndex: ObservableField<Int> = ObservableField(1)
    val payMethod = ObservableField("wx")
    var lastCacheValue: String? = ""
    /**
     * Disk cache key that loadConfig reads the stored config JSON from.
     */
    val cacheKey = "VIP_CACHE"

    val checkAmount = ObservableField<Boolean>(false)
    val configBean = ObservableField<ConfigBean>()
    val amountFormat = DecimalFormat("#.00")

    fun loadConfig() {
        val valueFromDisk = CacheDiskUtils.getInstance().getString(cacheKey)
        // A cached copy is applied synchronously, before the network request starts.
        valueFromDisk?.let {
            val bean = GsonUtils.fromJson(it, ConfigBean::class.java)
            applyConfig(bean)
        }

        // The fresh result goes to VipViewModelCallback kind 1, and failures go to
        // ErrorHandler(19).
        request(
            { fetchAllConfig() },
            VipViewModelCallback(this, 1),
            { ErrorHandler(19).invoke(it) }
        )
    }

    fun pay() {
        val request = mutableMapOf<String, String>()
        // memberType and payMethod must be non-null, or !! throws.
        request["member_type"] = memberType.get()!!
        // Rounded to two places through amountFormat, so "168.456" becomes 168.46. A null or
        // non-numeric amountText throws here.
        val doubleAmount: Double = amountFormat.format(amountText.get()?.toDouble()).toDouble()
        // Scaled by 100 from the two-decimal amount, so "168" becomes "16800" and "696.29" "69629".
        val doubleToInt = (doubleAmount * 100).roundToInt()
        var amount = doubleToInt?.toString() ?: "null"
        //判断amount字符串中是否包含".0"，如果包含则去掉
        if (amount.contains(".0")) {
            amount = amount.replace(".0", "")
        }
        request["amount"] = amount
        request["pay_method"] = payMethod.get()!!

        // check_amount is sent only when checkAmount is true. Otherwise the key is absent and the
        // log prints null for it.
        if (checkAmount.get()!!) {
            request["check_amount"] = "1" // （字符串）
        }

        LogUtil.d("测试一下：\n"
                + "member_type:" + request["member_type"]
                + "\n" + "amount:" + doubleAmount + "\n"
                + "amountFloat:" + doubleAmount.toFloat() + "\n"
                + "vipAmount:" + amountText.get() + "\n"
                + "amount:" + request["amount"] + "\n"
                + "pay_method:" + request["pay_method"] + "\n"
                + "check_amount:" + request["check_amount"] + "\n")



        // Payment results go to VipViewModelCallback kind 0, and failures go to ErrorHandler(18).
        this.request(
            { payMember(request) },
            VipViewModelCallback(this, 0),
            { ErrorHandler(18).invoke(it) },
            false
        )
    }


    /**
     * A null bean, or a missing vip_explain config, title or content, throws NullPointerException
     * at the !! operators. vip_type and vip_privilege may be null, which just clears their fields.
     */
    fun applyConfig(bean: ConfigBean?) {
        vipTypes.set(bean?.vip_type?.config)
        privilegeTitle.set(bean?.vip_privilege?.config?.title)
        privilegeList.set(bean?.vip_privilege?.config?.list)

        //会员购买说明
        var explain = ""
        // Each list item is followed by a newline, so ["a","b"] gives "a\nb\n".
        val explainList = bean?.vip_explain?.config?.list
        if (explainList != null) {
            for (item in explainList) {
                explain += item + "\n"
            }
        }
        val title = bean?.vip_explain?.config!!.title
        val content = bean!!.vip_explain!!.config!!.content
        val str = "$title\n\n$content\n\n$explain"

        // Spans use character offsets. With title "T1", content "abc" and list ["a","b"], str has
        // 13 characters: the title styles cover [0,2), the white content span [2,7) takes the two
        // newlines and "abc", and the grey span [7,12) stops before the last newline.
        val spannableString = SpannableString(str)
        // 设置title部分的颜色为白色
        spannableString.setSpan(
            ForegroundColorSpan(android.graphics.Color.parseColor("#FFFFFF")),
            0,
            title!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置title部分的字体加粗
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            title!!.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 设置title部分的字体大小为17
        spannableString.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            title!!.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置content部分的颜色为白色
        spannableString.setSpan(
            ForegroundColorSpan(android.graphics.Color.parseColor("#FFFFFF")),
            title!!.length,
            title.length + content!!.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置list部分的颜色为灰色
        spannableString.setSpan(
            ForegroundColorSpan(android.graphics.Color.parseColor("#9B9B9A")),
            title.length + content.length + 2,
            spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        explainText.set(spannableString)

        // Both flags are on only when their config string is exactly "1".
        SPUtil.putHasWxChatService(bean.has_wx_service.config == "1")

        SPUtil.putFmShowAgreePay(bean.show_xy.config=="1")
        showAgreement.set(bean.show_xy.config == "1")

        // Every apply, cached or fresh, resets payMethod to "wx" and overrides any earlier choice.
        payMethod.set("wx")
        configBean.set(bean)
    }


}

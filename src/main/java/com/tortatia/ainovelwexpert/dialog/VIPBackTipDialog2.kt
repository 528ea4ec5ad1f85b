/*
 * A centered, cancelable VIP prompt offers a purchase with a choice between two payment checkboxes
 * and an optional service-agreement link. The caller must set serviceAgreement and payType before
 * the views are built, because initView reads them to add the link and pick the background. Tips,
 * confirm and back clicks go to VipDialogClickListener codes 0, 1 and 2. The WeChat and Alipay
 * boxes report to PayTypeCheckListener codes 0 and 1; payMethod starts as "wx".
 */
package com.tortatia.ainovelwexpert.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.binding.listener.DispatchHolder
import app.ui.listener.PayTypeCheckListener
import app.ui.listener.VipAgreementClickListener
import app.ui.listener.VipDialogClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseDialog
import com.tortatia.ainovelwexpert.entity.ConfigBean

class VIPBackTipDialog2(context: Context) : BaseDialog(context) {

    var listener: DispatchHolder? = null
    var backgroundView: ImageView? = null
    /**
     * Lazy, so each view is looked up on first use in initView; !! throws if the layout lacks it.
     */
    private val backButton: View by lazy { findViewById<View>(R.id.tv_back)!! }
    private val confirmButton: View by lazy { findViewById<View>(R.id.tv_confirm)!! }
    var checkBox: CheckBox? = null
    var protocolView: TextView? = null
    var serviceAgreement: ConfigBean.VipServiceAgreement? = null
    var wxPayBox: CheckBox? = null
    var aliPayBox: CheckBox? = null
    /**
     * Selects the background: 0 shows dialog_vip_back2, 1 shows dialog_vip_back1, and any other
     * value keeps the layout's image.
     */
    var payType = 0
    var payMethod = "wx"


    override fun getLayoutId(): Int  = R.layout.dialog_vip_pressback2

    override fun initData() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(46.0f)
        }
        setCancelable(true)
    }

    override fun initView() {
        backgroundView = findViewById(R.id.iv_background)
        protocolView = findViewById(R.id.tv_vip_protocol)
        val vipTips = findViewById<TextView>(R.id.tv_tips2)!!
        checkBox = findViewById(R.id.checkBox)
        val spannableText = SpanUtils.with(protocolView)
        spannableText.append("点击按钮即同意")
        // With no agreement set, only the lead text appears. Otherwise the remark is wrapped in 《》
        // and a click passes it.config with code 1.
        serviceAgreement?.let {
            spannableText.append("《${serviceAgreement!!.remark}》")
                .setClickSpan(Color.parseColor("#965B3F"), false, VipAgreementClickListener(this, it.config, 1))
        }
        // create() builds the spanned text and places it on protocolView; skipping it leaves the
        // layout's text.
        spannableText.create()
        when(payType){
            0 -> backgroundView?.setImageResource(R.mipmap.dialog_vip_back2)
            1 -> backgroundView?.setImageResource(R.mipmap.dialog_vip_back1)
        }

        vipTips.setOnClickListener(VipDialogClickListener(this, 0))
        confirmButton.setOnClickListener(VipDialogClickListener(this, 1))
        backButton.setOnClickListener(VipDialogClickListener(this, 2))

        wxPayBox = findViewById(R.id.checkBox_wx_pay)
        aliPayBox = findViewById(R.id.checkBox_ali_pay)
        wxPayBox?.setOnCheckedChangeListener(PayTypeCheckListener(this, 0))
        aliPayBox?.setOnCheckedChangeListener(PayTypeCheckListener(this, 1))
    }
}

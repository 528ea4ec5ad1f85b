/*
 * Activity that receives callbacks from the WeChat open SDK. onCreate and onNewIntent pass the
 * current intent to IWXAPI.handleIntent, which calls back onReq or onResp on this handler. In
 * onResp, a successful auth response posts a LoginMessageEvent with the auth code on the default
 * EventBus, and a successful share shows a toast. Once onResp has run, the activity finishes
 * whatever the response type.
 */
package com.tortatia.ainovelwexpert.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.event.LoginMessageEvent;
import com.tortatia.ainovelwexpert.utils.Tos;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final int DEFAULT_CODE = 0;

    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument is the SDK's signature-check switch, passed as false here.
        api = WXAPIFactory.createWXAPI(this, App.WX_APP_ID, false);

        WeakReference<WXEntryActivity> reference = new WeakReference<>(WXEntryActivity.this);
        // If handleIntent throws, the stack trace is printed and onResp is not reached, so the
        // finish() there does not run for this intent.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity may be reused rather than recreated. setIntent keeps getIntent() pointing
        // at the newest intent, and the SDK then parses that same one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
        }
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // 18: subscribe message
        if (baseResp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s", resp.openId, resp.templateID, resp.scene, resp.action, resp.reserved);
        }

        // 19: launch mini program
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
        }

        // 26: open business view
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp launchMiniProgramResp = (WXOpenBusinessView.Resp) baseResp;

        }

        // 25: open business webview
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {

            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) baseResp;
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d", response.businessType, response.resultInfo, response.errCode);

        }
        int type = baseResp.getType();
        // 1: auth (login); a cancelled or denied auth carries no code and signs nobody in
        if (type == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

            // The cast relies on the COMMAND_SENDAUTH check on the line above.
            String code = ((SendAuth.Resp) baseResp).code;
            // Subscribers receive exactly the tag string, the code and the int 2 given here.
            EventBus.getDefault().post(new LoginMessageEvent("LOGIN_EVENT", code, 2));

        }
        // 2: share message
        if(type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            // Only ERR_OK shows the toast. Cancelled or failed shares pass silently on to
            // finish().
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Tos.INSTANCE.showToastShort("分享成功");
                    break;
            }
        }
        // This runs for every response, including types not handled above, so the activity closes
        // once the SDK has delivered its result.
        finish();
    }
}

/*
 * Activity that receives payment results from the WeChat open SDK. The launching or new intent
 * goes to IWXAPI.handleIntent. For a pay response, onResp shows a toast and reports the outcome to
 * the static callback in PayCallbackHolder, then finishes.
 */
package com.tortatia.ainovelwexpert.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.utils.LogUtil;
import com.tortatia.ainovelwexpert.utils.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pay.PayCallbackHolder;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This two-argument form passes no signature-check flag, unlike the three-argument call in
        // WXEntryActivity.
        api = WXAPIFactory.createWXAPI(this, App.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current before the SDK parses the new intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        LogUtil.INSTANCE.d("分享回调");
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // 5: pay by WeChat
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as success; any other code, a user cancel included, is reported
            // as failure.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // The callback is read from the static holder when the response arrives. If it is
                // null, only the toast appears.
                PayUtils.IPayUtilCallback callback = PayCallbackHolder.callback;
                if(callback != null){
                    callback.onPayReturn(true, "支付成功");
                }
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                PayUtils.IPayUtilCallback callback = PayCallbackHolder.callback;
                if(callback != null){
                    callback.onPayReturn(false, "支付失败");
                }
            }
        }
        // This runs after every response, pay or not.
        finish();
    }
}

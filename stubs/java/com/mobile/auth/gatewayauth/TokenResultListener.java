// Stand-in for the Aliyun one-key-login SDK (com.mobile.auth.gatewayauth), which is not served:
// the listener that receives the SDK's results as JSON text (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

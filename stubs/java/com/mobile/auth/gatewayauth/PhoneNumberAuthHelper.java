// Stand-in for the Aliyun one-key-login SDK (com.mobile.auth.gatewayauth), which is not served: a
// sign-in service that has no carrier network to ask. It reports that one-key login is not
// available here (checkEnvAvailable, getLoginToken answer onTokenFailed), so the app falls back to
// its own LoginActivity; the authorisation page is never shown and its settings are dropped.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** Result codes of this stand-in: the environment check failed, no token could be had. */
    public static final String CODE_ENV_UNAVAILABLE = "600025";
    public static final String CODE_TOKEN_UNAVAILABLE = "600011";

    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int type) {
        fail(CODE_ENV_UNAVAILABLE);
    }

    public void getLoginToken(Context context, int timeout) {
        fail(CODE_TOKEN_UNAVAILABLE);
    }

    private void fail(String code) {
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"" + code + "\",\"msg\":\"one-key login is not available\"}");
        }
    }

    /** No carrier is known here. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}

// Stand-in for the Aliyun one-key-login SDK (com.mobile.auth.gatewayauth), which is not served:
// a view registered on the authorisation page (root view id and tap handler).
package com.mobile.auth.gatewayauth;

public class AuthRegisterViewConfig {
    public int rootViewId;
    public CustomInterface customInterface;

    public static class Builder {
        private final AuthRegisterViewConfig config = new AuthRegisterViewConfig();

        public Builder setRootViewId(int id) {
            config.rootViewId = id;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return config;
        }
    }
}

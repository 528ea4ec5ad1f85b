// Stand-in for the Aliyun one-key-login SDK (com.mobile.auth.gatewayauth), which is not served:
// the look of the authorisation page. One-key login is never available here, so the page is never
// shown and the builder keeps none of the values.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Every setter here ignores its arguments and create() returns a new, empty config each time,
 * whereas the SDK's builder records each setting and create() carries them into the authorisation
 * page.
 */
public class AuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyOne(String a0, String a1) { return this; }
        public Builder setAppPrivacyTwo(String a0, String a1) { return this; }
        public Builder setAppPrivacyColor(int a0, int a1) { return this; }
        public Builder setPrivacyConectTexts(String[] a0) { return this; }
        public Builder setPrivacyOperatorIndex(int a0) { return this; }
        public Builder setPrivacyState(boolean a0) { return this; }
        public Builder setCheckboxHidden(boolean a0) { return this; }
        public Builder setUncheckedImgPath(String a0) { return this; }
        public Builder setCheckedImgPath(String a0) { return this; }
        public Builder setNavHidden(boolean a0) { return this; }
        public Builder setSwitchAccHidden(boolean a0) { return this; }
        public Builder setNavReturnHidden(boolean a0) { return this; }
        public Builder setDialogBottom(boolean a0) { return this; }
        public Builder setLogoHidden(boolean a0) { return this; }
        public Builder setPackageName(String a0) { return this; }
        public Builder setNavColor(int a0) { return this; }
        public Builder setWebNavColor(int a0) { return this; }
        public Builder setWebNavTextColor(int a0) { return this; }
        public Builder setStatusBarColor(int a0) { return this; }
        public Builder setLogoOffsetY(int a0) { return this; }
        public Builder setLogoWidth(int a0) { return this; }
        public Builder setLogoHeight(int a0) { return this; }
        public Builder setLogoImgDrawable(Drawable a0) { return this; }
        public Builder setLogBtnTextColor(int a0) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int a0) { return this; }
        public Builder setLogBtnHeight(int a0) { return this; }
        public Builder setLogBtnTextSizeDp(int a0) { return this; }
        public Builder setLogBtnBackgroundPath(String a0) { return this; }
        public Builder setLogBtnOffsetY(int a0) { return this; }
        public Builder setNumFieldOffsetY(int a0) { return this; }
        public Builder setNumberSizeDp(int a0) { return this; }
        public Builder setNumberColor(int a0) { return this; }
        public Builder setSloganText(String a0) { return this; }
        public Builder setSloganOffsetY(int a0) { return this; }
        public Builder setSloganTextSizeDp(int a0) { return this; }
        public Builder setPrivacyOffsetY(int a0) { return this; }
        public Builder setAuthPageActIn(String a0, String a1) { return this; }
        public Builder setAuthPageActOut(String a0, String a1) { return this; }
        public Builder setVendorPrivacyPrefix(String a0) { return this; }
        public Builder setVendorPrivacySuffix(String a0) { return this; }
        public Builder setScreenOrientation(int a0) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}

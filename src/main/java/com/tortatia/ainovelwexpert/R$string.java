/*
 * Holds int IDs for the app's string resources; code resolves them with getString to get the text,
 * which is not stored here. The four main_tab entries are consecutive, 2131689576 to 2131689579.
 */
package com.tortatia.ainovelwexpert;

public final class R$string {
    public static int ai_tips = 2131689499;
    public static int app_name = 2131689501;
    public static int beian = 2131689504;
    public static int errcode_cancel = 2131689532;
    public static int errcode_deny = 2131689533;
    public static int errcode_success = 2131689534;
    public static int errcode_unknown = 2131689535;
    public static int errcode_unsupported = 2131689536;
    public static int home_title = 2131689543;
    public static int main_tab1 = 2131689576;
    public static int main_tab2 = 2131689577;
    public static int main_tab3 = 2131689578;
    public static int main_tab4 = 2131689579;
    public static int sensitive_tips = 2131689686;
    public static int wechat_not_install = 2131689696;

    private R$string() {
    }
}

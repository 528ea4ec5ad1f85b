/*
 * Holds int IDs for themes and styles, passed wherever a theme or style resource is expected.
 * Names that start with an uppercase letter sort first, so AppBaseTheme (2131755020) and
 * DialogTipTheme (2131755300) come before the lowercase names from 2131756129 on.
 */
package com.tortatia.ainovelwexpert;

public final class R$style {
    public static int AppBaseTheme = 2131755020;
    public static int DialogTipTheme = 2131755300;
    public static int aiHelpWriteStyle = 2131756129;
    public static int mainBottomImageStyle = 2131756136;
    public static int mainBottomTextStyle = 2131756137;
    public static int novelCreateContentTextStyle = 2131756138;
    public static int novelCreateEditParentViewStyle = 2131756139;
    /**
     * A name with a 1 suffix is a separate style: novelCreateEditParentViewStyle is 2131756139 and
     * novelCreateEditParentViewStyle1 is 2131756140.
     */
    public static int novelCreateEditParentViewStyle1 = 2131756140;
    public static int novelCreateEditTextStyle = 2131756141;
    public static int novelCreateEditTextStyle1 = 2131756142;
    public static int novelCreateTitleTextStyle = 2131756143;
    public static int novelCreateTitleTextStyle1 = 2131756144;
    public static int novelCreateViewStyle = 2131756145;
    public static int novelCreateViewStyle1 = 2131756146;
    public static int novelInfoTitleCharStyle = 2131756147;
    public static int novelInfoTitleTextStyle = 2131756148;
    public static int novelShowParentViewStyle = 2131756149;
    public static int novelShowTextStyle = 2131756150;

    private R$style() {
    }
}

package com.tortatia.ainovelwexpert.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 class for two loading-dialog actions. callbackIndex selects the action and the
 * argument is ignored.
 */
public final class ActivityInvoker implements Function1 {
    public final int callbackIndex;
    public final BaseViewModelActivity activity;

    public ActivityInvoker(BaseViewModelActivity baseViewModelActivity, int index) {
        this.callbackIndex = index;
        this.activity = baseViewModelActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object msg) {
        Unit u;
        u = Unit.INSTANCE;
        switch (this.callbackIndex) {
            // Index 0 shows the loading dialog.
            case 0: {
                int default_layout_id = BaseViewModelActivity.DEFAULT_LAYOUT_ID;
                this.activity.showLoadingDialog();
                return u;
            }
            // Any other index, not just 1, dismisses the dialog.
            default: {
                int default_layout_id = BaseViewModelActivity.DEFAULT_LAYOUT_ID;
                this.activity.dismissLoadingDialog();
                return u;
            }
        }
    }
}

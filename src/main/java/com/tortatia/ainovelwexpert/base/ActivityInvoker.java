/*
 * Wraps a BaseViewModelActivity as a Kotlin one-argument function that either shows or dismisses
 * its loading dialog. The index fixed in the constructor picks the action.
 */
package com.tortatia.ainovelwexpert.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityInvoker implements Function1 {
    public final int callbackIndex;
    public final BaseViewModelActivity activity;

    public ActivityInvoker(BaseViewModelActivity baseViewModelActivity, int index) {
        this.callbackIndex = index;
        this.activity = baseViewModelActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object msg) {
        // Index 0 shows the dialog, and any other value dismisses it. The argument is ignored, and
        // Unit is returned because Kotlin function types expect it.
        switch (this.callbackIndex) {
            case 0: {
                this.activity.showLoadingDialog();
                return Unit.INSTANCE;
            }
            default: {
                this.activity.dismissLoadingDialog();
                return Unit.INSTANCE;
            }
        }
    }
}

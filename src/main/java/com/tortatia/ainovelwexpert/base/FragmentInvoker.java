/*
 * Wraps a BaseViewModelFragment as a Kotlin one-argument function that shows or hides its loading
 * indicator. The action is chosen by the index given at construction.
 */
package com.tortatia.ainovelwexpert.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentInvoker implements Function1 {
    public final int callbackIndex;
    public final BaseViewModelFragment fragment;

    public FragmentInvoker(BaseViewModelFragment baseViewModelFragment, int index) {
        this.callbackIndex = index;
        this.fragment = baseViewModelFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object msg) {
        // Index 0 shows loading, and every other index dismisses it. The argument is not read, and
        // Unit is returned to satisfy the Kotlin function type.
        switch (this.callbackIndex) {
            case 0:
                this.fragment.showLoading();
                return Unit.INSTANCE;
            default:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}

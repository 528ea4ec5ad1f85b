/*
 * Centered loading indicator from dialog_loading with no dimming behind it and nothing to wire up,
 * so initView is empty.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

@StabilityInferred(parameters = 1)
public final class LoadingDialog extends BaseDialog {
    
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // An amount of 0 turns off the dim behind the window, so the screen underneath stays
            // at full brightness.
            window.setDimAmount(0.0F);
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
    }
}

/*
 * Same undimmed, centered loading dialog as LoadingDialog, but its layout carries a tips text that
 * tipsText exposes so callers can change the message.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

@StabilityInferred(parameters = 0)
public final class LoadingTextDialog extends BaseDialog {
    /**
     * Null until initView has looked up tv_tips, so set its text only after the dialog's views
     * exist.
     */
    public TextView tipsText;
    
    public LoadingTextDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading_text;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0.0F);
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        this.tipsText = (TextView) this.findViewById(R.id.tv_tips);
    }
}

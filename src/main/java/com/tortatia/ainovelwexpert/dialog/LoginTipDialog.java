/*
 * Centered login tip dialog with agree and disagree buttons, each given a LoginTipClickListener
 * with this dialog and index 0 or 1. The window keeps the width its attributes already hold,
 * unlike the screen-wide dialogs. The buttons are kept in public fields and null-checked, so a
 * layout lacking one of them still opens.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

import app.ui.listener.LoginTipClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 0)
public final class LoginTipDialog extends BaseDialog {
    /**
     * Both button fields stay null until initView runs.
     */
    public TextView agreeButton;
    public TextView disagreeButton;
    /** Set by the host screen: what agreeing does there. */
    public Function0<Unit> onAgreeListener;
    
    public LoginTipDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_login_tip;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        this.agreeButton = (TextView) this.findViewById(R.id.btn_agree);
        this.disagreeButton = (TextView) this.findViewById(R.id.btn_disagree);
        // Reading the field into a local before the null check makes the check and the call use
        // the same reference.
        TextView textView = this.agreeButton;
        if (textView != null) {
            textView.setOnClickListener(new LoginTipClickListener(this, 0));
        }
        TextView textView2 = this.disagreeButton;
        if (textView2 != null) {
            textView2.setOnClickListener(new LoginTipClickListener(this, 1));
        }
    }
}

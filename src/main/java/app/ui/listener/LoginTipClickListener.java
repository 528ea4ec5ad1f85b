package app.ui.listener;

import android.view.View;

import com.tortatia.ainovelwexpert.dialog.LoginTipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of a LoginTipDialog. Type 0 accepts the tip through the dialog's onAgreeListener. Any other
 * value only closes the dialog.
 */
public final class LoginTipClickListener implements View.OnClickListener {
    public final int type;
    public final LoginTipDialog dialog;

    public LoginTipClickListener(LoginTipDialog loginTipDialog, int i) {
        this.type = i;
        this.dialog = loginTipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Function0<Unit> callback = dialog.onAgreeListener;
                // With no callback, type 0 just closes the dialog.
                if (callback != null) {
                    // Mark the tip as accepted, as the host screen defines it
                    callback.invoke();
                }
                // Dismissed after the callback has run, whether or not one was set.
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}

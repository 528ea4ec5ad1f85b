package app.ui.listener;

import android.view.View;

import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity;
import com.tortatia.ainovelwexpert.databinding.ActivityLoginCodeBinding;
import com.tortatia.ainovelwexpert.dialog.LoginTipDialog;
import com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel;

import login.LoginTipCallback;

/**
 * Buttons of a LoginTipDialog. Type 0 accepts the tip and re-sends the login click. Any other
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
                LoginTipDialog dialog = this.dialog;
                LoginTipCallback callback = dialog.callback;
                // With no callback, type 0 just closes the dialog. callback.activity must be a
                // LoginActivity, or the cast below throws.
                if (callback != null) {
                    // Mark the tip as accepted, then trigger the login button
                    BaseViewModelActivity activity = (LoginActivity) callback.activity;
                    ((LoginActivityViewModel) activity.getViewModel()).agreed.set(Boolean.TRUE);
                    ((ActivityLoginCodeBinding) activity.getBinding()).btnLogin.callOnClick();
                }
                // Dismissed after the login click has been sent, whether or not a callback was
                // set.
                dialog.dismiss();
                return;
            }
            default: {
                LoginTipDialog dialog = this.dialog;
                LoginTipCallback callback = dialog.callback;
                dialog.dismiss();
                return;
            }
        }
    }
}

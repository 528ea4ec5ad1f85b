/*
 * Click handler for a HomeVipDialog. Type 0 sends the user to VipActivity, started from the
 * dialog's context, and then closes the dialog. Every other type value just closes it.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.dialog.HomeVipDialog;

public final class HomeVipClickListener implements View.OnClickListener {
    public final int type;
    public final HomeVipDialog dialog;

    public HomeVipClickListener(HomeVipDialog homeVipDialog, int i) {
        this.type = i;
        this.dialog = homeVipDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                Intent intent = new Intent(dialog.getContext(), VipActivity.class);
                dialog.getContext().startActivity(intent);
                dialog.dismiss();
                return;
            }
            // Every type except 0, such as 1 or -1, gets a plain dismiss with no navigation.
            default:
                dialog.dismiss();
                return;
        }
    }
}

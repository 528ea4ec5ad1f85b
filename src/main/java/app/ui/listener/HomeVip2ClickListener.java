/*
 * Click handler for a HomeVipDialog2. Type 0 opens VipActivity from the dialog's own context and
 * then dismisses the dialog. Any other type only dismisses it.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.dialog.HomeVipDialog2;

public final class HomeVip2ClickListener implements View.OnClickListener {
    public final int type;
    public final HomeVipDialog2 dialog;

    public HomeVip2ClickListener(HomeVipDialog2 homeVipDialog2, int i) {
        this.type = i;
        this.dialog = homeVipDialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                // No extras are added, so VipActivity gets a plain launch. The activity is started
                // before dismiss runs, so the dialog closes only after the launch request has been
                // made.
                Intent intent = new Intent(dialog.getContext(), VipActivity.class);
                dialog.getContext().startActivity(intent);
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}

/*
 * Click handler for a VIPUpDialog. Type 0 starts VipActivity with a "type" extra of "1" and leaves
 * the dialog showing. Any other type value only dismisses it.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.dialog.VIPUpDialog;

public final class VipUpClickListener implements View.OnClickListener {
    public final int type;
    public final VIPUpDialog dialog;

    public VipUpClickListener(VIPUpDialog vIPUpDialog, int i) {
        this.type = i;
        this.dialog = vIPUpDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                Intent intent = new Intent(dialog.getContext(), VipActivity.class);
                // The extra is the String "1", not an int, so the receiving activity has to read
                // it as a string extra.
                intent.putExtra("type", "1");
                dialog.getContext().startActivity(intent);
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}

/*
 * Closes an AIWriteDialog when a view it is attached to is clicked. The type code is stored and
 * switched on, but type 0 and every other value end in the same dismiss call.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.tortatia.ainovelwexpert.dialog.AIWriteDialog;

public final class AIWriteDismissListener implements View.OnClickListener {
    public final int type;
    public final AIWriteDialog dialog;

    public AIWriteDismissListener(AIWriteDialog aIWriteDialog, int i) {
        this.type = i;
        this.dialog = aIWriteDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}

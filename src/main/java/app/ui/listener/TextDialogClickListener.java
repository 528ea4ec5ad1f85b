/*
 * Click handler for a TextDialog. Type 0 is the confirm path: it fetches the dialog's
 * ActivityActionListener, runs its onAction, then dismisses. Any other type value only dismisses,
 * without calling the listener.
 */
package app.ui.listener;

import android.view.View;

import com.tortatia.ainovelwexpert.dialog.TextDialog;

public final class TextDialogClickListener implements View.OnClickListener {
    public final int type;
    public final TextDialog dialog;

    public TextDialogClickListener(TextDialog textDialog, int i) {
        this.type = i;
        this.dialog = textDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ActivityActionListener listener = dialog.getListener();
                // onAction runs before dismiss, while the dialog is still showing. A null
                // listener is skipped.
                if (listener != null) {
                    listener.onAction();
                }
                dialog.dismiss();
                return;
            }
            // For example, type 1 reaches here and closes the dialog with no action.
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}

/*
 * Click handler for a NovelCreateDialog that maps a type code to an action. Type 0 closes the
 * dialog. Types 1 and 2 open NovelCreateActivity with a CURRENT_SELECT_NOVEL_TYPE extra of
 * NOVEL_SHORT or NOVELLAS, and any other value opens it with NOVEL_LONG. In each of those cases
 * the dialog is closed afterwards.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tortatia.ainovelwexpert.activity.NovelCreateActivity;
import com.tortatia.ainovelwexpert.dialog.NovelCreateDialog;

public final class NovelCreateClickListener implements View.OnClickListener {
    public final int type;
    public final NovelCreateDialog dialog;

    public NovelCreateClickListener(NovelCreateDialog novelCreateDialog, int i) {
        this.type = i;
        this.dialog = novelCreateDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                // The activity is launched from the dialog's context before dismiss, so the new
                // screen is requested first and the dialog closes afterwards.
                Intent intent = new Intent(dialog.getContext(), NovelCreateActivity.class);
                intent.putExtra("CURRENT_SELECT_NOVEL_TYPE", "NOVEL_SHORT");
                dialog.getContext().startActivity(intent);
                dialog.dismiss();
                return;
            }
            case 2: {
                Intent intent = new Intent(dialog.getContext(), NovelCreateActivity.class);
                intent.putExtra("CURRENT_SELECT_NOVEL_TYPE", "NOVELLAS");
                dialog.getContext().startActivity(intent);
                dialog.dismiss();
                return;
            }
            // The fallback is a launch, not a close: type 3, or even -1, starts
            // NovelCreateActivity with NOVEL_LONG. Only 0 closes without navigating.
            default: {
                Intent intent = new Intent(dialog.getContext(), NovelCreateActivity.class);
                intent.putExtra("CURRENT_SELECT_NOVEL_TYPE", "NOVEL_LONG");
                dialog.getContext().startActivity(intent);
                dialog.dismiss();
                return;
            }
        }
    }
}

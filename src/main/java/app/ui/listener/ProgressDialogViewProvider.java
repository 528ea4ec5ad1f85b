/*
 * Function that looks up one view of a ProgressDialog by id, chosen by the type code. Type 0 gives
 * the CircleProgressView progress_bar, 1 gives the tv_progress TextView, and any other value gives
 * the tv_tips TextView.
 */
package app.ui.listener;

import android.app.Dialog;
import android.widget.TextView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.dialog.ProgressDialog;
import com.tortatia.ainovelwexpert.widget.CircleProgressView;

import kotlin.jvm.functions.Function0;

public final class ProgressDialogViewProvider implements Function0 {
    public final int type;
    public final ProgressDialog dialog;

    public ProgressDialogViewProvider(ProgressDialog progressDialog, int i) {
        this.type = i;
        this.dialog = progressDialog;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                // findViewById searches the dialog's current content, so it returns null if the
                // layout is not set yet or lacks that id. The cast then passes the null through.
                return (CircleProgressView) dialog.findViewById(R.id.progress_bar);
            case 1:
                return (TextView) dialog.findViewById(R.id.tv_progress);
            default:
                return (TextView) dialog.findViewById(R.id.tv_tips);
        }
    }
}

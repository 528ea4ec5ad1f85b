/*
 * Function that fetches one button view from a VIPBackTipDialog2: type 0 returns btn_pay and any
 * other value returns btn_quit. Each invoke does a fresh findViewById on the dialog, which returns
 * null if the id is absent.
 */
package app.ui.listener;

import android.app.Dialog;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.dialog.VIPBackTipDialog2;

import kotlin.jvm.functions.Function0;

public final class VipDialogButtonProvider implements Function0 {
    public final int type;
    public final VIPBackTipDialog2 dialog;

    public VipDialogButtonProvider(VIPBackTipDialog2 vIPBackTipDialog2, int i) {
        this.type = i;
        this.dialog = vIPBackTipDialog2;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                return dialog.findViewById(R.id.btn_pay);
            default:
                return dialog.findViewById(R.id.btn_quit);
        }
    }
}

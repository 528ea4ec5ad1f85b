/*
 * Opens an agreement page in WebUrlActivity when clicked inside a VIPBackTipDialog2. The stored
 * url goes in the WEB_URL extra and a fixed title string goes in TITLE_TEXT. Type 0 and any other
 * value build the same intent. The dialog is never dismissed here, so it stays open beneath the
 * page.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tortatia.ainovelwexpert.activity.WebUrlActivity;
import com.tortatia.ainovelwexpert.dialog.VIPBackTipDialog2;

public final class VipAgreementClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs
    public final int type;
    public final VIPBackTipDialog2 dialog;
    public final String url;

    public VipAgreementClickListener(VIPBackTipDialog2 vIPBackTipDialog2, String str, int i) {
        this.type = i;
        this.dialog = vIPBackTipDialog2;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.url;
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                // The dialog's context is used only to build the intent. The launch goes through
                // ActivityUtils.startActivity rather than through that context.
                Intent intent = new Intent(dialog.getContext(), WebUrlActivity.class);
                intent.putExtra("WEB_URL", str);
                intent.putExtra("TITLE_TEXT", "\u4f1a\u5458\u670d\u52a1\u534f\u8bae");
                ActivityUtils.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(dialog.getContext(), WebUrlActivity.class);
                intent.putExtra("WEB_URL", str);
                intent.putExtra("TITLE_TEXT", "\u4f1a\u5458\u670d\u52a1\u534f\u8bae");
                ActivityUtils.startActivity(intent);
                return;
            }
        }
    }
}

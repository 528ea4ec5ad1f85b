/*
 * Builds a dialog for the short play detail screen, chosen by the kind set at construction. Each
 * invoke() call returns a new instance wrapping the stored activity.
 */
package com.tortatia.ainovelwexpert.activity;

import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;
import com.tortatia.ainovelwexpert.dialog.TextDialog;

// `kind` picks the dialog to create: 0=TextDialog, 1=NovelTypeDialog, otherwise NovelStyleDialog.
public final class ShortPlayDetailDialogProvider implements p3.a_2 {
    private final int kind;
    /**
     * Fixed at construction, so every dialog built by this instance is tied to this one activity.
     */
    private final ShortPlayCreateDetailActivity activity;

    public ShortPlayDetailDialogProvider(ShortPlayCreateDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ShortPlayCreateDetailActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int ignored = ShortPlayCreateDetailActivity.DEFAULT_VALUE;
                return new TextDialog(activity);
            }
            case 1: {
                int ignored = ShortPlayCreateDetailActivity.DEFAULT_VALUE;
                return new NovelTypeDialog(activity);
            }
            // Kind 2 and any other unlisted value reach NovelStyleDialog. This provider has no
            // NovelLabelDialog case.
            default: {
                int ignored = ShortPlayCreateDetailActivity.DEFAULT_VALUE;
                return new NovelStyleDialog(activity);
            }
        }
    }
}

/*
 * Gives the novel creation screen a dialog whose class is chosen once by kind at construction.
 * invoke() builds a new one around the stored activity on every call and never returns null.
 */
package com.tortatia.ainovelwexpert.activity;

import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog;
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;
import com.tortatia.ainovelwexpert.dialog.TextDialog;

// `kind` picks the dialog to create: 0=TextDialog, 1=NovelTypeDialog, 2=NovelLabelDialog, otherwise NovelStyleDialog.
public final class NovelCreateDialogProvider implements p3.a_2 {
    private final int kind;
    private final NovelCreateActivity activity;

    public NovelCreateDialogProvider(NovelCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NovelCreateActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int ignored = NovelCreateActivity.DEFAULT_VALUE;
                // Kind 0 is the only one here that yields a plain TextDialog rather than one of
                // the Novel*Dialog types.
                return new TextDialog(activity);
            }
            case 1: {
                int ignored = NovelCreateActivity.DEFAULT_VALUE;
                return new NovelTypeDialog(activity);
            }
            case 2: {
                int ignored = NovelCreateActivity.DEFAULT_VALUE;
                return new NovelLabelDialog(activity);
            }
            // Kinds 3 and above, and negative kinds, all reach NovelStyleDialog, so a new dialog
            // type needs its own case placed before this default.
            default: {
                int ignored = NovelCreateActivity.DEFAULT_VALUE;
                return new NovelStyleDialog(activity);
            }
        }
    }
}

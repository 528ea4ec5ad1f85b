/*
 * Provides the novel topic screen with a dialog chosen by the kind given at construction, creating
 * a new instance bound to the stored activity on every invoke() call.
 */
package com.tortatia.ainovelwexpert.activity;

import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog;
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;

// `kind` picks the dialog to create: 0=NovelTypeDialog, 1=NovelLabelDialog, otherwise NovelStyleDialog.
public final class NovelTopicDialogProvider implements p3.a_2 {
    private final int kind;
    private final NovelTopicActivity activity;

    public NovelTopicDialogProvider(NovelTopicActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NovelTopicActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int ignored = NovelTopicActivity.defaultValue;
                return new NovelTypeDialog(activity);
            }
            case 1: {
                int ignored = NovelTopicActivity.defaultValue;
                return new NovelLabelDialog(activity);
            }
            // Everything but 0 and 1 reaches this branch, for example kind 2 or -3, so this dialog
            // is the fallback rather than an error.
            default: {
                int ignored = NovelTopicActivity.defaultValue;
                return new NovelStyleDialog(activity);
            }
        }
    }
}

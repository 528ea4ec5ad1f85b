/*
 * Supplies a dialog for the character settings screen, fixed to one dialog class per instance by
 * kind. Every invoke() call builds a new dialog bound to the stored activity, so a caller that
 * wants one shared dialog has to keep the returned object.
 */
package com.tortatia.ainovelwexpert.activity;

import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog;
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;

// `kind` picks the dialog to create: 0=NovelTypeDialog, 1=NovelLabelDialog, otherwise NovelStyleDialog.
public final class CharacterDialogProvider implements p3.a_2 {
    private final int kind;
    private final CharacterSettingActivity activity;

    public CharacterDialogProvider(CharacterSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CharacterSettingActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int ignored = CharacterSettingActivity.DEFAULT_SOURCE;
                return new NovelTypeDialog(activity);
            }
            case 1: {
                int ignored = CharacterSettingActivity.DEFAULT_SOURCE;
                return new NovelLabelDialog(activity);
            }
            // Any kind other than 0 or 1, such as 2 or -1, lands here, so invoke() always returns
            // a dialog and never throws for an unknown kind.
            default: {
                int ignored = CharacterSettingActivity.DEFAULT_SOURCE;
                return new NovelStyleDialog(activity);
            }
        }
    }
}

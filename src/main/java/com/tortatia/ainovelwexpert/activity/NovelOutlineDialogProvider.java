/*
 * Creates a fresh dialog for the novel outline screen on each invoke() call, with the dialog class
 * fixed by the kind given to the constructor.
 */
package com.tortatia.ainovelwexpert.activity;

import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog;
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;
import com.tortatia.ainovelwexpert.dialog.TextDialog;

/**
 * Kind 0 yields TextDialog, 1 yields NovelTypeDialog, 2 yields NovelLabelDialog, and any other
 * value yields NovelStyleDialog. Each is constructed with the stored NovelOutlineActivity.
 */
public final class NovelOutlineDialogProvider implements p3.a_2 {
    private final int kind;
    private final NovelOutlineActivity activity;

    public NovelOutlineDialogProvider(NovelOutlineActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NovelOutlineActivity activity = this.activity;
        // Unlisted kinds do not throw; kind 7, for example, falls to the default branch.
        switch (kind) {
            case 0: {
                int ignored = NovelOutlineActivity.defaultMode;
                return new TextDialog(activity);
            }
            case 1: {
                int ignored = NovelOutlineActivity.defaultMode;
                return new NovelTypeDialog(activity);
            }
            case 2: {
                int ignored = NovelOutlineActivity.defaultMode;
                return new NovelLabelDialog(activity);
            }
            default: {
                int ignored = NovelOutlineActivity.defaultMode;
                return new NovelStyleDialog(activity);
            }
        }
    }
}

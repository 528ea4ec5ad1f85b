package com.tortatia.ainovelwexpert.activity;

import android.view.View;

// `kind` picks the input whose hint is cleared on focus and restored when focus is lost.
public final class NovelCreateFocusListener implements View.OnFocusChangeListener {
    private final int kind;
    private final NovelCreateActivity activity;

    public NovelCreateFocusListener(NovelCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Clears the hint while the field has focus and restores a default count when focus leaves.
     * Kind 0 uses the total chapter count with "200", kind 1 the chapter count with "50", and any
     * other kind the volume count with "10".
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NovelCreateActivity activity = this.activity;
        switch (kind) {
            case 0: {
                if (hasFocus) {
                    activity.getViewBinding().edNovelTotalChapterNum.setHint("");
                    return;
                } else {
                    activity.getViewBinding().edNovelTotalChapterNum.setHint("200");
                    return;
                }
            }
            case 1: {
                if (hasFocus) {
                    activity.getViewBinding().edNovelChapterNum.setHint("");
                    return;
                } else {
                    activity.getViewBinding().edNovelChapterNum.setHint("50");
                    return;
                }
            }
            default: {
                if (hasFocus) {
                    activity.getViewBinding().edNovelTotalVolumeNum.setHint("");
                    return;
                } else {
                    activity.getViewBinding().edNovelTotalVolumeNum.setHint("10");
                    return;
                }
            }
        }
    }
}

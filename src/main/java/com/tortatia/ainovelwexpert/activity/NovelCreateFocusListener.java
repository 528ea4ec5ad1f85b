package com.tortatia.ainovelwexpert.activity;

import android.view.View;

import com.tortatia.ainovelwexpert.databinding.ActivityNovelCreateBinding;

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
     * Kind 0 uses largeCountInput with "200", kind 1 uses mediumCountInput with "50", and any
     * other kind uses smallCountInput with "10".
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NovelCreateActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int ignored = NovelCreateActivity.DEFAULT_VALUE;
                if (hasFocus) {
                    ((ActivityNovelCreateBinding) activity.getViewBinding()).largeCountInput.setHint("");
                    return;
                } else {
                    ((ActivityNovelCreateBinding) activity.getViewBinding()).largeCountInput.setHint("200");
                    return;
                }
            }
            case 1: {
                int ignored = NovelCreateActivity.DEFAULT_VALUE;
                if (hasFocus) {
                    ((ActivityNovelCreateBinding) activity.getViewBinding()).mediumCountInput.setHint("");
                    return;
                } else {
                    ((ActivityNovelCreateBinding) activity.getViewBinding()).mediumCountInput.setHint("50");
                    return;
                }
            }
            default: {
                int ignored = NovelCreateActivity.DEFAULT_VALUE;
                if (hasFocus) {
                    ((ActivityNovelCreateBinding) activity.getViewBinding()).smallCountInput.setHint("");
                    return;
                } else {
                    ((ActivityNovelCreateBinding) activity.getViewBinding()).smallCountInput.setHint("10");
                    return;
                }
            }
        }
    }
}

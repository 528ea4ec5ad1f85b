package com.tortatia.ainovelwexpert.activity;

import android.view.View;

// `kind` picks the hint-swap logic; target is the ShortPlayCreateDetailActivity.
public final class ShortPlayDetailFocusListener implements View.OnFocusChangeListener {
    private final int kind;
    private final Object target;

    /**
     * target must be the ShortPlayCreateDetailActivity. Kind 0 serves the duration field and kind
     * 1 the episode field; other kinds do nothing.
     */
    public ShortPlayDetailFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object activity = target;
        switch (kind) {
            case 0: {
                ShortPlayCreateDetailActivity activity2 = (ShortPlayCreateDetailActivity) activity;
                // The hint is hidden while focused and set back on focus loss: "30" for
                // the duration here, and "100" for the episode count below.
                if (hasFocus) {
                    activity2.getViewBinding().edShortPlayDurationNum.setHint("");
                    return;
                } else {
                    activity2.getViewBinding().edShortPlayDurationNum.setHint("30");
                    return;
                }
            }
            case 1: {
                ShortPlayCreateDetailActivity activity3 = (ShortPlayCreateDetailActivity) activity;
                if (hasFocus) {
                    activity3.getViewBinding().edShortPlayEpisodeNum.setHint("");
                    return;
                } else {
                    activity3.getViewBinding().edShortPlayEpisodeNum.setHint("100");
                    return;
                }
            }
            default:
                return;
        }
    }
}

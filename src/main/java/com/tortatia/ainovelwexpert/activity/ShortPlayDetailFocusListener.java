package com.tortatia.ainovelwexpert.activity;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateDetailBinding;

// `kind` picks the hint-swap logic; target is ShortPlayCreateDetailActivity for kinds 0 and 1, EditText[] otherwise.
public final class ShortPlayDetailFocusListener implements View.OnFocusChangeListener {
    private final int kind;
    private final Object target;

    /**
     * target's type must match kind: the activity for 0 and 1, an EditText[] otherwise. A mismatch
     * throws ClassCastException on the first focus change.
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
                int ignored = ShortPlayCreateDetailActivity.DEFAULT_VALUE;
                ShortPlayCreateDetailActivity activity2 = (ShortPlayCreateDetailActivity) activity;
                // The hint is hidden while focused and set back on focus loss: "30" for
                // durationInput here, and "100" for countInput below.
                if (hasFocus) {
                    ((ActivityShortPlayCreateDetailBinding) activity2.getViewBinding()).durationInput.setHint("");
                    return;
                } else {
                    ((ActivityShortPlayCreateDetailBinding) activity2.getViewBinding()).durationInput.setHint("30");
                    return;
                }
            }
            case 1: {
                int ignored = ShortPlayCreateDetailActivity.DEFAULT_VALUE;
                ShortPlayCreateDetailActivity activity3 = (ShortPlayCreateDetailActivity) activity;
                if (hasFocus) {
                    ((ActivityShortPlayCreateDetailBinding) activity3.getViewBinding()).countInput.setHint("");
                    return;
                } else {
                    ((ActivityShortPlayCreateDetailBinding) activity3.getViewBinding()).countInput.setHint("100");
                    return;
                }
            }
            // The array, the view and the focus flag are passed to DateSelector.b unchanged.
            default:
                DateSelector.b((EditText[]) activity, view, hasFocus);
                return;
        }
    }
}

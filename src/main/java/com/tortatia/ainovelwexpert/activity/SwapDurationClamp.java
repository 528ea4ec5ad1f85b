/*
 * Listens for soft keyboard changes on the swap settings screen and checks the duration field when
 * the keyboard closes.
 */
package com.tortatia.ainovelwexpert.activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tortatia.ainovelwexpert.databinding.ActivitySwapSettingBinding;
import com.tortatia.ainovelwexpert.ext.CommonExt;

public final class SwapDurationClamp implements KeyboardUtils.OnSoftInputChangedListener {
    private final SwapSettingActivity activity;

    public SwapDurationClamp(SwapSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSoftInputChanged(int height) {
        // Keyboard dismissed -> clamp user input to the 30-minute per-episode limit.
        if (height == 0) {
            SwapSettingActivity activity = this.activity;
            String valueInput = String.valueOf(((ActivitySwapSettingBinding) activity.getViewBinding()).durationInput.getText());
            // Because of &&, parseInt runs only on text that isValidString accepts. For example,
            // "45" gives 45 > 30, so the field becomes "30" and a toast explains the change, while
            // "30" or "12" is left alone.
            if (CommonExt.isValidString(valueInput) && Integer.parseInt(valueInput) > 30) {
                ((ActivitySwapSettingBinding) activity.getViewBinding()).durationInput.setText("30");
                CommonExt.showToast("短剧每集时长最多30分钟,已自动更正");
            }
        }
    }
}

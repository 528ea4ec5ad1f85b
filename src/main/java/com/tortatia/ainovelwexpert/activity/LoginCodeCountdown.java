package com.tortatia.ainovelwexpert.activity;

import android.os.CountDownTimer;

import com.tortatia.ainovelwexpert.R;

// 60-second countdown of the "获取验证码" button: ticks "<n>s" in gray and disables the button,
// then restores the label, re-enables it and clears operate so the next tap requests a code again.
public final class LoginCodeCountdown extends CountDownTimer {
    private final LoginActivity activity;

    public LoginCodeCountdown(LoginActivity activity) {
        // Runs 60000 ms in total with a 1000 ms interval, so the button stays disabled for about a
        // minute.
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        LoginActivity activity = this.activity;
        activity.getViewBinding().codeButton.setText("获取验证码");
        activity.getViewBinding().codeButton.setEnabled(true);
        activity.getViewBinding().codeButton.setTextColor(activity.getColor(R.color.color052B52));
        activity.getViewModel().operate.set(null);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LoginActivity activity = this.activity;
        activity.getViewBinding().codeButton.setText(millisUntilFinished / 1000 + "s");
        activity.getViewBinding().codeButton.setTextColor(activity.getColor(R.color.colorAAADBE));
        activity.getViewBinding().codeButton.setEnabled(false);
    }
}

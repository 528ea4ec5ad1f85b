/*
 * Same centered, screen-wide setup as HomeVipDialog, but it inflates dialog_home_vip2, where the
 * quit control is a FrameLayout rather than an image. Clicks go to HomeVip2ClickListener with
 * index 0 for create and 1 for quit.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.ScreenUtils;
import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

import app.ui.listener.HomeVip2ClickListener;

@StabilityInferred(parameters = 1)
public final class HomeVipDialog2 extends BaseDialog {
    public static final int $stable;
    
    /**
     * Like HomeVipDialog, built from a Context.
     */
    public HomeVipDialog2(Context context) {
        super(context);
    }
    
    static {
        $stable = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_home_vip2;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getAttributes().width = ScreenUtils.getScreenWidth();
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        TextView btnCreate = (TextView) this.findViewById(R.id.btn_create);
        // This cast must match the view type declared for btn_quit in dialog_home_vip2; otherwise
        // initView throws ClassCastException.
        FrameLayout btnQuit = (FrameLayout) this.findViewById(R.id.btn_quit);
        btnCreate.setOnClickListener(new HomeVip2ClickListener(this, 0));
        btnQuit.setOnClickListener(new HomeVip2ClickListener(this, 1));
    }
}

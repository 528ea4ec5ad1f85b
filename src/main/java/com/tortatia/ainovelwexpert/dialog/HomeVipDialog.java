/*
 * Centered dialog, as wide as the screen, built from dialog_home_vip with a create button and a
 * quit image. Each is wired to a HomeVipClickListener that gets this dialog and an index: 0 for
 * create, 1 for quit. The back key can cancel the dialog.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.ScreenUtils;
import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

import app.ui.listener.HomeVipClickListener;

@StabilityInferred(parameters = 1)
public final class HomeVipDialog extends BaseDialog {
    public static final int $stable;
    
    static {
        $stable = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_home_vip;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // The width is in pixels, so on a 1080-pixel-wide screen the window is 1080 pixels
            // wide. Only the width is changed; the height keeps whatever the attributes already
            // hold.
            window.getAttributes().width = ScreenUtils.getScreenWidth();
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        TextView btnCreate = (TextView) this.findViewById(R.id.btn_create);
        ImageView btnQuit = (ImageView) this.findViewById(R.id.btn_quit);
        btnCreate.setOnClickListener(new HomeVipClickListener(this, 0));
        btnQuit.setOnClickListener(new HomeVipClickListener(this, 1));
    }

    public HomeVipDialog(Context context) {
        super(context);
    }
}

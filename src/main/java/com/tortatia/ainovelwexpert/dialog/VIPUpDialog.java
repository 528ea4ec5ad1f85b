/*
 * Centered VIP upgrade dialog, 46 dp narrower than the screen. Its upgrade button and quit image
 * are wired to VipUpClickListener with this dialog and index 0 for upgrade, 1 for quit. The back
 * key can cancel it.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

import app.ui.listener.VipUpClickListener;

@StabilityInferred(parameters = 1)
public final class VIPUpDialog extends BaseDialog {
    public static final int $stable;
    
    public VIPUpDialog(Context context) {
        super(context);
    }
    
    static {
        $stable = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_vip_up;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            int screenWidth = ScreenUtils.getScreenWidth();
            int padding = SizeUtils.dp2px(46.0F);
            // Same sizing as VIPBackTipDialog: dp2px converts 46 dp to pixels for the current
            // density. For example, at density 2 a 720-pixel screen gives 720 minus 92, which is
            // 628.
            window.getAttributes().width = screenWidth - padding;
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        // Both ids must exist in dialog_vip_up with these view types. A missing id returns null,
        // and the listener call on it throws.
        TextView btnVipUp = (TextView) this.findViewById(R.id.btn_vip_up);
        ImageView btnQuit = (ImageView) this.findViewById(R.id.btn_quit);
        btnVipUp.setOnClickListener(new VipUpClickListener(this, 0));
        btnQuit.setOnClickListener(new VipUpClickListener(this, 1));
    }
}

/*
 * Shows a centered AI writing dialog as wide as the screen. Its layout holds a root container, a
 * close icon, a text input and a start button. initData places and sizes the window. initView
 * finds these views, attaches click listeners and keeps the input in customerInput, so listener
 * code can read what was typed. Each listener receives this dialog plus an index or view that
 * tells it which control fired.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.ScreenUtils;
import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

import app.ui.adapter.AdapterClickListener;
import app.ui.listener.AIWriteDismissListener;

@StabilityInferred(parameters = 0)
public final class AIWriteDialog extends BaseDialog {
    public static final int $stable;
    /**
     * Null until initView runs; after that it points at the ed_customer input.
     */
    public AppCompatEditText customerInput;

    static {
        $stable = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_ai_write;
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
        // Each lookup must find its id in dialog_ai_write. A missing view gives null, and the
        // setOnClickListener call on it below throws NullPointerException.
        LinearLayout rootView = (LinearLayout) this.findViewById(R.id.root_view);
        AppCompatImageView closeIcon = (AppCompatImageView) this.findViewById(R.id.tv_confirm);
        AppCompatEditText edCustomer = (AppCompatEditText) this.findViewById(R.id.ed_customer);
        TextView btnStartCreate = (TextView) this.findViewById(R.id.btn_start_create);
        rootView.setOnClickListener(new AIWriteDismissListener(this, 0));
        closeIcon.setOnClickListener(new AIWriteDismissListener(this, 1));
        this.customerInput = edCustomer;
        btnStartCreate.setOnClickListener(new AdapterClickListener(17, btnStartCreate, this));
    }

    public AIWriteDialog(Context context) {
        super(context);
    }
}

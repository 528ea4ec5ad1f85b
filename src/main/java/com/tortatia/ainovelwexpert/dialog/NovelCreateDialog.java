/*
 * Bottom-anchored sheet, as wide as the screen, from dialog_novel_create, offering short, novella
 * and long novel options plus a close icon. Each of the four views gets a NovelCreateClickListener
 * with this dialog and its own index.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.ScreenUtils;
import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

import app.ui.listener.NovelCreateClickListener;

@StabilityInferred(parameters = 1)
public final class NovelCreateDialog extends BaseDialog {
    public static final int $stable;
    
    public NovelCreateDialog(Context context) {
        super(context);
    }
    
    static {
        $stable = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_novel_create;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            // BOTTOM puts the window against the lower edge, and with its width set to the screen
            // width it spans edge to edge.
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().width = ScreenUtils.getScreenWidth();
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        AppCompatImageView tvQuit = (AppCompatImageView) this.findViewById(R.id.iv_close);
        // The options are looked up as plain View because only a click listener is attached, so
        // any view type in the layout works.
        View btnShortNovel = this.findViewById(R.id.create_novel_short_layout);
        View btnNovellas = this.findViewById(R.id.create_novellas_layout);
        View btnLongNovel = this.findViewById(R.id.create_novel_long_layout);
        // Index order is 0 close, 1 short, 2 novellas, 3 long, and listener code must use the same
        // mapping.
        tvQuit.setOnClickListener(new NovelCreateClickListener(this, 0));
        btnShortNovel.setOnClickListener(new NovelCreateClickListener(this, 1));
        btnNovellas.setOnClickListener(new NovelCreateClickListener(this, 2));
        btnLongNovel.setOnClickListener(new NovelCreateClickListener(this, 3));
    }
}

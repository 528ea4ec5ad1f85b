/*
 * Bottom label picker, as wide as the screen, from dialog_novel_label_old. It has cancel, confirm
 * and custom buttons plus two RecyclerViews: one for label titles and one for label content.
 * Clicks go to NovelLabelOldClickListener with index 0 for cancel, 1 for confirm and 2 for custom.
 * Both lists get layout managers here but no adapter, so any code that fills them must set
 * adapters afterwards.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.base.BaseDialog;

import app.ui.listener.NovelLabelOldClickListener;

@StabilityInferred(parameters = 0)
public final class NovelLabelDialogOld extends BaseDialog {
    public static final int $stable;
    /**
     * Null until initView runs. Its listener is attached only when the view is found, so a layout
     * without btn_customer still opens.
     */
    public TextView customerButton;
    
    public NovelLabelDialogOld(Context context) {
        super(context);
    }
    
    static {
        $stable = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_novel_label_old;
    }
    
    @Override
    public final void initData() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().width = ScreenUtils.getScreenWidth();
        }
        setCancelable(true);
    }
    
    @Override
    public final void initView() {
        TextView tvQuit = (TextView) this.findViewById(R.id.tv_cancel);
        TextView tvFinish = (TextView) this.findViewById(R.id.tv_confirm);
        this.customerButton = (TextView) this.findViewById(R.id.btn_customer);
        RecyclerView recyclerViewNovelTags = (RecyclerView) this.findViewById(R.id.recyclerView_novel_label_title);
        RecyclerView recyclerViewNovelTags2nd = (RecyclerView) this.findViewById(R.id.recyclerView_novel_label_content);
        tvQuit.setOnClickListener(new NovelLabelOldClickListener(this, 0));
        tvFinish.setOnClickListener(new NovelLabelOldClickListener(this, 1));
        TextView textView = this.customerButton;
        if (textView != null) {
            textView.setOnClickListener(new NovelLabelOldClickListener(this, 2));
        }
        recyclerViewNovelTags.setAdapter(null);
        // Titles form a single list, vertical because that is LinearLayoutManager's default
        // orientation.
        recyclerViewNovelTags.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // With nested scrolling off, this list does not pass its scroll events to an enclosing
        // scrolling parent.
        recyclerViewNovelTags.setNestedScrollingEnabled(false);
        recyclerViewNovelTags2nd.setAdapter(null);
        // Content is a three-column grid, so seven labels fill rows of 3, 3 and 1.
        recyclerViewNovelTags2nd.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        recyclerViewNovelTags2nd.setNestedScrollingEnabled(false);
    }
}

/*
 * Keeps the swap result screen's views as final public fields, set once in the constructor after
 * ViewDataBinding takes the root and component. Its fields follow the novel result binding, adding
 * the tvNovelTxt and tvShortPlayTxt labels and the viewNovel and viewShortPlay views, and dropping
 * the continue-writing controls.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.NovelBottomTabView;
import com.tortatia.ainovelwexpert.widget.TypeWriterView;

/**
 * Views of the novel-to-script result screen. The count 0 passed to super means no observable
 * fields are tracked.
 */
public abstract class ActivitySwapResultBinding extends ViewDataBinding {

    public final NovelBottomTabView bottomTabView;
    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references.
     */
    public final Group groupTopLayout;
    public final NestedScrollView scrollView;
    public final TextView tvNovelTxt;
    public final TypeWriterView tvResult;
    public final TextView tvShortPlayTxt;
    public final TextView tvTitle;
    public final TextView tvWords;
    /**
     * viewNovel and viewShortPlay are typed as plain View, so only View methods such as visibility
     * or click listeners are available without a cast.
     */
    public final View viewNovel;
    public final View viewShortPlay;

    public ActivitySwapResultBinding(DataBindingComponent bindingComponent, View root,
            NovelBottomTabView bottomTabView, Group groupTopLayout, NestedScrollView scrollView,
            TextView tvNovelTxt, TypeWriterView tvResult, TextView tvShortPlayTxt, TextView tvTitle,
            TextView tvWords, View viewNovel, View viewShortPlay) {
        super((Object) bindingComponent, root, 0);
        this.bottomTabView = bottomTabView;
        this.groupTopLayout = groupTopLayout;
        this.scrollView = scrollView;
        this.tvNovelTxt = tvNovelTxt;
        this.tvResult = tvResult;
        this.tvShortPlayTxt = tvShortPlayTxt;
        this.tvTitle = tvTitle;
        this.tvWords = tvWords;
        this.viewNovel = viewNovel;
        this.viewShortPlay = viewShortPlay;
    }
}

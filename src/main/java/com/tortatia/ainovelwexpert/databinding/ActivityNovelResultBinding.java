/*
 * Collects the result screen's views into final public fields, each set once through the
 * constructor. ViewDataBinding receives the root and component first; afterwards each argument is
 * stored unchanged, and the class adds no behaviour of its own.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.NovelBottomTabView;
import com.tortatia.ainovelwexpert.widget.TypeWriterView;

/**
 * Views of the novel result screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelResultBinding extends ViewDataBinding {

    public final NovelBottomTabView bottomTabView;
    public final TextView btnStartContinueWriteNext;
    public final LinearLayout continueWriteLayout;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
     * one field hides all its members together.
     */
    public final Group groupTopLayout;
    public final NestedScrollView scrollView;
    public final TextView tvBackPreviousChapter;
    public final TextView tvFinish;
    /**
     * tvResult is typed TypeWriterView, so callers get that widget's own methods without a cast.
     */
    public final TypeWriterView tvResult;
    public final TextView tvTitle;
    public final TextView tvWords;

    public ActivityNovelResultBinding(DataBindingComponent bindingComponent, View root,
            NovelBottomTabView bottomTabView, TextView btnStartContinueWriteNext,
            LinearLayout continueWriteLayout, Group groupTopLayout, NestedScrollView scrollView,
            TextView tvBackPreviousChapter, TextView tvFinish, TypeWriterView tvResult, TextView tvTitle,
            TextView tvWords) {
        // Must come first under Java rules, so the base binding exists before any field is
        // assigned.
        super((Object) bindingComponent, root, 0);
        this.bottomTabView = bottomTabView;
        this.btnStartContinueWriteNext = btnStartContinueWriteNext;
        this.continueWriteLayout = continueWriteLayout;
        this.groupTopLayout = groupTopLayout;
        this.scrollView = scrollView;
        this.tvBackPreviousChapter = tvBackPreviousChapter;
        this.tvFinish = tvFinish;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.tvWords = tvWords;
    }
}

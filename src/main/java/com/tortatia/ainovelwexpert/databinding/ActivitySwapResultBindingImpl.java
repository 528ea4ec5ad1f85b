/*
 * Binds the result screen's layout, whose ten views, including a Group, a NestedScrollView, a
 * TypeWriterView and a NovelBottomTabView, reach the superclass through the constructor. A
 * dirty-flag cycle ties three methods together: invalidateAll sets mDirtyFlags and requests a
 * rebind, hasPendingBindings reports any non-zero value, and executeBindings clears it. Each of
 * these steps holds the instance lock. setVariable takes only variable id 1, with a
 * SwapResultActivityViewModel or null.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.SwapResultActivityViewModel;
import com.tortatia.ainovelwexpert.widget.NovelBottomTabView;
import com.tortatia.ainovelwexpert.widget.TypeWriterView;

/**
 * 换小说结果
 */
public class ActivitySwapResultBindingImpl extends ActivitySwapResultBinding {

    /**
     * Static and shared by every instance. It maps each listed R.id to a number from 1 through 17,
     * in the order the static block adds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. This class writes it only inside synchronized(this): 0x2
     * in invalidateAll and 0 in executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_title, 1);
        sViewsWithIds.put(R.id.tv_short_play_txt, 2);
        sViewsWithIds.put(R.id.view_short_play, 3);
        sViewsWithIds.put(R.id.tv_novel_txt, 4);
        sViewsWithIds.put(R.id.view_novel, 5);
        sViewsWithIds.put(R.id.view_background, 6);
        sViewsWithIds.put(R.id.view_top_background, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.btn_outline, 9);
        sViewsWithIds.put(R.id.tv_words, 10);
        sViewsWithIds.put(R.id.divider_top, 11);
        sViewsWithIds.put(R.id.group_top_layout, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.tv_result, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.bottom_tab_view, 17);
    }

    /**
     * The ten views are forwarded in this exact order. viewNovel and viewShortPlay are both View,
     * and tvNovelTxt, tvShortPlayTxt, tvTitle and tvWords are all TextView. Swapping two of the
     * same type still compiles but binds the wrong view.
     */
    public ActivitySwapResultBindingImpl(DataBindingComponent bindingComponent, View root,
            NovelBottomTabView bottomTabView, Group groupTopLayout, NestedScrollView scrollView, TextView tvNovelTxt,
            TypeWriterView tvResult, TextView tvShortPlayTxt, TextView tvTitle, TextView tvWords, View viewNovel,
            View viewShortPlay) {
        super(bindingComponent, root, bottomTabView, groupTopLayout, scrollView, tvNovelTxt, tvResult, tvShortPlayTxt,
                tvTitle, tvWords, viewNovel, viewShortPlay);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing the read in hasPendingBindings or the
                // reset in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Asks the superclass to schedule a rebind after the lock is released. With mDirtyFlags at
        // 0x2, hasPendingBindings returns true until executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 1 is accepted. null passes the cast and returns true, and every other id returns
        // false.
        if (1 == variableId) {
            // The cast rejects values of the wrong type.
            SwapResultActivityViewModel viewModel = (SwapResultActivityViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flags to 0 is all this step does. hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Attaches the novel result screen's views to typed references. sViewsWithIds gives each id a
 * slot, mapBindings fills a 17-slot array from the inflated tree, and the private constructor
 * passes ten cast slots to the superclass. invalidateAll marks the binding dirty and requests a
 * rebind; executeBindings then only clears the flags that hasPendingBindings checks. Variable id 1
 * is the only one accepted.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatia.ainovelwexpert.R;

public class ActivityNovelResultBindingImpl extends ActivityNovelResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view_background, view_top_background, btn_outline, both dividers and tv_tips (slots 1,
        // 2, 4, 6, 10 and 11) are mapped but not passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.view_top_background, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_outline, 4);
        sViewsWithIds.put(R.id.tv_words, 5);
        sViewsWithIds.put(R.id.divider_top, 6);
        sViewsWithIds.put(R.id.group_top_layout, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.bottom_tab_view, 12);
        sViewsWithIds.put(R.id.continue_write_layout, 13);
        sViewsWithIds.put(R.id.tv_back_previous_chapter, 14);
        sViewsWithIds.put(R.id.tv_finish, 15);
        sViewsWithIds.put(R.id.btn_start_continue_write_next, 16);
    }

    public ActivityNovelResultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 slots: the root at 0 plus the 16 indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityNovelResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_result at slot 9 is cast to TypeWriterView, so if the layout puts another view type
        // under that id, this cast throws ClassCastException.
        super(bindingComponent, root
            , (com.tortatia.ainovelwexpert.widget.NovelBottomTabView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.tortatia.ainovelwexpert.widget.TypeWriterView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is set before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 1 even when the variable is null, and false for every other id.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            com.tortatia.ainovelwexpert.viewModel.NovelResultActivityViewModel viewModel = (com.tortatia.ainovelwexpert.viewModel.NovelResultActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated here; clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

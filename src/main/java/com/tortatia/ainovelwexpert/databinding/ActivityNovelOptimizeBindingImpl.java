/*
 * Binds the optimize screen's inflated layout to typed view fields. The static table gives each
 * view with an id a slot index, mapBindings walks the view tree into an array of that size, and
 * the private constructor casts chosen slots and passes them to the superclass. Rebind state is
 * kept in mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. A rebind changes no view, and setVariable accepts only variable id 1.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatia.ainovelwexpert.R;

public class ActivityNovelOptimizeBindingImpl extends ActivityNovelOptimizeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root layout, so ids start at 1. tv_tips, the radio group and
        // filter_layout (indices 1, 2 and 8) are mapped here but never passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.radio_group_optimize_type, 2);
        sViewsWithIds.put(R.id.radio_button_rewrite, 3);
        sViewsWithIds.put(R.id.radio_button_expansion, 4);
        sViewsWithIds.put(R.id.radio_button_continue_write, 5);
        sViewsWithIds.put(R.id.radio_button_imitative, 6);
        sViewsWithIds.put(R.id.file_tab_view, 7);
        sViewsWithIds.put(R.id.filter_layout, 8);
        sViewsWithIds.put(R.id.condition_layout, 9);
        sViewsWithIds.put(R.id.tv_condition, 10);
        sViewsWithIds.put(R.id.style_layout, 11);
        sViewsWithIds.put(R.id.language_layout, 12);
        sViewsWithIds.put(R.id.btn_start_create, 13);
    }

    public ActivityNovelOptimizeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The length 14 is the root at index 0 plus the 13 indices listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityNovelOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example,
        // btn_start_create was put at 13, so bindings[13] goes first as the start button.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.tortatia.ainovelwexpert.widget.NovelFileTabView2) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit; this call replaces them
        // with 0x2 and schedules a rebind.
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
        // A null variable passes the cast and still returns true, while an object of another type
        // throws ClassCastException.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            com.tortatia.ainovelwexpert.viewModel.NoViewModel viewModel = (com.tortatia.ainovelwexpert.viewModel.NoViewModel) variable;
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
        // Clearing the flags is all a rebind does, so hasPendingBindings returns false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

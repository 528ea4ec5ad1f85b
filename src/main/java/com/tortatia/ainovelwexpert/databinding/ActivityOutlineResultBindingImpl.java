/*
 * Finds the outline result layout's views and passes four of them to the abstract binding.
 * mapBindings fills an 8-slot array using the static id table, and the constructor casts slots 6,
 * 7, 2 and 3. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which changes no view. Only variable id 1 is accepted.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatia.ainovelwexpert.R;

public class ActivityOutlineResultBindingImpl extends ActivityOutlineResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view_background, tv_tips and divider (slots 1, 4 and 5) are mapped but not passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.bottom_tab_view, 6);
        sViewsWithIds.put(R.id.btn_create, 7);
    }

    public ActivityOutlineResultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 slots: the root at 0 plus the seven indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityOutlineResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These follow the base constructor order, so the scroll view from slot 2 comes before the
        // TypeWriterView from slot 3.
        super(bindingComponent, root
            , (com.tortatia.ainovelwexpert.widget.WorkBottomTabView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.tortatia.ainovelwexpert.widget.TypeWriterView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind.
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
        // Id 1 returns true even for null, and other ids return false.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            com.tortatia.ainovelwexpert.viewModel.OutlineResultActivityViewModel viewModel = (com.tortatia.ainovelwexpert.viewModel.OutlineResultActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

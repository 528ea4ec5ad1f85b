/*
 * Binds the create-finish screen's layout without binding any data. A static table tells
 * mapBindings which array slot holds each view. The private constructor hands five of those views
 * to the base class, clears the root's tag and schedules a first pass. Because nothing flows from
 * the view model to the views, each pass only clears the dirty flags, and hasPendingBindings
 * reports true only until that happens.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.CreateFinishActivityViewModel;

public class ActivityCreateFinishBindingImpl extends ActivityCreateFinishBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings, with slot 0 kept for the
     * root; for example R.id.btn_create at 4 means bindings[4] is the first view handed to the
     * base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.novel_cover, 1);
        sViewsWithIds.put(R.id.tv_set_novel_cover, 2);
        sViewsWithIds.put(R.id.tv_modify_novel_info, 3);
        sViewsWithIds.put(R.id.btn_create, 4);
        sViewsWithIds.put(R.id.tv_has_outline, 5);
    }
    /**
     * Starts at -1 so every bit reads as pending; the constructor's invalidateAll narrows it to
     * 0x2, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateFinishBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCreateFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind; until that pass runs, hasPendingBindings
        // stays true.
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
            // True from construction or invalidateAll until the next executeBindings, since no
            // other code here sets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and any other id returns false; a value of another class fails the
        // cast with a ClassCastException.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            CreateFinishActivityViewModel viewModel = (CreateFinishActivityViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

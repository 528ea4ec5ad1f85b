/*
 * Data-binding implementation for the novel roles screen layout. A static table gives each view id
 * a slot in the array that mapBindings fills, and the constructor hands ten of those views to the
 * superclass. Dirty flags track pending work: invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports any nonzero flag, and executeBindings clears the flags without
 * updating any view. setVariable accepts only id 1 and does not keep the value.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NovelRolesActivityViewModel;
import com.tortatia.ainovelwexpert.widget.TypeEditView;

public class ActivityNovelRolesBindingImpl extends ActivityNovelRolesBinding {

    /**
     * Maps each layout view id to its index in the bindings array; index 0 is kept for the root
     * layout, so the highest index, 17, plus one gives the 18 slots passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_novel_protagonist_layout, 1);
        sViewsWithIds.put(R.id.tv_novel_protagonist_title, 2);
        sViewsWithIds.put(R.id.tv_novel_protagonist_char, 3);
        sViewsWithIds.put(R.id.btn_ai_write_protagonist, 4);
        sViewsWithIds.put(R.id.ed_novel_protagonist, 5);
        sViewsWithIds.put(R.id.tv_novel_protagonist_num, 6);
        sViewsWithIds.put(R.id.tv_delete_novel_protagonist, 7);
        sViewsWithIds.put(R.id.tv_novel_protagonist_ai_tips, 8);

        sViewsWithIds.put(R.id.view_novel_costar_layout, 9);
        sViewsWithIds.put(R.id.tv_novel_costar_title, 10);
        sViewsWithIds.put(R.id.tv_novel_costar_char, 11);
        sViewsWithIds.put(R.id.btn_ai_write_costar, 12);
        sViewsWithIds.put(R.id.ed_novel_costar, 13);
        sViewsWithIds.put(R.id.tv_novel_costar_num, 14);
        sViewsWithIds.put(R.id.tv_delete_novel_costar, 15);
        sViewsWithIds.put(R.id.tv_novel_costar_ai_tips, 16);
        sViewsWithIds.put(R.id.btn_create, 17);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until invalidateAll
     * narrows the flags to 0x2 and executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public ActivityNovelRolesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills an 18-slot array, placing each view
        // at the index sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * Casts slots to the view types the superclass expects, so changing a view's type in the
     * layout without changing these casts throws ClassCastException here.
     */
    private ActivityNovelRolesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TypeEditView) bindings[13]
            , (TypeEditView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as it is built.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a new layout pass with the new data.
     */
    @Override
    public void invalidateAll() {
        // Writes under the instance lock, the same lock hasPendingBindings and executeBindings
        // use.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; it is not kept by this binding
        if (1 == variableId) {
            NovelRolesActivityViewModel viewModel = (NovelRolesActivityViewModel) variable;
        }
        else {
            // Any other id returns false, telling the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}

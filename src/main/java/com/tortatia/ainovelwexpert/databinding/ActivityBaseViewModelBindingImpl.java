/*
 * Binds the base activity layout, which holds a title bar, back and side controls, an included
 * empty view and a content container, but binds no variables. The constructor maps the views and
 * binds the included empty layout. The dirty-flag methods only track whether the first pass has
 * run, since executeBindings has no expressions to write.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;

public class ActivityBaseViewModelBindingImpl extends ActivityBaseViewModelBinding {

    /**
     * Maps view ids to indices 2–11 of the bindings array. Index 0 is the root and index 1 the
     * tagged FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_base, 2);
        sViewsWithIds.put(R.id.base_parent, 3);
        sViewsWithIds.put(R.id.base_title_background, 4);
        sViewsWithIds.put(R.id.base_title_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_left_image, 7);
        sViewsWithIds.put(R.id.base_left, 8);
        sViewsWithIds.put(R.id.base_title, 9);
        sViewsWithIds.put(R.id.base_right, 10);
        sViewsWithIds.put(R.id.fl_container, 11);
    }

    public ActivityBaseViewModelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects 12 views in one tree walk. No include table is passed, so the empty view is
        // found through its id at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityBaseViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            );
        TextView baseLeft = (TextView) bindings[8];
        TextView baseRight = (TextView) bindings[10];
        TextView baseTitle = (TextView) bindings[9];
        AppCompatImageView baseTitleBackground = (AppCompatImageView) bindings[4];
        RelativeLayout baseTitleBar = (RelativeLayout) bindings[5];
        // binds the included empty view layout
        if (bindings[2] != null) {
            // The include may be absent from the layout variant being inflated, so it is bound
            // only when a view was found.
            EmptyViewBinding.bind((View) bindings[2]);
        }
        FrameLayout flContainer = (FrameLayout) bindings[11];
        RelativeLayout ivBack = (RelativeLayout) bindings[6];
        AppCompatImageView ivLeftImage = (AppCompatImageView) bindings[7];
        ((FrameLayout) bindings[1]).setTag(null);
        // The marker tag on the root layout is no longer needed once mapping is done, so it is
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It stays set until the first executeBindings, so
                // hasPendingBindings reports true until then.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, because this layout has no variables
        // to receive.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running a pass just clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

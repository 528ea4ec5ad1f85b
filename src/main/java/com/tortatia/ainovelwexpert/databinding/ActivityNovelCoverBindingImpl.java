/*
 * Binds the novel cover layout: the constructor fills fifteen slots from the view tree, hands the
 * cover image, cover list and custom-cover view to the parent, and marks the binding dirty. No
 * value flows from the view model into a view, so executeBindings only resets the dirty flag that
 * invalidateAll raised, and hasPendingBindings reads that flag.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NovelDetail2ActivityViewModel;

public class ActivityNovelCoverBindingImpl extends ActivityNovelCoverBinding   {

    /**
     * Slots 1 to 14 each appear once. Adding slot 0 for the root gives the 15 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.novel_cover, 1);
        sViewsWithIds.put(R.id.view_list_background, 2);
        sViewsWithIds.put(R.id.view_local_cover, 3);
        sViewsWithIds.put(R.id.tv_local_cover, 4);
        sViewsWithIds.put(R.id.divider_local_cover, 5);
        sViewsWithIds.put(R.id.view_customer_cover, 6);
        sViewsWithIds.put(R.id.tv_customer_cover, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.recyclerView_cover, 9);
        sViewsWithIds.put(R.id.no_data_view, 10);
        sViewsWithIds.put(R.id.iv_no_data, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.btn_no_data_create, 13);
        sViewsWithIds.put(R.id.group_no_data, 14);
    }

    public ActivityNovelCoverBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityNovelCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 1 is the cover
        // image, 9 the list and 6 the custom-cover view. A view of another type under one of these
        // ids throws ClassCastException here.
        super(bindingComponent, root,
            (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[9]
            , (View) bindings[6]
        );
        // the remaining views are only type-checked
        TextView btnNoDataCreate = (TextView) bindings[13];
        View divider = (View) bindings[8];
        View dividerLocalCover = (View) bindings[5];
        Group groupNoData = (Group) bindings[14];
        AppCompatImageView ivNoData = (AppCompatImageView) bindings[11];
        View noDataView = (View) bindings[10];
        TextView tvCustomerCover = (TextView) bindings[7];
        TextView tvLocalCover = (TextView) bindings[4];
        TextView tvNoData = (TextView) bindings[12];
        View viewListBackground = (View) bindings[2];
        View viewLocalCover = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. The write sits inside the lock because
                // Java does not guarantee that a plain long write is atomic across threads.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and reported as set, and any other id returns false. A null passes
        // the cast, while an object of another type throws ClassCastException.
        if (1 == variableId) {
            // the view model is only type-checked, not kept
            NovelDetail2ActivityViewModel vm = (NovelDetail2ActivityViewModel) variable;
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
            // Clears under the same lock as invalidateAll, so hasPendingBindings returns false
            // from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

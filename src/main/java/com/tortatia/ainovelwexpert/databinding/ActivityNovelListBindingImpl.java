/*
 * Looks up ten views of an inflated layout by resource id into an 11-slot array and passes eight
 * of them, each cast to its widget type, to the ActivityNovelListBinding constructor. Slot 0 holds
 * the root ConstraintLayout, which has its tag cleared and then carries this binding. A binding
 * pass only resets mDirtyFlags, which invalidateAll sets and hasPendingBindings tests under the
 * object's lock. setVariable accepts id 1 as a NovelListActivityViewModel.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import com.tortatia.ainovelwexpert.R;

public class ActivityNovelListBindingImpl extends ActivityNovelListBinding {

    /**
     * Slots 7 and 8 (iv_no_data and tv_no_data) are mapped but are not among the views the private
     * constructor passes on.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.ed_search_novel, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.recyclerView_novel, 4);
        sViewsWithIds.put(R.id.btn_create, 5);
        sViewsWithIds.put(R.id.no_data_view, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.btn_no_data_create, 9);
        sViewsWithIds.put(R.id.group_no_data, 10);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ActivityNovelListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * The btn_search slot (3) and the no_data_view slot (6) are cast to plain View, so any View
     * subclass in the layout fits those two arguments.
     */
    private ActivityNovelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[6]
            , (com.tortatia.ainovelwexpert.widget.SwiperRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 must carry a NovelListActivityViewModel or null, or the cast throws
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            // The view model is accepted but not bound to any view
            com.tortatia.ainovelwexpert.viewModel.NovelListActivityViewModel vModel = (com.tortatia.ainovelwexpert.viewModel.NovelListActivityViewModel) variable;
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
        // Only zeroes the flags, so hasPendingBindings becomes false with no view updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

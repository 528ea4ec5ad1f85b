/*
 * Binds the novel-to-script screen without binding any data. mapBindings fills three slots from
 * the root, and the constructor passes the button and the tab view on to the base class. It then
 * clears the root's tag and schedules a first pass, which only clears the dirty flags.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.Novel2ScriptActivityViewModel;

public class ActivityNovel2ScriptBindingImpl extends ActivityNovel2ScriptBinding  {

    /**
     * Slot 1 holds the file tab view and slot 2 the submit button, matching the indexes the
     * private constructor reads; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_tab_view, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
    }
    /**
     * Starts at -1 so a pass reads as pending; the constructor's invalidateAll then sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityNovel2ScriptBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root LinearLayout plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityNovel2ScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (com.tortatia.ainovelwexpert.widget.NovelFileTabView2) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass through requestRebind; hasPendingBindings stays true until it
        // runs.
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
        // Only id 1 is accepted and any other id returns false; nothing is kept from the value.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            Novel2ScriptActivityViewModel viewModel = (Novel2ScriptActivityViewModel) variable;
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

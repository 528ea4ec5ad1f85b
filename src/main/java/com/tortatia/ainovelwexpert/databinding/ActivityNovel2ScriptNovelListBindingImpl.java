/*
 * Connects the novel-list layout to its binding: the constructor walks the view tree once, hands
 * the btn_swap text view and the novel RecyclerView to the parent, and marks the binding dirty. No
 * view model value is ever written to a view, so executeBindings only clears the dirty flag that
 * invalidateAll raised.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.Novel2ScriptNovelListActivityViewModel;

public class ActivityNovel2ScriptNovelListBindingImpl extends ActivityNovel2ScriptNovelListBinding   {

    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 is not
     * listed because it holds the root ConstraintLayout, so three slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_swap, 2);
        sViewsWithIds.put(R.id.recyclerView_novel, 1);
    }

    public ActivityNovel2ScriptNovelListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the tree under root once; if the layout lacks a listed id, that slot stays null,
        // the cast on null passes, and the field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityNovel2ScriptNovelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[2],
            (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        if (1 == variableId) {
            // the view model is only type-checked, not kept
            Novel2ScriptNovelListActivityViewModel vm = (Novel2ScriptNovelListActivityViewModel) variable;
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
            // Worked case: a new binding holds 0x2 here, so hasPendingBindings is true; after this
            // line it is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

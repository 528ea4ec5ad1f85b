package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortatia.ainovelwexpert.R;

/**
 * Binding for a layout with one mapped view and no variables, so bindings do no work.
 */
public class FragmentBaseViewModelBindingImpl extends FragmentBaseViewModelBinding {

    /**
     * Maps a view id to its index in the binding's view array; here only the empty view, at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.empty_base_fm, 1);
    }

    public long dirtyFlags;


    /**
     * Accepts every variable id and ignores the value, always reporting it as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Marks the binding dirty and schedules a rebind on the next frame.
     */
    @Override
    public final void invalidateAll() {
        // Locked because rebind requests and executeBindings may run on different threads.
        synchronized (this) {
            // Any nonzero value is enough; only the zero test in hasPendingBindings reads it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Nothing is bound, so executing only clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * No observable fields, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object viewModel, int localFieldId) {
        return false;
    }

    /**
     * Bind view
     * @param bindingComponent the data binding component held by the binding object;
     * @param root the root view of dataBinding;
     * @param localFieldCount localFieldCount
     */
    public FragmentBaseViewModelBindingImpl(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

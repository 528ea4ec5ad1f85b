/*
 * Data-binding implementation for the file library fragment. It accepts a
 * FileLibraryFragmentViewModel as variable 1 and tracks pending work in one dirtyFlags word, which
 * invalidateAll sets and executeBindings clears without writing to any view. The constructor hands
 * the layout's views to the superclass, and viewIdMap indexes six layout ids as 1 to 6.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.FileLibraryFragmentViewModel;
import com.tortatia.ainovelwexpert.widget.SwiperRecyclerView;

public class FragmentFileLibraryBindingImpl extends FragmentFileLibraryBinding {

    /**
     * Static id-to-index table, filled once in the static block when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.base_parent, 1);
        viewIdMap.put(R.id.base_title_bar, 2);
        viewIdMap.put(R.id.base_title, 3);
        viewIdMap.put(R.id.recyclerView_file, 4);
        viewIdMap.put(R.id.no_data_layout, 5);
        viewIdMap.put(R.id.iv_no_data, 6);
    }

    /**
     * A nonzero value means a rebind is pending; it is read and written only inside
     * synchronized(this).
     */
    public long dirtyFlags;


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is accepted, and other ids return false; a value of another type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            final FileLibraryFragmentViewModel viewModel;
            viewModel = (FileLibraryFragmentViewModel) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, value 2, so hasPendingBindings is true before requestRebind schedules
            // the pass.
            dirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the entire binding pass, and no view is updated here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public FragmentFileLibraryBindingImpl(DataBindingComponent bindingComponent, View root,
            View baseParent, RelativeLayout noDataLayout, SwiperRecyclerView recyclerViewFile) {
        // Forwards the three views to FragmentFileLibraryBinding in the order received.
        super(bindingComponent, root, baseParent, noDataLayout, recyclerViewFile);
    }

    /**
     * No observable fields, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int viewId) {
        return false;
    }
}

/*
 * Data-binding implementation for the home fragment. It accepts a HomeFragmentViewModel as
 * variable 1. A single dirtyFlags word marks pending work: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings resets it without touching any view.
 * viewIdMap indexes seven layout ids as 1 to 7, and the constructor passes five views to
 * FragmentHomeBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.HomeFragmentViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Static id-to-index table, populated once by the static block at class load.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.home_background, 1);
        viewIdMap.put(R.id.home_title, 2);
        viewIdMap.put(R.id.home_banner, 3);
        viewIdMap.put(R.id.fun_layout, 4);
        viewIdMap.put(R.id.write_novel, 5);
        viewIdMap.put(R.id.write_short_play, 6);
        viewIdMap.put(R.id.home_recyclerView, 7);
    }

    /**
     * A nonzero value means bindings are pending; every access happens under synchronized(this),
     * so the UI and other threads see one value.
     */
    public long dirtyFlags;


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts only variable id 1 and returns false for any other id; a value that is not a
        // HomeFragmentViewModel makes the cast throw ClassCastException.
        if (1 == variableId) {
            final HomeFragmentViewModel viewModel;
            viewModel = (HomeFragmentViewModel) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 gives the value 2, which is nonzero, so hasPendingBindings reports true until
            // executeBindings runs.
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
        // Resetting to 0 is all the pass does; after it, hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView imageView3, AppCompatImageView homeBanner, RecyclerView homeRecyclerView,
            AppCompatImageView writeNovel, AppCompatImageView writeShortPlay) {
        // Passes the five views on unchanged and in the same order, with imageView3 first.
        super(bindingComponent, root, imageView3, homeBanner, homeRecyclerView, writeNovel, writeShortPlay);
    }

    /**
     * No observable fields, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int viewId) {
        return false;
    }
}

/*
 * Concrete report-layout binding with no data expressions. It takes the four views from its caller
 * and accepts any variable without storing it. It tracks only whether a rebind is pending in
 * mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * Twelve layout ids mapped to positions 1 to 12, one position each.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 1);
        sViewsWithIds.put(R.id.textView32, 2);
        sViewsWithIds.put(R.id.view9, 3);
        sViewsWithIds.put(R.id.textView34, 4);
        sViewsWithIds.put(R.id.etReportContent, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.textView35, 7);
        sViewsWithIds.put(R.id.etReportContact, 8);
        sViewsWithIds.put(R.id.view11, 9);
        sViewsWithIds.put(R.id.textView36, 10);
        sViewsWithIds.put(R.id.rvReportImages, 11);
        sViewsWithIds.put(R.id.tvReport, 12);
    }

    public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText reportContent, AppCompatEditText reportContact, RecyclerView reportImages, TextView reportText) {
        super(bindingComponent, root, reportContent
            , reportContact
            , reportImages
            , reportText
            );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and keeps no value, so no setter call changes the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expression reads any variable, so a rebind only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets. Setting it and calling requestRebind
            // leaves hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public long mDirtyFlags;
}

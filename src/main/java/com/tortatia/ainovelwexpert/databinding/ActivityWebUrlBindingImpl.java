/*
 * Runs a dirty-flag cycle for the web page binding: invalidateAll sets mDirtyFlags to 0x1 and
 * requests a rebind, hasPendingBindings reports any non-zero flag, and executeBindings resets it.
 * Each access to the flags holds the instance lock. The WebView itself is passed straight to the
 * superclass.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;

public class ActivityWebUrlBindingImpl extends ActivityWebUrlBinding {

    /**
     * Static and shared by every instance, this table holds the single entry of R.id.web mapped to
     * 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.web, 1);
    }

    public ActivityWebUrlBindingImpl(DataBindingComponent bindingComponent, View root, WebView web) {
        super(bindingComponent, root, web);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id and value, including null, is accepted with true and no type check.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

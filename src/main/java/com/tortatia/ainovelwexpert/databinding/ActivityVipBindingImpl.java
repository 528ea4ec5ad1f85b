/*
 * Runs the VIP-page binding's dirty-flag cycle: invalidateAll sets mDirtyFlags to 0x1 and requests
 * a rebind, hasPendingBindings reports any non-zero value, and executeBindings resets it to 0. All
 * three hold the instance lock while touching the flags.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;

/**
 * 会员页
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Static table shared by all instances, mapping rlLeftBack to 1 and iv_left_image to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlLeftBack, 1);
        sViewsWithIds.put(R.id.iv_left_image, 2);
    }

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout) {
        super(bindingComponent, root, layout);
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
        // Returns true for any variable id and value, null included, without checking the type.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever reports a change, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

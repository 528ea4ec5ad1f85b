/*
 * Binds a settings layout of duration and requirement inputs through a dirty-flag cycle.
 * invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reports any non-zero
 * value, and executeBindings clears it, each under the instance lock. setVariable takes only
 * variable id 1 checked against NoViewModel, and onFieldChange never asks for a rebind.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NoViewModel;
import com.tortatia.ainovelwexpert.widget.MyEditText;

public class ActivitySwapSettingBindingImpl extends ActivitySwapSettingBinding {

    /**
     * Static table shared by all instances, pairing each listed R.id with a number from 1 through
     * 9 in the order added.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. This class writes it only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_short_play_duration, 1);
        sViewsWithIds.put(R.id.tv_short_play_duration_title, 2);
        sViewsWithIds.put(R.id.ed_short_play_duration_num, 3);
        sViewsWithIds.put(R.id.view_short_play_requirement, 4);
        sViewsWithIds.put(R.id.tv_short_play_requirement_title, 5);
        sViewsWithIds.put(R.id.ed_short_play_requirement, 6);
        sViewsWithIds.put(R.id.iv_delete_short_play_requirement, 7);
        sViewsWithIds.put(R.id.tv_short_play_requirement_num, 8);
        sViewsWithIds.put(R.id.btn_create, 9);
    }

    /**
     * Five views go to the superclass in the order received. The two MyEditText parameters and the
     * two TextView parameters share types, so swapping either pair still compiles but binds the
     * wrong view.
     */
    public ActivitySwapSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, MyEditText edShortPlayDurationNum, MyEditText edShortPlayRequirement,
            AppCompatImageView ivDeleteShortPlayRequirement, TextView tvShortPlayRequirementNum) {
        super(bindingComponent, root, btnCreate, edShortPlayDurationNum, edShortPlayRequirement,
                ivDeleteShortPlayRequirement, tvShortPlayRequirementNum);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 under the lock makes hasPendingBindings return true until
                // executeBindings clears it.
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
        // Only id 1 is accepted. A null value passes the cast and returns true, and any other id
        // returns false.
        if (1 == variableId) {
            // The cast rejects values of the wrong type.
            NoViewModel viewModel = (NoViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags to 0, which ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

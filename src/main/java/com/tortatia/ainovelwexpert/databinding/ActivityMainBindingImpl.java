/*
 * Main-screen binding that takes its views directly and binds no data. invalidateAll sets flag 0x2
 * and schedules a pass, and executeBindings just clears the flags. The view model passed to
 * setVariable is cast but not kept.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.MainViewModel;
import com.tortatia.ainovelwexpert.widget.MainBottomTabView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Assigns mainViewPager slot 1 and bottom_tab_view slot 2; the constructor receives these
     * views directly and does not map them through this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 1);
        sViewsWithIds.put(R.id.bottom_tab_view, 2);
    }
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, MainBottomTabView bottomTabView, ViewPager2 mainViewPager,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, bottomTabView, mainViewPager, rootLayout);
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
        // Only id 1 is accepted, and other ids return false; a model of another class throws a
        // ClassCastException.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            MainViewModel viewModel = (MainViewModel) variable;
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

/*
 * Keeps the settings tip view's visibility in step with the view model's tipVisible observable.
 * setViewModel, or a change reported through onFieldChange, sets a bit in mDirtyFlags and leads to
 * a rebind. executeBindings then takes and clears the flags and re-registers the observable in
 * slot 0. It sets the tip view to VISIBLE when the observable holds true and to GONE otherwise.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.SettingActivityViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is mapped here; the tip view is not in this table.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, TextView tipView, RecyclerView recyclerView) {
        super(bindingComponent, root, tipView
            , recyclerView
            );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setViewModel, and other ids return false. A value that is not a
        // SettingActivityViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((SettingActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SettingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The model field is written before the flag is set and the rebind requested, so the
            // next executeBindings reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Setting 0x1 and returning true lets the base class schedule a rebind;
     * any other field id returns false and changes nothing.
     */
    private boolean onChangeViewModelTipVisible(ObservableField<Boolean> ViewModelTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // updated sets fresh bits. That change is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivityViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelTipVisible = null;
        int viewModelTipVisibleViewGone = 0;

        // The 0x7 mask covers the 0x1, 0x2 and 0x4 flags, so any of them recomputes the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTipVisible = viewModel.getTipVisible();
            }
            // Re-registers slot 0 on every pass, so a new view model's observable replaces the old
            // one; with a null model the slot receives null.
            updateRegistration(0, viewModelTipVisible);
            // safeUnbox turns null into false. With no model, no observable, or an observable
            // holding null, the tip ends up GONE.
            boolean viewModelTipVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelTipVisible != null ? viewModelTipVisible.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTipVisibleGetBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // For example, tipVisible holding true gives View.VISIBLE, while false or null gives
            // View.GONE.
            viewModelTipVisibleViewGone = ((viewModelTipVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tipView.setVisibility(viewModelTipVisibleViewGone);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // 0x1: viewModel.tipVisible changed, 0x2: viewModel set, 0x4: everything invalidated
    public long mDirtyFlags;
}

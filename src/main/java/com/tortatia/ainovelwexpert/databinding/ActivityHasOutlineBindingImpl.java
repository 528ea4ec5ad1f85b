/*
 * Binds the has-outline screen's layout without binding any data. mapBindings fills a 13-slot
 * array from the root using the id table, and the constructor passes five of those views to the
 * base class. The remaining views are only cast, which fails at once if the layout's view types
 * change. invalidateAll marks flag 0x2 and schedules a pass, and executeBindings just clears the
 * flags.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.HasOutlineActivityViewModel;

public class ActivityHasOutlineBindingImpl extends ActivityHasOutlineBinding  {

    /**
     * Slot numbers for the twelve ids, with slot 0 for the root; for example ed_novel_outline at 4
     * is the view cast to AppCompatEditText and passed second to the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_outline_title, 1);
        sViewsWithIds.put(R.id.tv_upload_file, 2);
        sViewsWithIds.put(R.id.ed_background, 3);
        sViewsWithIds.put(R.id.ed_novel_outline, 4);
        sViewsWithIds.put(R.id.tv_outline_num, 5);
        sViewsWithIds.put(R.id.group_txt_layout, 6);
        sViewsWithIds.put(R.id.show_file_layout, 7);
        sViewsWithIds.put(R.id.iv_file, 8);
        sViewsWithIds.put(R.id.tv_file_name, 9);
        sViewsWithIds.put(R.id.tv_file_size, 10);
        sViewsWithIds.put(R.id.tv_re_upload, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    /**
     * Starts at -1 so the binding reads as pending even before the constructor's invalidateAll
     * sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityHasOutlineBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root at 0 plus the twelve ids from 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityHasOutlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // views without a field in the binding are still type-checked
        View backgroundView = (View) bindings[3];
        // These casts fail with a ClassCastException if a view in the layout has a different type,
        // so the layout and these slot numbers must change together.
        AppCompatImageView fileIcon = (AppCompatImageView) bindings[8];
        LinearLayout showFileLayout = (LinearLayout) bindings[7];
        TextView fileNameView = (TextView) bindings[9];
        TextView fileSizeView = (TextView) bindings[10];
        TextView inputOutlineTitleView = (TextView) bindings[1];
        TextView reUploadView = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first pass is requested only once the root is linked to
        // this binding.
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
            // Stays true from construction until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and any other id returns false; nothing is kept from the cast
        // value.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            HasOutlineActivityViewModel viewModel = (HasOutlineActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can be reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Maps the imitative-novel form layout into a 17-slot array, pairing an origin text input with a
 * requirement input, alongside a type list and a create button, and passes eight of those views to
 * the base constructor. Like the other bindings it binds no data: it accepts a NoViewModel under
 * variable id 1, and its dirty flags only track whether the rebind requested by invalidateAll has
 * run.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NoViewModel;

@SuppressWarnings("unchecked")
public class ActivityNovelImitativeBindingImpl extends com.tortatia.ainovelwexpert.databinding.ActivityNovelImitativeBinding  {

    /**
     * Slots 1 to 16, with btn_create at 16 as the highest, so mapBindings is asked for 17 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_novel_origin, 1);
        sViewsWithIds.put(R.id.tv_novel_origin_title, 2);
        sViewsWithIds.put(R.id.ed_novel_origin, 3);
        sViewsWithIds.put(R.id.iv_delete_novel_origin, 4);
        sViewsWithIds.put(R.id.tv_novel_origin_num, 5);
        sViewsWithIds.put(R.id.view_novel_type, 6);
        sViewsWithIds.put(R.id.tv_novel_type_title, 7);
        sViewsWithIds.put(R.id.recyclerView_novel_type, 8);
        sViewsWithIds.put(R.id.view_space1, 9);
        sViewsWithIds.put(R.id.view_novel_imitative_requirement, 10);
        sViewsWithIds.put(R.id.tv_novel_imitative_requirement_title, 11);
        sViewsWithIds.put(R.id.ed_novel_imitative_requirement, 12);
        sViewsWithIds.put(R.id.iv_delete_novel_imitative_requirement, 13);
        sViewsWithIds.put(R.id.tv_novel_imitative_requirement_num, 14);
        sViewsWithIds.put(R.id.view_space2, 15);
        sViewsWithIds.put(R.id.btn_create, 16);
    }

    public ActivityNovelImitativeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array is built inside the this(...) arguments, so it is ready before super is called
        // with views taken from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityNovelImitativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two MyEditText inputs (slots 12 and 3), the two delete icons (13 and 4) and the two
        // count lines (14 and 5) are passed in pairs, requirement first and origin second, in the
        // order the base constructor declares. Slot 8 must hold a RecyclerView.
        super(bindingComponent, root
            , (TextView) bindings[16]
            , (com.tortatia.ainovelwexpert.widget.MyEditText) bindings[12]
            , (com.tortatia.ainovelwexpert.widget.MyEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            );
        // Only type-checked; the base binding keeps no reference to these views.
        TextView tvNovelImitativeRequirementTitle = (TextView) bindings[11];
        TextView tvNovelOriginTitle = (TextView) bindings[2];
        TextView tvNovelTypeTitle = (TextView) bindings[7];
        View viewNovelImitativeRequirement = (View) bindings[10];
        View viewNovelOrigin = (View) bindings[1];
        View viewNovelType = (View) bindings[6];
        View viewSpace1 = (View) bindings[9];
        View viewSpace2 = (View) bindings[15];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers ran right after super returned, leaving mDirtyFlags all ones; this
        // call lowers it to 0x2 and requests the first rebind.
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
            // Any nonzero flag value, including the 0x2 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is accepted and any other id returns false; a non-null value that is not a
        // NoViewModel throws ClassCastException.
        if (1 == variableId) {
            // The view model is only type-checked; this layout binds nothing from it.
            NoViewModel viewModel = (NoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this always reports that nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, since no view takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

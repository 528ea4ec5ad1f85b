/*
 * Maps the novel detail layout's views into a 15-slot array, passes eight of them to the base
 * constructor and only casts the other six. Like the creation binding it binds no data:
 * setVariable takes a NovelDetail2ActivityViewModel under id 1, and the dirty flags record only
 * whether the rebind requested by invalidateAll has run.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NovelDetail2ActivityViewModel;

@SuppressWarnings("unchecked")
public class ActivityNovelDetail2BindingImpl extends com.tortatia.ainovelwexpert.databinding.ActivityNovelDetail2Binding  {

    /**
     * Slots 1 to 14, one per view id, with group_no_data at 14 as the highest.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_progress, 1);
        sViewsWithIds.put(R.id.btn_outline, 2);
        sViewsWithIds.put(R.id.view_list_background, 3);
        sViewsWithIds.put(R.id.tv_list_name, 4);
        sViewsWithIds.put(R.id.btn_order, 5);
        sViewsWithIds.put(R.id.iv_order, 6);
        sViewsWithIds.put(R.id.tv_order, 7);
        sViewsWithIds.put(R.id.recyclerView_chapter, 8);
        sViewsWithIds.put(R.id.btn_create, 9);
        sViewsWithIds.put(R.id.no_data_view, 10);
        sViewsWithIds.put(R.id.iv_no_data, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.btn_no_data_create, 13);
        sViewsWithIds.put(R.id.group_no_data, 14);
    }

    public ActivityNovelDetail2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 15 entries are slot 0 for the root plus slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityNovelDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so slot 9
        // (btn_create) comes first and slot 1 (tv_progress) comes last. Swapping two TextViews,
        // such as slots 2, 7 and 9, would still cast and compile but would pass the wrong view.
        // btn_order at slot 5 is cast only to View, so any widget type is accepted there.
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.tortatia.ainovelwexpert.widget.SwiperRecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Only type-checked; the base binding keeps no reference to these views.
        TextView btnNoDataCreate = (TextView) bindings[13];
        AppCompatImageView ivNoData = (AppCompatImageView) bindings[11];
        View noDataView = (View) bindings[10];
        TextView tvListName = (TextView) bindings[4];
        TextView tvNoData = (TextView) bindings[12];
        View viewListBackground = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from all ones to 0x2 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id accepted; its value is cast and then dropped.
        if (1 == variableId) {
            // The view model is only type-checked; this layout binds nothing from it.
            NovelDetail2ActivityViewModel viewModel = (NovelDetail2ActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

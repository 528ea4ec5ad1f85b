/*
 * Binds the short-play create layout, whose views arrive through the constructor and are kept by
 * the base class, with no data expressions. Variable id 1 accepts a
 * ShortPlayCreateActivityViewModel but only casts it, so rebinding never touches the views.
 * mDirtyFlags, guarded by synchronized(this), only records whether invalidateAll has asked for a
 * rebind that executeBindings has not yet cleared.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateActivityViewModel;
import com.tortatia.ainovelwexpert.widget.SwiperRecyclerView;

public class ActivityShortPlayCreateBindingImpl extends ActivityShortPlayCreateBinding {

    /**
     * Ten layout ids mapped to positions 1 to 10, one position each.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.ed_search_novel, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.recyclerView_short_play, 4);
        sViewsWithIds.put(R.id.btn_create, 5);
        sViewsWithIds.put(R.id.no_data_view, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.btn_no_data_create, 9);
        sViewsWithIds.put(R.id.group_no_data, 10);
    }

    /**
     * The views go straight to the base constructor in its parameter order. Swapping two arguments
     * of the same type would compile but wire the wrong view.
     */
    public ActivityShortPlayCreateBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnCreate, TextView btnNoDataCreate,
            View btnSearch, AppCompatEditText edSearchNovel, Group groupNoData, View noDataView, SwiperRecyclerView recyclerViewShortPlay,
            AppCompatImageView viewBackground) {
        super(bindingComponent, root, btnCreate
            , btnNoDataCreate
            , btnSearch
            , edSearchNovel
            , groupNoData
            , noDataView
            , recyclerViewShortPlay
            , viewBackground
            );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 returns true. A value of another type throws at the cast, and null is allowed.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            ShortPlayCreateActivityViewModel viewModel = (ShortPlayCreateActivityViewModel) variable;
        } else {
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
        synchronized (this) {
            // With nothing bound, a rebind only resets the flags to 0.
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
            // Sets the value 2 and requests a rebind; hasPendingBindings stays true until
            // executeBindings resets it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public long mDirtyFlags;
}

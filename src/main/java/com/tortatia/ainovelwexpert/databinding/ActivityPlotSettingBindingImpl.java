/*
 * Binds the plot-setting layout's views without any data expressions. The base class keeps the
 * views as fields. Only variable id 1 is accepted, and its value is cast to NoViewModel and
 * dropped. Binding state lives in mDirtyFlags under synchronized(this): invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings just clears it because no
 * view property depends on the model.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NoViewModel;
import com.tortatia.ainovelwexpert.widget.MyEditText;

public class ActivityPlotSettingBindingImpl extends ActivityPlotSettingBinding {

    /**
     * Maps 16 layout view ids to positions 1 to 16; the keys are R.id values and each position is
     * used once.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_novel_perspective, 2);
        sViewsWithIds.put(R.id.tv_novel_perspective_title, 3);
        sViewsWithIds.put(R.id.checkBox_male, 4);
        sViewsWithIds.put(R.id.checkBox_female, 5);
        sViewsWithIds.put(R.id.view_novel_type, 6);
        sViewsWithIds.put(R.id.tv_novel_type_title, 7);
        sViewsWithIds.put(R.id.recyclerView_novel_type, 8);
        sViewsWithIds.put(R.id.view_space1, 9);
        sViewsWithIds.put(R.id.view_novel_keywords, 10);
        sViewsWithIds.put(R.id.tv_novel_keywords_title, 11);
        sViewsWithIds.put(R.id.ed_novel_keywords, 12);
        sViewsWithIds.put(R.id.iv_delete_novel_keywords, 13);
        sViewsWithIds.put(R.id.tv_novel_keywords_num, 14);
        sViewsWithIds.put(R.id.view_space2, 15);
        sViewsWithIds.put(R.id.btn_create, 16);
    }

    /**
     * Receives views that were already found and passes them unchanged to the base constructor.
     * The argument order must match the base constructor's parameter order.
     */
    public ActivityPlotSettingBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnCreate,
            CheckBox checkBoxFemale, CheckBox checkBoxMale, MyEditText edNovelKeywords, AppCompatImageView ivDeleteNovelKeywords,
            RecyclerView recyclerViewNovelType, NestedScrollView scrollView, TextView tvNovelKeywordsNum) {
        super(bindingComponent, root, btnCreate
            , checkBoxFemale
            , checkBoxMale
            , edNovelKeywords
            , ivDeleteNovelKeywords
            , recyclerViewNovelType
            , scrollView
            , tvNovelKeywordsNum
            );
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 1; any other id gives false. A value of the wrong type makes
        // the cast throw ClassCastException, while null passes the cast.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            NoViewModel viewModel = (NoViewModel) variable;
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
            // Clearing the flags under the lock is the whole rebind, since no expression reads the
            // model; afterwards hasPendingBindings returns false.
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
            // Overwrites the flags rather than ORing them. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Starts at 0 by Java default, so nothing is pending until invalidateAll. Every access in this
     * class happens inside synchronized(this).
     */
    public long mDirtyFlags;
}

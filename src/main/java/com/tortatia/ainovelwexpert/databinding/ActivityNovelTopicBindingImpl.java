/*
 * Maps the topic screen's inflated layout to typed view references. The static table gives 32
 * views with ids their slots, mapBindings fills a 33-slot array with the root at slot 0, and the
 * private constructor casts sixteen slots into superclass fields. A single dirty-flag field ties
 * invalidateAll, hasPendingBindings and executeBindings together. The rebind itself only resets
 * that field, and setVariable accepts variable id 1 alone.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatia.ainovelwexpert.R;

public class ActivityNovelTopicBindingImpl extends ActivityNovelTopicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The perspective image views (21, 23) are passed on, while their text labels (22, 24),
        // the spacer at 25 and the group at 26 are only mapped. The same is true of the titles,
        // dividers and containers at 2, 3, 10, 11, 13, 14, 16, 17, 19, 20, 27 and 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_novel_type, 2);
        sViewsWithIds.put(R.id.tv_novel_type_title1, 3);
        sViewsWithIds.put(R.id.checkBox_channel_male, 4);
        sViewsWithIds.put(R.id.checkBox_channel_male_checked, 5);
        sViewsWithIds.put(R.id.checkBox_channel_female, 6);
        sViewsWithIds.put(R.id.checkBox_channel_female_checked, 7);
        sViewsWithIds.put(R.id.checkBox_channel_other, 8);
        sViewsWithIds.put(R.id.checkBox_channel_other_checked, 9);
        sViewsWithIds.put(R.id.view_novel_summarize, 10);
        sViewsWithIds.put(R.id.tv_novel_type_title2, 11);
        sViewsWithIds.put(R.id.tv_novel_type, 12);
        sViewsWithIds.put(R.id.divider_novel_type, 13);
        sViewsWithIds.put(R.id.tv_novel_label_title, 14);
        sViewsWithIds.put(R.id.tv_novel_label, 15);
        sViewsWithIds.put(R.id.divider_novel_label, 16);
        sViewsWithIds.put(R.id.tv_novel_style_title, 17);
        sViewsWithIds.put(R.id.tv_novel_style, 18);
        sViewsWithIds.put(R.id.divider_novel_style, 19);
        sViewsWithIds.put(R.id.tv_novel_perspective_title, 20);
        sViewsWithIds.put(R.id.iv_first_person, 21);
        sViewsWithIds.put(R.id.tv_first_person, 22);
        sViewsWithIds.put(R.id.iv_third_person, 23);
        sViewsWithIds.put(R.id.tv_third_person, 24);
        sViewsWithIds.put(R.id.view_space1, 25);
        sViewsWithIds.put(R.id.group_novel_perspective, 26);
        sViewsWithIds.put(R.id.view_novel_keywords, 27);
        sViewsWithIds.put(R.id.tv_novel_keywords_title, 28);
        sViewsWithIds.put(R.id.ed_novel_keywords, 29);
        sViewsWithIds.put(R.id.iv_delete_novel_keywords, 30);
        sViewsWithIds.put(R.id.tv_novel_keywords_num, 31);
        sViewsWithIds.put(R.id.btn_create, 32);
    }

    public ActivityNovelTopicBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 33 is the root slot plus the highest index, 32, from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityNovelTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order. For example, ed_novel_keywords at slot 29
        // is cast to MyEditText and passed eighth, just after the other-channel image at 9.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[32]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.tortatia.ainovelwexpert.widget.MyEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view; the layout tag on bindings[0] was cleared just
        // before.
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer with 0x2 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings, so the dirty bits stay set until that runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true, including for a null variable. A non-null value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            com.tortatia.ainovelwexpert.viewModel.NoViewModel viewModel = (com.tortatia.ainovelwexpert.viewModel.NoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets every dirty bit, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Connects the outline-creation layout to typed view references. The static id table fixes each
 * view's slot, mapBindings fills a 24-slot array from the inflated tree, and the private
 * constructor casts fifteen of those slots into superclass fields. One dirty-flag field is shared
 * by invalidateAll, hasPendingBindings and executeBindings, and executeBindings only resets it. No
 * observable fields are watched, and only variable id 1 is accepted.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatia.ainovelwexpert.R;

public class ActivityNovelOutlineBindingImpl extends ActivityNovelOutlineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each channel checkbox has a paired image view at the next index (4/5, 6/7, 8/9), and
        // both of each pair are passed on. The container, title and divider views at 2, 3, 10, 11,
        // 13, 14, 16 and 17 are only mapped.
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
        sViewsWithIds.put(R.id.view_novel_roles, 16);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 17);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 18);
        sViewsWithIds.put(R.id.ed_novel_roles, 19);
        sViewsWithIds.put(R.id.iv_delete_novel_roles, 20);
        sViewsWithIds.put(R.id.tv_novel_roles_ai_tips, 21);
        sViewsWithIds.put(R.id.tv_novel_roles_num, 22);
        sViewsWithIds.put(R.id.btn_create, 23);
    }

    public ActivityNovelOutlineBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root sits at slot 0 and the 23 table indices fill slots 1 to 23, which gives the
        // length 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityNovelOutlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order. The female checkbox at 6 and its image
        // at 7 come before the male pair at 4 and 5, and the scroll view from slot 1 comes
        // eleventh.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.tortatia.ainovelwexpert.widget.TypeEditView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later. The
        // layout tag on bindings[0] has already been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here. Any non-zero value makes hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // Only id 1 is accepted. Any other id returns false without reading the argument.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            com.tortatia.ainovelwexpert.viewModel.NovelOutlineActivityViewModel viewModel = (com.tortatia.ainovelwexpert.viewModel.NovelOutlineActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

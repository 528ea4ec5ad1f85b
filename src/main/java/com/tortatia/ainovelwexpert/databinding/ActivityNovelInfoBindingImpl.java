/*
 * Looks up 67 views of an inflated layout by resource id and passes a subset of them, each cast to
 * its widget type, to the ActivityNovelInfoBinding constructor. The public constructor asks
 * mapBindings to fill a 68-slot array. Slot 0 holds the root ConstraintLayout, and slots 1 to 67
 * are placed as sViewsWithIds directs. The private constructor then reads chosen slots by index.
 * Rebind state lives in mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, always under the object's lock. executeBindings sets no view property.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import com.tortatia.ainovelwexpert.R;

public class ActivityNovelInfoBindingImpl extends ActivityNovelInfoBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings, starting at 1 because slot
     * 0 is kept for the root. For example, R.id.ed_novel_name goes to slot 50, and the private
     * constructor passes bindings[50] on as a TypeWriterView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.divider_novel_perspective, 25);
        sViewsWithIds.put(R.id.duplex_layout1, 26);
        sViewsWithIds.put(R.id.novel_total_chapter_layout, 27);
        sViewsWithIds.put(R.id.tv_novel_total_chapter_title, 28);
        sViewsWithIds.put(R.id.ed_novel_total_chapter_num, 29);
        sViewsWithIds.put(R.id.divider_novel_total_chapter, 30);
        sViewsWithIds.put(R.id.novel_total_volume_layout, 31);
        sViewsWithIds.put(R.id.tv_novel_total_volume_title, 32);
        sViewsWithIds.put(R.id.ed_novel_total_volume_num, 33);
        sViewsWithIds.put(R.id.divider_novel_total_volume, 34);
        sViewsWithIds.put(R.id.tv_novel_chapter_title, 35);
        sViewsWithIds.put(R.id.ed_novel_chapter_num, 36);
        sViewsWithIds.put(R.id.view_novel_roles, 37);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 38);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 39);
        sViewsWithIds.put(R.id.ed_novel_roles, 40);
        sViewsWithIds.put(R.id.iv_delete_novel_roles, 41);
        sViewsWithIds.put(R.id.tv_novel_roles_ai_tips, 42);
        sViewsWithIds.put(R.id.tv_novel_roles_num, 43);
        sViewsWithIds.put(R.id.divider_start, 44);
        sViewsWithIds.put(R.id.tv_tips, 45);
        sViewsWithIds.put(R.id.divider_end, 46);
        sViewsWithIds.put(R.id.view_novel_name, 47);
        sViewsWithIds.put(R.id.tv_novel_name_title, 48);
        sViewsWithIds.put(R.id.btn_ai_write_name, 49);
        sViewsWithIds.put(R.id.ed_novel_name, 50);
        sViewsWithIds.put(R.id.iv_delete_novel_name, 51);
        sViewsWithIds.put(R.id.tv_novel_name_ai_tips, 52);
        sViewsWithIds.put(R.id.tv_novel_name_num, 53);
        sViewsWithIds.put(R.id.view_novel_cheat, 54);
        sViewsWithIds.put(R.id.tv_novel_cheat_title, 55);
        sViewsWithIds.put(R.id.btn_ai_write_cheat, 56);
        sViewsWithIds.put(R.id.ed_novel_cheat, 57);
        sViewsWithIds.put(R.id.iv_delete_novel_cheat, 58);
        sViewsWithIds.put(R.id.tv_novel_cheat_ai_tips, 59);
        sViewsWithIds.put(R.id.tv_novel_cheat_num, 60);
        sViewsWithIds.put(R.id.view_novel_introduction, 61);
        sViewsWithIds.put(R.id.tv_novel_introduction_title, 62);
        sViewsWithIds.put(R.id.btn_ai_write_introduction, 63);
        sViewsWithIds.put(R.id.ed_novel_introduction, 64);
        sViewsWithIds.put(R.id.iv_delete_novel_introduction, 65);
        sViewsWithIds.put(R.id.tv_novel_introduction_ai_tips, 66);
        sViewsWithIds.put(R.id.tv_novel_introduction_num, 67);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    /**
     * The 68 is the array length, one above the highest slot in sViewsWithIds (67), so every
     * mapped view has a place. The null argument means no included layouts are mapped.
     */
    public ActivityNovelInfoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view found at that slot, or construction throws
     * ClassCastException. The argument order must follow the base constructor's parameter order,
     * since views are matched to fields by position, not by name.
     */
    private ActivityNovelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (com.tortatia.ainovelwexpert.widget.TypeWriterView) bindings[57]
            , (com.tortatia.ainovelwexpert.widget.TypeWriterView) bindings[64]
            , (com.tortatia.ainovelwexpert.widget.TypeWriterView) bindings[50]
            , (com.tortatia.ainovelwexpert.widget.TypeWriterView) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view. This runs
        // after the tag on slot 0 has been cleared.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes under the same lock that hasPendingBindings reads under, so a long value is never
        // seen half-written. The value 0x2L only needs to be nonzero, since that is all
        // hasPendingBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a binding pass, which ends in executeBindings clearing
        // the flags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 before invalidateAll first runs.
            // The method returns false only after executeBindings has set the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and reported as set. For any other id the value is ignored and
        // false is returned. A non-null value of another type makes the cast throw
        // ClassCastException, while null passes the cast.
        if (1 == variableId) {
            // The view model is accepted but not bound to any view
            com.tortatia.ainovelwexpert.viewModel.NoViewModel vModel = (com.tortatia.ainovelwexpert.viewModel.NoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always reports no change, so a notification from an observed field never marks this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view property is set. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

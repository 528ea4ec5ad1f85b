/*
 * Connects the novel-create-detail layout to its binding class: it finds each view with an id,
 * hands them to the superclass constructor, and tracks pending rebinds with a dirty-flag word. The
 * layout has no binding expressions, so a rebind only clears the flags. The view model variable is
 * accepted by type but nothing reads it. Construction maps the views, tags the root, then calls
 * invalidateAll to schedule the first, empty, bind.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NovelCreateDetailActivityViewModel;

public class ActivityNovelCreateDetailBindingImpl extends ActivityNovelCreateDetailBinding  {

    /**
     * Maps each view's R.id to its slot in the bindings array; slot 0 is the root ConstraintLayout
     * and slots 1 to 52 are these ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as dirty until invalidateAll or
     * executeBindings sets the word.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.radio_group_novel_type, 2);
        sViewsWithIds.put(R.id.radio_button_novel_short, 3);
        sViewsWithIds.put(R.id.radio_button_novellas, 4);
        sViewsWithIds.put(R.id.radio_button_novel_long, 5);
        sViewsWithIds.put(R.id.tv_novel_inspiration_title, 6);
        sViewsWithIds.put(R.id.btn_ai_write_inspiration, 7);
        sViewsWithIds.put(R.id.ed_novel_inspiration, 8);
        sViewsWithIds.put(R.id.tv_delete_novel_inspiration, 9);
        sViewsWithIds.put(R.id.tv_novel_inspiration_ai_tips, 10);
        sViewsWithIds.put(R.id.tv_novel_inspiration_num, 11);
        sViewsWithIds.put(R.id.tv_novel_name_title, 12);
        sViewsWithIds.put(R.id.tv_novel_name_char, 13);
        sViewsWithIds.put(R.id.ed_novel_name, 14);
        sViewsWithIds.put(R.id.divider_novel_name, 15);
        sViewsWithIds.put(R.id.group_novel_words, 16);
        sViewsWithIds.put(R.id.tv_novel_words_title, 17);
        sViewsWithIds.put(R.id.tv_novel_words_char, 18);
        sViewsWithIds.put(R.id.ed_novel_words, 19);
        sViewsWithIds.put(R.id.divider_novel_words, 20);
        sViewsWithIds.put(R.id.group_novel_chapter, 21);
        sViewsWithIds.put(R.id.tv_novel_chapter_title, 22);
        sViewsWithIds.put(R.id.tv_novel_chapter_char, 23);
        sViewsWithIds.put(R.id.ed_novel_chapter, 24);
        sViewsWithIds.put(R.id.divider_novel_chapter, 25);
        sViewsWithIds.put(R.id.group_novel_info, 26);
        sViewsWithIds.put(R.id.tv_novel_info_title, 27);
        sViewsWithIds.put(R.id.tv_novel_info_char, 28);
        sViewsWithIds.put(R.id.tv_novel_info, 29);
        sViewsWithIds.put(R.id.iv_novel_info_arrow_right, 30);
        sViewsWithIds.put(R.id.divider_novel_info, 31);
        sViewsWithIds.put(R.id.group_novel_roles, 32);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 33);
        sViewsWithIds.put(R.id.tv_novel_roles_char, 34);
        sViewsWithIds.put(R.id.tv_novel_roles, 35);
        sViewsWithIds.put(R.id.iv_novel_roles_arrow_right, 36);
        sViewsWithIds.put(R.id.divider_novel_roles, 37);
        sViewsWithIds.put(R.id.group_novel_synopsis, 38);
        sViewsWithIds.put(R.id.tv_novel_synopsis_title, 39);
        sViewsWithIds.put(R.id.tv_novel_synopsis_char, 40);
        sViewsWithIds.put(R.id.btn_ai_write_synopsis, 41);
        sViewsWithIds.put(R.id.ed_novel_synopsis, 42);
        sViewsWithIds.put(R.id.tv_delete_novel_synopsis, 43);
        sViewsWithIds.put(R.id.tv_novel_synopsis_ai_tips, 44);
        sViewsWithIds.put(R.id.tv_novel_synopsis_num, 45);
        sViewsWithIds.put(R.id.group_novel_cover, 46);
        sViewsWithIds.put(R.id.tv_novel_cover_title, 47);
        sViewsWithIds.put(R.id.recyclerView_novel_cover, 48);
        sViewsWithIds.put(R.id.group_novel_cover1, 49);
        sViewsWithIds.put(R.id.tv_novel_cover_title1, 50);
        sViewsWithIds.put(R.id.recyclerView_novel_cover1, 51);
        sViewsWithIds.put(R.id.btn_create, 52);
    }

    public ActivityNovelCreateDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 53 slots are the root plus the 52 mapped ids; mapBindings walks the view tree from root
        // and puts each view into the slot that sViewsWithIds gives for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    private ActivityNovelCreateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter list; each cast
        // takes the view from the slot assigned to its id above. Some mapped slots, such as 2 (the
        // radio group) and the title TextViews, are located but not passed on.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (com.tortatia.ainovelwexpert.widget.MyEditText) bindings[24]
            , (com.tortatia.ainovelwexpert.widget.TypeEditView) bindings[8]
            , (com.tortatia.ainovelwexpert.widget.MyEditText) bindings[14]
            , (com.tortatia.ainovelwexpert.widget.TypeEditView) bindings[42]
            , (com.tortatia.ainovelwexpert.widget.MyEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x2L is the only flag bit this class sets; hasPendingBindings stays true until
        // executeBindings resets the word to 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the ViewDataBinding machinery instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // Only id 1 is claimed; any other id returns false. A value of the wrong type throws
        // ClassCastException here.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            NovelCreateDetailActivityViewModel viewModel = (NovelCreateDetailActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no binding expressions, the only work is clearing the dirty flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

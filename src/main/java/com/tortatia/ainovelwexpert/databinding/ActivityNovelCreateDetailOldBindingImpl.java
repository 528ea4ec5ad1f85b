/*
 * Connects the older novel-create-detail layout to its binding. mapBindings still locates the
 * views, but none are exposed as fields. It keeps the same dirty-flag cycle as the newer binding:
 * construction tags the root and calls invalidateAll, and executeBindings only clears the flags
 * because the layout binds no expressions. The view model variable is type-checked and then
 * ignored.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NovelCreateDetailActivityViewModel;

public class ActivityNovelCreateDetailOldBindingImpl extends ActivityNovelCreateDetailOldBinding  {

    /**
     * Maps 59 view ids to slots 1 to 59; slot 0 is the root ConstraintLayout. This layout also
     * maps the view_novel_* container views that the newer layout lacks.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits set means dirty until the constructor's invalidateAll sets the word to 0x2L.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.radio_group_novel_type, 2);
        sViewsWithIds.put(R.id.radio_button_novel_short, 3);
        sViewsWithIds.put(R.id.radio_button_novellas, 4);
        sViewsWithIds.put(R.id.radio_button_novel_long, 5);
        sViewsWithIds.put(R.id.view_novel_inspiration_layout, 6);
        sViewsWithIds.put(R.id.tv_novel_inspiration_title, 7);
        sViewsWithIds.put(R.id.btn_ai_write_inspiration, 8);
        sViewsWithIds.put(R.id.ed_novel_inspiration, 9);
        sViewsWithIds.put(R.id.tv_novel_inspiration_num, 10);
        sViewsWithIds.put(R.id.tv_delete_novel_inspiration, 11);
        sViewsWithIds.put(R.id.tv_novel_inspiration_ai_tips, 12);
        sViewsWithIds.put(R.id.view_novel_summarize, 13);
        sViewsWithIds.put(R.id.tv_novel_name_title, 14);
        sViewsWithIds.put(R.id.tv_novel_name_char, 15);
        sViewsWithIds.put(R.id.ed_novel_name, 16);
        sViewsWithIds.put(R.id.view_novel_name, 17);
        sViewsWithIds.put(R.id.tv_novel_words_title, 18);
        sViewsWithIds.put(R.id.tv_novel_words_char, 19);
        sViewsWithIds.put(R.id.ed_novel_words, 20);
        sViewsWithIds.put(R.id.view_novel_words, 21);
        sViewsWithIds.put(R.id.group_novel_words, 22);
        sViewsWithIds.put(R.id.tv_novel_chapter_title, 23);
        sViewsWithIds.put(R.id.tv_novel_chapter_char, 24);
        sViewsWithIds.put(R.id.ed_novel_chapter, 25);
        sViewsWithIds.put(R.id.view_novel_chapter, 26);
        sViewsWithIds.put(R.id.group_novel_chapter, 27);
        sViewsWithIds.put(R.id.tv_novel_info_title, 28);
        sViewsWithIds.put(R.id.tv_novel_info_char, 29);
        sViewsWithIds.put(R.id.tv_novel_info, 30);
        sViewsWithIds.put(R.id.iv_novel_info_arrow_right, 31);
        sViewsWithIds.put(R.id.view_novel_info, 32);
        sViewsWithIds.put(R.id.group_novel_info, 33);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 34);
        sViewsWithIds.put(R.id.tv_novel_roles_char, 35);
        sViewsWithIds.put(R.id.tv_novel_roles, 36);
        sViewsWithIds.put(R.id.iv_novel_roles_arrow_right, 37);
        sViewsWithIds.put(R.id.view_novel_roles, 38);
        sViewsWithIds.put(R.id.group_novel_roles, 39);
        sViewsWithIds.put(R.id.tv_novel_synopsis_title, 40);
        sViewsWithIds.put(R.id.tv_novel_synopsis_char, 41);
        sViewsWithIds.put(R.id.btn_ai_write_synopsis, 42);
        sViewsWithIds.put(R.id.ed_novel_synopsis, 43);
        sViewsWithIds.put(R.id.tv_novel_synopsis_num, 44);
        sViewsWithIds.put(R.id.tv_delete_novel_synopsis, 45);
        sViewsWithIds.put(R.id.tv_novel_synopsis_ai_tips, 46);
        sViewsWithIds.put(R.id.view_novel_synopsis, 47);
        sViewsWithIds.put(R.id.group_novel_synopsis, 48);
        sViewsWithIds.put(R.id.tv_novel_cover_title, 49);
        sViewsWithIds.put(R.id.recyclerView_novel_cover, 50);
        sViewsWithIds.put(R.id.view_novel_cover, 51);
        sViewsWithIds.put(R.id.group_novel_cover, 52);
        sViewsWithIds.put(R.id.view_novel_cover1, 53);
        sViewsWithIds.put(R.id.tv_novel_cover_title1, 54);
        sViewsWithIds.put(R.id.recyclerView_novel_cover1, 55);
        sViewsWithIds.put(R.id.view_space_bottom, 56);
        sViewsWithIds.put(R.id.view_novel_cover_bottom, 57);
        sViewsWithIds.put(R.id.group_novel_cover1, 58);
        sViewsWithIds.put(R.id.btn_create, 59);
    }

    public ActivityNovelCreateDetailOldBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 60 slots are the root plus the 59 mapped ids, so the array size must grow with any id
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    private ActivityNovelCreateDetailOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields and no views passed to the superclass, so the views found by
        // mapBindings are only touched for the root tag below.
        super(bindingComponent, root, 0);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Schedules the first, empty, bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the single flag bit used here; it stays set until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to run executeBindings later instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings use to write
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is claimed and any other id returns false. A value of the wrong type throws
        // ClassCastException.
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all that happens and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}

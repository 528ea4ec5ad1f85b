/*
 * Binds the old short-play creation detail screen through a dirty-flag cycle that three methods
 * share. invalidateAll sets mDirtyFlags and asks for a rebind, hasPendingBindings reports whether
 * any flag is set, and executeBindings resets the flags to zero. Every read or write of
 * mDirtyFlags in this class holds the instance lock. setVariable accepts only variable id 1,
 * checked against the detail view model's type, and onFieldChange never reports a change.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateDetailActivityViewModel;

/**
 * 创建详情
 */
public class ActivityShortPlayCreateDetailOldBindingImpl extends ActivityShortPlayCreateDetailOldBinding {

    /**
     * Static, so every instance shares it. Keys are R.id values, and values run from 1 through 63
     * in the order the static block adds them, with each id added once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is waiting to be bound, and any non-zero value makes hasPendingBindings
     * return true. This class writes it only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    static {
        // Runs once when the class is first initialised, before any constructor call, so every
        // instance sees the full table.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_short_play_summarize, 2);
        sViewsWithIds.put(R.id.tv_short_play_channel_title, 3);
        sViewsWithIds.put(R.id.iv_male, 4);
        sViewsWithIds.put(R.id.tv_male, 5);
        sViewsWithIds.put(R.id.iv_female, 6);
        sViewsWithIds.put(R.id.tv_female, 7);
        sViewsWithIds.put(R.id.divider_short_play_channel, 8);
        sViewsWithIds.put(R.id.tv_short_play_type_title2, 9);
        sViewsWithIds.put(R.id.tv_short_play_type, 10);
        sViewsWithIds.put(R.id.divider_short_play_type, 11);
        sViewsWithIds.put(R.id.tv_short_play_style_title, 12);
        sViewsWithIds.put(R.id.tv_short_play_style, 13);
        sViewsWithIds.put(R.id.divider_short_play_style, 14);
        sViewsWithIds.put(R.id.tv_short_play_episode_title, 15);
        sViewsWithIds.put(R.id.ed_short_play_episode_num, 16);
        sViewsWithIds.put(R.id.divider_short_play_episode, 17);
        sViewsWithIds.put(R.id.tv_short_play_duration_title, 18);
        sViewsWithIds.put(R.id.ed_short_play_duration_num, 19);
        sViewsWithIds.put(R.id.view_short_play_main_storyline, 20);
        sViewsWithIds.put(R.id.tv_short_play_main_storyline_title, 21);
        sViewsWithIds.put(R.id.btn_ai_write_main_storyline, 22);
        sViewsWithIds.put(R.id.ed_short_play_main_storyline, 23);
        sViewsWithIds.put(R.id.iv_delete_short_play_main_storyline, 24);
        sViewsWithIds.put(R.id.tv_short_play_main_storyline_ai_tips, 25);
        sViewsWithIds.put(R.id.tv_short_play_main_storyline_num, 26);
        sViewsWithIds.put(R.id.view_short_play_main_storyline_space, 27);
        sViewsWithIds.put(R.id.view_short_play_roles, 28);
        sViewsWithIds.put(R.id.tv_short_play_roles_title, 29);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 30);
        sViewsWithIds.put(R.id.ed_short_play_roles, 31);
        sViewsWithIds.put(R.id.iv_delete_short_play_roles, 32);
        sViewsWithIds.put(R.id.tv_short_play_roles_ai_tips, 33);
        sViewsWithIds.put(R.id.tv_short_play_roles_num, 34);
        sViewsWithIds.put(R.id.view_short_play_roles_space, 35);
        sViewsWithIds.put(R.id.divider_start, 36);
        sViewsWithIds.put(R.id.tv_tips, 37);
        sViewsWithIds.put(R.id.divider_end, 38);
        sViewsWithIds.put(R.id.view_short_play_name, 39);
        sViewsWithIds.put(R.id.tv_short_play_name_title, 40);
        sViewsWithIds.put(R.id.btn_ai_write_name, 41);
        sViewsWithIds.put(R.id.ed_short_play_name, 42);
        sViewsWithIds.put(R.id.iv_delete_short_play_name, 43);
        sViewsWithIds.put(R.id.tv_short_play_name_ai_tips, 44);
        sViewsWithIds.put(R.id.tv_short_play_name_num, 45);
        sViewsWithIds.put(R.id.view_short_play_name_space, 46);
        sViewsWithIds.put(R.id.view_short_play_requirement, 47);
        sViewsWithIds.put(R.id.tv_short_play_requirement_title, 48);
        sViewsWithIds.put(R.id.btn_ai_write_requirement, 49);
        sViewsWithIds.put(R.id.ed_short_play_requirement, 50);
        sViewsWithIds.put(R.id.iv_delete_short_play_requirement, 51);
        sViewsWithIds.put(R.id.tv_short_play_requirement_ai_tips, 52);
        sViewsWithIds.put(R.id.tv_short_play_requirement_num, 53);
        sViewsWithIds.put(R.id.view_short_play_requirement_space, 54);
        sViewsWithIds.put(R.id.view_short_play_introduction, 55);
        sViewsWithIds.put(R.id.tv_short_play_introduction_title, 56);
        sViewsWithIds.put(R.id.btn_ai_write_introduction, 57);
        sViewsWithIds.put(R.id.ed_short_play_introduction, 58);
        sViewsWithIds.put(R.id.iv_delete_short_play_introduction, 59);
        sViewsWithIds.put(R.id.tv_short_play_introduction_ai_tips, 60);
        sViewsWithIds.put(R.id.tv_short_play_introduction_num, 61);
        sViewsWithIds.put(R.id.view_short_play_introduction_space, 62);
        sViewsWithIds.put(R.id.btn_create, 63);
    }

    /**
     * Hands the binding component, root view and local field count to the superclass unchanged.
     * Apart from the shared static table, this class keeps no view references of its own.
     */
    public ActivityShortPlayCreateDetailOldBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        // Holding the lock keeps this write from interleaving with the read in hasPendingBindings
        // or the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released and asks the superclass to schedule a rebind. For
        // example, after this call mDirtyFlags is 0x2, so hasPendingBindings returns true until
        // executeBindings sets it back to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the 64-bit value is read
        // whole and never mid-update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 1 is accepted. A null value passes the cast, so setVariable(1, null) returns
        // true, and any other id returns false whatever the value.
        if (1 == variableId) {
            // The cast rejects values of the wrong type.
            ShortPlayCreateDetailActivityViewModel viewModel = (ShortPlayCreateDetailActivityViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field tells the superclass that no observed field change calls
        // for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags to 0 and binds nothing else. After this call hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

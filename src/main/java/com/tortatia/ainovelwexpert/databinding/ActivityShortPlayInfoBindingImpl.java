/*
 * Binds the short-play information screen's layout through a dirty-flag cycle shared by three
 * methods. invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reports any
 * non-zero flag, and executeBindings resets the flags to zero. Every access to mDirtyFlags in this
 * class happens under the instance lock. The constructor forwards sixteen typed views to the
 * superclass, setVariable accepts only variable id 1 checked against NoViewModel, and
 * onFieldChange never asks for a rebind.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NoViewModel;

/**
 * 短剧信息
 */
public class ActivityShortPlayInfoBindingImpl extends ActivityShortPlayInfoBinding {

    /**
     * Static and shared by all instances. Each key is an R.id value, and the values run from 1
     * through 58 in the order the static block adds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means no binding work is pending. This class changes it only under synchronized(this):
     * it becomes 0x2 in invalidateAll and 0 in executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Fills the table once at class initialisation, so it is complete before the first
        // constructor runs.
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
        sViewsWithIds.put(R.id.tv_short_play_main_storyline_num, 25);
        sViewsWithIds.put(R.id.view_bottom_short_play_main_storyline, 26);
        sViewsWithIds.put(R.id.view_short_play_roles, 27);
        sViewsWithIds.put(R.id.tv_short_play_roles_title, 28);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 29);
        sViewsWithIds.put(R.id.ed_short_play_roles, 30);
        sViewsWithIds.put(R.id.iv_delete_short_play_roles, 31);
        sViewsWithIds.put(R.id.tv_short_play_roles_num, 32);
        sViewsWithIds.put(R.id.view_bottom_short_play_roles, 33);
        sViewsWithIds.put(R.id.divider_start, 34);
        sViewsWithIds.put(R.id.tv_tips, 35);
        sViewsWithIds.put(R.id.divider_end, 36);
        sViewsWithIds.put(R.id.view_short_play_name, 37);
        sViewsWithIds.put(R.id.tv_short_play_name_title, 38);
        sViewsWithIds.put(R.id.btn_ai_write_name, 39);
        sViewsWithIds.put(R.id.ed_short_play_name, 40);
        sViewsWithIds.put(R.id.iv_delete_short_play_name, 41);
        sViewsWithIds.put(R.id.tv_short_play_name_num, 42);
        sViewsWithIds.put(R.id.view_bottom_short_play_name, 43);
        sViewsWithIds.put(R.id.view_short_play_requirement, 44);
        sViewsWithIds.put(R.id.tv_short_play_requirement_title, 45);
        sViewsWithIds.put(R.id.btn_ai_write_requirement, 46);
        sViewsWithIds.put(R.id.ed_short_play_requirement, 47);
        sViewsWithIds.put(R.id.iv_delete_short_play_requirement, 48);
        sViewsWithIds.put(R.id.tv_short_play_requirement_num, 49);
        sViewsWithIds.put(R.id.view_bottom_short_play_requirement, 50);
        sViewsWithIds.put(R.id.view_short_play_introduction, 51);
        sViewsWithIds.put(R.id.tv_short_play_introduction_title, 52);
        sViewsWithIds.put(R.id.btn_ai_write_introduction, 53);
        sViewsWithIds.put(R.id.ed_short_play_introduction, 54);
        sViewsWithIds.put(R.id.iv_delete_short_play_introduction, 55);
        sViewsWithIds.put(R.id.tv_short_play_introduction_num, 56);
        sViewsWithIds.put(R.id.view_bottom_short_play_introduction, 57);
        sViewsWithIds.put(R.id.btn_create, 58);
    }

    /**
     * The sixteen views reach the superclass in the order received: two AppCompatEditText, five
     * TextView, two AppCompatImageView, then seven more TextView. Views of the same type can trade
     * places without a compile error, so callers must keep this order to bind each field to the
     * right view.
     */
    public ActivityShortPlayInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatEditText editText1, AppCompatEditText editText2, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, AppCompatImageView imageView1,
            AppCompatImageView imageView2, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(bindingComponent, root, editText1, editText2, textView1, textView2, textView3, textView4, textView5,
                imageView1, imageView2, textView6, textView7, textView8, textView9, textView10, textView11,
                textView12);
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the check in hasPendingBindings or the
        // reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the superclass to schedule a rebind once the flag is set. With mDirtyFlags at 0x2,
        // hasPendingBindings returns true until executeBindings clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so the long value is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 1 is taken. A null value passes the cast and still returns true, while any other
        // id returns false.
        if (1 == variableId) {
            // The cast rejects values of the wrong type.
            NoViewModel viewModel = (NoViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever reports a change here, so field updates alone never trigger a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags to 0 is the whole binding step. Afterwards hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

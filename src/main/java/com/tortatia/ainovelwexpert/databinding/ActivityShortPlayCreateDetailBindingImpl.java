/*
 * Builds the short-play detail binding from a root view. mapBindings walks the layout into a
 * 54-slot array using sViewsWithIds. The private constructor casts chosen slots to their view
 * types and hands them to the base class, then tags the root with this binding and calls
 * invalidateAll, so a rebind is pending from the start. With no data expressions, setVariable only
 * type-checks the view model and executeBindings only clears mDirtyFlags.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateDetailActivityViewModel;
import com.tortatia.ainovelwexpert.widget.TypeEditView;

public class ActivityShortPlayCreateDetailBindingImpl extends ActivityShortPlayCreateDetailBinding {

    /**
     * Maps 53 layout ids to slots 1 to 53. Slot 0 of the mapped array holds the root layout, which
     * is why the array has 54 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_short_play_channel_title, 2);
        sViewsWithIds.put(R.id.iv_male, 3);
        sViewsWithIds.put(R.id.tv_male, 4);
        sViewsWithIds.put(R.id.iv_female, 5);
        sViewsWithIds.put(R.id.tv_female, 6);
        sViewsWithIds.put(R.id.tv_short_play_type_title2, 7);
        sViewsWithIds.put(R.id.tv_short_play_type, 8);
        sViewsWithIds.put(R.id.tv_short_play_style_title, 9);
        sViewsWithIds.put(R.id.tv_short_play_style, 10);
        sViewsWithIds.put(R.id.tv_short_play_episode_title, 11);
        sViewsWithIds.put(R.id.ed_short_play_episode_num, 12);
        sViewsWithIds.put(R.id.tv_short_play_duration_title, 13);
        sViewsWithIds.put(R.id.ed_short_play_duration_num, 14);
        sViewsWithIds.put(R.id.view_short_play_main_storyline, 15);
        sViewsWithIds.put(R.id.tv_short_play_main_storyline_title, 16);
        sViewsWithIds.put(R.id.btn_ai_write_main_storyline, 17);
        sViewsWithIds.put(R.id.ed_short_play_main_storyline, 18);
        sViewsWithIds.put(R.id.iv_delete_short_play_main_storyline, 19);
        sViewsWithIds.put(R.id.tv_short_play_main_storyline_ai_tips, 20);
        sViewsWithIds.put(R.id.tv_short_play_main_storyline_num, 21);
        sViewsWithIds.put(R.id.view_short_play_roles, 22);
        sViewsWithIds.put(R.id.tv_short_play_roles_title, 23);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 24);
        sViewsWithIds.put(R.id.ed_short_play_roles, 25);
        sViewsWithIds.put(R.id.iv_delete_short_play_roles, 26);
        sViewsWithIds.put(R.id.tv_short_play_roles_ai_tips, 27);
        sViewsWithIds.put(R.id.tv_short_play_roles_num, 28);
        sViewsWithIds.put(R.id.divider_start, 29);
        sViewsWithIds.put(R.id.tv_tips, 30);
        sViewsWithIds.put(R.id.divider_end, 31);
        sViewsWithIds.put(R.id.view_short_play_name, 32);
        sViewsWithIds.put(R.id.tv_short_play_name_title, 33);
        sViewsWithIds.put(R.id.btn_ai_write_name, 34);
        sViewsWithIds.put(R.id.ed_short_play_name, 35);
        sViewsWithIds.put(R.id.iv_delete_short_play_name, 36);
        sViewsWithIds.put(R.id.tv_short_play_name_ai_tips, 37);
        sViewsWithIds.put(R.id.tv_short_play_name_num, 38);
        sViewsWithIds.put(R.id.view_short_play_requirement, 39);
        sViewsWithIds.put(R.id.tv_short_play_requirement_title, 40);
        sViewsWithIds.put(R.id.btn_ai_write_requirement, 41);
        sViewsWithIds.put(R.id.ed_short_play_requirement, 42);
        sViewsWithIds.put(R.id.iv_delete_short_play_requirement, 43);
        sViewsWithIds.put(R.id.tv_short_play_requirement_ai_tips, 44);
        sViewsWithIds.put(R.id.tv_short_play_requirement_num, 45);
        sViewsWithIds.put(R.id.view_short_play_introduction, 46);
        sViewsWithIds.put(R.id.tv_short_play_introduction_title, 47);
        sViewsWithIds.put(R.id.btn_ai_write_introduction, 48);
        sViewsWithIds.put(R.id.ed_short_play_introduction, 49);
        sViewsWithIds.put(R.id.iv_delete_short_play_introduction, 50);
        sViewsWithIds.put(R.id.tv_short_play_introduction_ai_tips, 51);
        sViewsWithIds.put(R.id.tv_short_play_introduction_num, 52);
        sViewsWithIds.put(R.id.btn_create, 53);
    }

    /**
     * The argument order here is root then component, the reverse of the private constructor. The
     * 54 equals the highest slot in sViewsWithIds plus one, so adding an id past 53 requires
     * raising it. The null means no included layouts are mapped.
     */
    public ActivityShortPlayCreateDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private ActivityShortPlayCreateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The order follows the base constructor's parameters, not the slot
        // numbers: the first argument is slot 48 and the sixth is slot 53. 38 of the 53 mapped
        // views are passed on.
        super(bindingComponent, root, (TextView) bindings[48]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (TextView) bindings[41]
            , (TextView) bindings[24]
            , (TextView) bindings[53]
            , (AppCompatEditText) bindings[14]
            , (AppCompatEditText) bindings[12]
            , (TypeEditView) bindings[49]
            , (TypeEditView) bindings[18]
            , (TypeEditView) bindings[35]
            , (TypeEditView) bindings[42]
            , (TypeEditView) bindings[25]
            , (AppCompatImageView) bindings[50]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[43]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[22]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared on the line before; setRootTag then stores this binding on
        // the root view.
        setRootTag(root);
        // Sets mDirtyFlags to 2 and requests a rebind, so a rebind is pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 returns true. Its value is cast, so a wrong type throws ClassCastException,
        // and then dropped.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            ShortPlayCreateDetailActivityViewModel viewModel = (ShortPlayCreateDetailActivityViewModel) variable;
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
        // Nothing in the layout reads the model, so a rebind only resets the flags.
        synchronized (this) {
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
            // Overwrites the flags with 2 and requests a rebind; executeBindings resets them to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The -1 initializer runs before the private constructor's body. The field is therefore
     * nonzero during construction, and the invalidateAll call in that body then replaces it with
     * 2.
     */
    public long mDirtyFlags = -1L;
}

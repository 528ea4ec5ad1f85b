/*
 * Binds the novel creation form, a scrolling layout with channel check boxes, perspective choices,
 * chapter and volume count inputs, and four text sections that each have btn_ai_write and
 * iv_delete views. The constructor walks the view tree once into 77 slots, passes 49 views to the
 * parent's fields and casts the other 27 without keeping them. It then clears the root's tag, ties
 * the binding to the root and marks it dirty. No expression copies a view model value into a view,
 * so the rebind that invalidateAll schedules only clears the dirty flag, and onFieldChange never
 * asks for one.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NovelCreateActivityViewModel;
import com.tortatia.ainovelwexpert.widget.TypeEditView;

public class ActivityNovelCreateBindingImpl extends ActivityNovelCreateBinding   {

    /**
     * Lookup table for mapBindings: the key is a view's resource id and the value is its index in
     * the bindings array. Lookups go by key, so the order of the put calls does not matter, but
     * each index must be unique and below the slot count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_novel_type, 2);
        sViewsWithIds.put(R.id.tv_novel_type_title1, 3);
        // Each channel option has two entries, the CheckBox and an image view with the _checked
        // suffix. The constructor passes both to the parent as adjacent arguments, for example
        // slots 4 and 5 for male.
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
        // The three count inputs at slots 29, 33 and 36 are AppCompatEditText, unlike the text
        // fields at 47, 56, 64 and 72, which are TypeEditView.
        sViewsWithIds.put(R.id.ed_novel_total_chapter_num, 29);
        sViewsWithIds.put(R.id.divider_novel_total_chapter, 30);
        sViewsWithIds.put(R.id.novel_total_volume_layout, 31);
        sViewsWithIds.put(R.id.tv_novel_total_volume_title, 32);
        sViewsWithIds.put(R.id.ed_novel_total_volume_num, 33);
        sViewsWithIds.put(R.id.divider_novel_total_volume, 34);
        sViewsWithIds.put(R.id.tv_novel_chapter_title, 35);
        sViewsWithIds.put(R.id.ed_novel_chapter_num, 36);
        sViewsWithIds.put(R.id.instructions_layout, 37);
        sViewsWithIds.put(R.id.view_instructions, 38);
        sViewsWithIds.put(R.id.tv_instructions, 39);
        sViewsWithIds.put(R.id.divider_start, 40);
        sViewsWithIds.put(R.id.tv_tips, 41);
        sViewsWithIds.put(R.id.divider_end, 42);
        // The roles, name, cheat and introduction sections repeat one slot pattern: LinearLayout
        // container, RelativeLayout header, title, AI button, TypeEditView, delete icon, then tip
        // and count text views. Roles has one extra sensitive-tips view, at slot 49.
        sViewsWithIds.put(R.id.open_roles_layout, 43);
        sViewsWithIds.put(R.id.view_novel_roles, 44);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 45);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 46);
        sViewsWithIds.put(R.id.ed_novel_roles, 47);
        sViewsWithIds.put(R.id.iv_delete_novel_roles, 48);
        sViewsWithIds.put(R.id.tv_novel_roles_sensitive_tips, 49);
        sViewsWithIds.put(R.id.tv_novel_roles_ai_tips, 50);
        sViewsWithIds.put(R.id.tv_novel_roles_num, 51);
        sViewsWithIds.put(R.id.open_name_layout, 52);
        sViewsWithIds.put(R.id.view_novel_name, 53);
        sViewsWithIds.put(R.id.tv_novel_name_title, 54);
        sViewsWithIds.put(R.id.btn_ai_write_name, 55);
        sViewsWithIds.put(R.id.ed_novel_name, 56);
        sViewsWithIds.put(R.id.iv_delete_novel_name, 57);
        sViewsWithIds.put(R.id.tv_novel_name_ai_tips, 58);
        sViewsWithIds.put(R.id.tv_novel_name_num, 59);
        sViewsWithIds.put(R.id.open_cheat_layout, 60);
        sViewsWithIds.put(R.id.view_novel_cheat, 61);
        sViewsWithIds.put(R.id.tv_novel_cheat_title, 62);
        sViewsWithIds.put(R.id.btn_ai_write_cheat, 63);
        sViewsWithIds.put(R.id.ed_novel_cheat, 64);
        sViewsWithIds.put(R.id.iv_delete_novel_cheat, 65);
        sViewsWithIds.put(R.id.tv_novel_cheat_ai_tips, 66);
        sViewsWithIds.put(R.id.tv_novel_cheat_num, 67);
        sViewsWithIds.put(R.id.open_introduction_layout, 68);
        sViewsWithIds.put(R.id.view_novel_introduction, 69);
        sViewsWithIds.put(R.id.tv_novel_introduction_title, 70);
        sViewsWithIds.put(R.id.btn_ai_write_introduction, 71);
        sViewsWithIds.put(R.id.ed_novel_introduction, 72);
        sViewsWithIds.put(R.id.iv_delete_novel_introduction, 73);
        sViewsWithIds.put(R.id.tv_novel_introduction_ai_tips, 74);
        sViewsWithIds.put(R.id.tv_novel_introduction_num, 75);
        sViewsWithIds.put(R.id.btn_create, 76);
    }

    public ActivityNovelCreateBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slots 1 to 76 each appear once in the table and slot 0 is the root, which gives the 77
        // here. If the layout lacks one of the ids, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, null, sViewsWithIds));
    }
    private ActivityNovelCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, starting with
        // the AI buttons at 63, 71, 55 and 46 and the create button at 76. These 49 views plus the
        // 27 cast below cover all 76 non-root slots. A view of the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root,
            (TextView) bindings[63]
            , (TextView) bindings[71]
            , (TextView) bindings[55]
            , (TextView) bindings[46]
            , (TextView) bindings[76]
            , (CheckBox) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (CheckBox) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (CheckBox) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatEditText) bindings[36]
            , (TypeEditView) bindings[64]
            , (TypeEditView) bindings[72]
            , (TypeEditView) bindings[56]
            , (TypeEditView) bindings[47]
            , (AppCompatEditText) bindings[29]
            , (AppCompatEditText) bindings[33]
            , (LinearLayout) bindings[37]
            , (AppCompatImageView) bindings[65]
            , (AppCompatImageView) bindings[73]
            , (AppCompatImageView) bindings[57]
            , (AppCompatImageView) bindings[48]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[23]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[31]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[43]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[39]
            , (TextView) bindings[35]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[15]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[61]
            , (RelativeLayout) bindings[69]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[44]
        );
        // the remaining views are only type-checked
        View dividerEnd = (View) bindings[42];
        View dividerNovelLabel = (View) bindings[16];
        View dividerNovelPerspective = (View) bindings[25];
        View dividerNovelStyle = (View) bindings[19];
        View dividerNovelTotalChapter = (View) bindings[30];
        View dividerNovelTotalVolume = (View) bindings[34];
        View dividerNovelType = (View) bindings[13];
        View dividerStart = (View) bindings[40];
        LinearLayout duplexLayout1 = (LinearLayout) bindings[26];
        TextView tvFirstPerson = (TextView) bindings[22];
        TextView tvNovelCheatTitle = (TextView) bindings[62];
        TextView tvNovelIntroductionTitle = (TextView) bindings[70];
        TextView tvNovelLabelTitle = (TextView) bindings[14];
        TextView tvNovelNameTitle = (TextView) bindings[54];
        TextView tvNovelPerspectiveTitle = (TextView) bindings[20];
        TextView tvNovelRolesSensitiveTips = (TextView) bindings[49];
        TextView tvNovelRolesTitle = (TextView) bindings[45];
        TextView tvNovelStyleTitle = (TextView) bindings[17];
        TextView tvNovelTotalChapterTitle = (TextView) bindings[28];
        TextView tvNovelTotalVolumeTitle = (TextView) bindings[32];
        TextView tvNovelTypeTitle1 = (TextView) bindings[3];
        TextView tvNovelTypeTitle2 = (TextView) bindings[11];
        TextView tvThirdPerson = (TextView) bindings[24];
        TextView tvTips = (TextView) bindings[41];
        View viewInstructions = (View) bindings[38];
        LinearLayout viewNovelSummarize = (LinearLayout) bindings[10];
        LinearLayout viewNovelType = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field starts as all ones from its initializer. This call replaces it with 0x2, so a
        // new binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write is inside the lock because Java does not guarantee that a plain long
                // write is atomic across threads. Any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to run executeBindings later, and hasPendingBindings returns true
        // until then.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers, so the check sees the latest
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(1, vm) returns true, while setVariable(2, vm) returns false and
        // changes nothing. A null for id 1 passes the cast and still returns true.
        if (1 == variableId) {
            // the view model is only type-checked, not kept
            NovelCreateActivityViewModel vm = (NovelCreateActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views, so clearing the flag is the whole rebind. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

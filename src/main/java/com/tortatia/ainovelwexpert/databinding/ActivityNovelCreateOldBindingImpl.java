/*
 * Binds the novel-creation form layout to its views: a static table gives each view id a slot
 * number, the public constructor has the views collected into an array of that many slots, and the
 * private constructor casts each slot to its widget type, tags the root and asks for a first
 * rebind. No data flows into the views: setVariable accepts a view model under id 1 without using
 * it, and executeBindings only clears the dirty flags. Those flags are set by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings, and all three touch them under
 * the lock on this object.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NovelCreateActivityViewModel;
import com.tortatia.ainovelwexpert.widget.MyEditText;
import com.tortatia.ainovelwexpert.widget.TypeEditView;
import com.tortatia.ainovelwexpert.widget.TypeWriterView;

/**
 * Binding for the creation form; every view is reached only through the slot array built at
 * construction, so this class keeps no view fields of its own.
 */
@SuppressWarnings("unchecked")
public class ActivityNovelCreateOldBindingImpl extends com.tortatia.ainovelwexpert.databinding.ActivityNovelCreateOldBinding  {

    /**
     * Maps each view resource id to its slot in the bindings array; slots run from 1 to 101 with
     * no gaps or repeats, and slot 0 is left for the root layout, which has no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class is loaded and shared by all instances of this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_novel_type, 2);
        sViewsWithIds.put(R.id.tv_novel_type_title1, 3);
        // Each channel checkbox is followed by an image view in the next slot (4 and 5, 6 and 7, 8
        // and 9), and the constructor casts those partners to AppCompatImageView.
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
        sViewsWithIds.put(R.id.group_novel_perspective, 26);
        // Slots 27 to 37 cover the chapter and volume count inputs; slots 30, 34 and 37 are cast
        // to AppCompatEditText in the constructor.
        sViewsWithIds.put(R.id.duplex_layout1, 27);
        sViewsWithIds.put(R.id.novel_total_chapter_layout, 28);
        sViewsWithIds.put(R.id.tv_novel_total_chapter_title, 29);
        sViewsWithIds.put(R.id.ed_novel_total_chapter_num, 30);
        sViewsWithIds.put(R.id.divider_novel_total_chapter, 31);
        sViewsWithIds.put(R.id.novel_total_volume_layout, 32);
        sViewsWithIds.put(R.id.tv_novel_total_volume_title, 33);
        sViewsWithIds.put(R.id.ed_novel_total_volume_num, 34);
        sViewsWithIds.put(R.id.divider_novel_total_volume, 35);
        sViewsWithIds.put(R.id.tv_novel_chapter_title, 36);
        sViewsWithIds.put(R.id.ed_novel_chapter_num, 37);
        sViewsWithIds.put(R.id.view_instructions, 38);
        sViewsWithIds.put(R.id.tv_instructions, 39);
        sViewsWithIds.put(R.id.view_space1, 40);
        // From here each text section repeats one run of views: a container, a title, a
        // btn_ai_write button, an input, a delete icon, a tips line and a count. Some sections add
        // a typewriter text view or a spacer.
        sViewsWithIds.put(R.id.view_novel_main_storyline, 41);
        sViewsWithIds.put(R.id.tv_novel_main_storyline_title, 42);
        sViewsWithIds.put(R.id.btn_ai_write_main_storyline, 43);
        sViewsWithIds.put(R.id.ed_novel_main_storyline, 44);
        sViewsWithIds.put(R.id.iv_delete_novel_main_storyline, 45);
        sViewsWithIds.put(R.id.tv_novel_main_storyline_ai_tips, 46);
        sViewsWithIds.put(R.id.tv_novel_main_storyline_num, 47);
        sViewsWithIds.put(R.id.view_novel_roles, 48);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 49);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 50);
        sViewsWithIds.put(R.id.tv_novel_roles, 51);
        sViewsWithIds.put(R.id.ed_novel_roles, 52);
        sViewsWithIds.put(R.id.iv_delete_novel_roles, 53);
        sViewsWithIds.put(R.id.tv_novel_roles_ai_tips, 54);
        sViewsWithIds.put(R.id.tv_novel_roles_num, 55);
        sViewsWithIds.put(R.id.view_novel_roles_space, 56);
        sViewsWithIds.put(R.id.divider_start, 57);
        sViewsWithIds.put(R.id.tv_tips, 58);
        sViewsWithIds.put(R.id.divider_end, 59);
        sViewsWithIds.put(R.id.view_novel_name, 60);
        sViewsWithIds.put(R.id.tv_novel_name_title, 61);
        sViewsWithIds.put(R.id.btn_ai_write_name, 62);
        sViewsWithIds.put(R.id.ed_novel_name, 63);
        sViewsWithIds.put(R.id.tv_novel_name, 64);
        sViewsWithIds.put(R.id.iv_delete_novel_name, 65);
        sViewsWithIds.put(R.id.tv_novel_name_ai_tips, 66);
        sViewsWithIds.put(R.id.tv_novel_name_num, 67);
        sViewsWithIds.put(R.id.view_novel_name_space, 68);
        sViewsWithIds.put(R.id.view_novel_worldview, 69);
        sViewsWithIds.put(R.id.tv_novel_worldview_title, 70);
        sViewsWithIds.put(R.id.btn_ai_write_worldview, 71);
        sViewsWithIds.put(R.id.ed_novel_worldview, 72);
        sViewsWithIds.put(R.id.iv_delete_novel_worldview, 73);
        sViewsWithIds.put(R.id.tv_novel_worldview_ai_tips, 74);
        sViewsWithIds.put(R.id.tv_novel_worldview_num, 75);
        sViewsWithIds.put(R.id.view_novel_cheat, 76);
        sViewsWithIds.put(R.id.tv_novel_cheat_title, 77);
        sViewsWithIds.put(R.id.btn_ai_write_cheat, 78);
        sViewsWithIds.put(R.id.ed_novel_cheat, 79);
        sViewsWithIds.put(R.id.tv_novel_cheat, 80);
        sViewsWithIds.put(R.id.iv_delete_novel_cheat, 81);
        sViewsWithIds.put(R.id.tv_novel_cheat_ai_tips, 82);
        sViewsWithIds.put(R.id.tv_novel_cheat_num, 83);
        sViewsWithIds.put(R.id.view_novel_cheat_space, 84);
        sViewsWithIds.put(R.id.view_novel_requirement, 85);
        sViewsWithIds.put(R.id.tv_novel_requirement_title, 86);
        sViewsWithIds.put(R.id.btn_ai_write_requirement, 87);
        sViewsWithIds.put(R.id.ed_novel_requirement, 88);
        sViewsWithIds.put(R.id.iv_delete_novel_requirement, 89);
        sViewsWithIds.put(R.id.tv_novel_requirement_ai_tips, 90);
        sViewsWithIds.put(R.id.tv_novel_requirement_num, 91);
        sViewsWithIds.put(R.id.view_novel_introduction, 92);
        sViewsWithIds.put(R.id.tv_novel_introduction_title, 93);
        sViewsWithIds.put(R.id.btn_ai_write_introduction, 94);
        sViewsWithIds.put(R.id.ed_novel_introduction, 95);
        sViewsWithIds.put(R.id.tv_novel_introduction, 96);
        sViewsWithIds.put(R.id.iv_delete_novel_introduction, 97);
        sViewsWithIds.put(R.id.tv_novel_introduction_ai_tips, 98);
        sViewsWithIds.put(R.id.tv_novel_introduction_num, 99);
        sViewsWithIds.put(R.id.view_novel_introduction_space, 100);
        // btn_create takes the highest slot, 101, so the array requested from mapBindings needs
        // 102 entries.
        sViewsWithIds.put(R.id.btn_create, 101);
    }

    /**
     * The caller supplies an already inflated root, and mapBindings returns an Object[102] in
     * which bindings[k] is the view registered under slot k in sViewsWithIds, with the root at k =
     * 0.
     */
    public ActivityNovelCreateOldBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings runs inside the this(...) argument list, before either constructor body, so
        // the array exists by the time the private constructor casts from it. The null argument
        // passes no included-layout table. The count 102 must stay one above the largest slot, or
        // slot 101 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, null, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast below throws ClassCastException if the layout puts
     * a different widget type at that slot, while a null slot passes the cast unchanged.
     */
    private ActivityNovelCreateOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 is the number of observable fields this binding tracks, which is why
        // onFieldChange never has a field to react to.
        super(bindingComponent, root, 0);
        // Only type-checked; the base binding keeps no reference to these views.
        TextView btnAiWriteCheat = (TextView) bindings[78];
        TextView btnAiWriteIntroduction = (TextView) bindings[94];
        TextView btnAiWriteMainStoryline = (TextView) bindings[43];
        TextView btnAiWriteName = (TextView) bindings[62];
        TextView btnAiWriteRequirement = (TextView) bindings[87];
        TextView btnAiWriteRoles = (TextView) bindings[50];
        TextView btnAiWriteWorldview = (TextView) bindings[71];
        TextView btnCreate = (TextView) bindings[101];
        CheckBox checkBoxChannelFemale = (CheckBox) bindings[6];
        AppCompatImageView checkBoxChannelFemaleChecked = (AppCompatImageView) bindings[7];
        CheckBox checkBoxChannelMale = (CheckBox) bindings[4];
        AppCompatImageView checkBoxChannelMaleChecked = (AppCompatImageView) bindings[5];
        CheckBox checkBoxChannelOther = (CheckBox) bindings[8];
        AppCompatImageView checkBoxChannelOtherChecked = (AppCompatImageView) bindings[9];
        View dividerEnd = (View) bindings[59];
        View dividerNovelLabel = (View) bindings[16];
        View dividerNovelPerspective = (View) bindings[25];
        View dividerNovelStyle = (View) bindings[19];
        View dividerNovelTotalChapter = (View) bindings[31];
        View dividerNovelTotalVolume = (View) bindings[35];
        View dividerNovelType = (View) bindings[13];
        View dividerStart = (View) bindings[57];
        LinearLayout duplexLayout1 = (LinearLayout) bindings[27];
        AppCompatEditText edNovelChapterNum = (AppCompatEditText) bindings[37];
        AppCompatEditText edNovelCheat = (AppCompatEditText) bindings[79];
        AppCompatEditText edNovelIntroduction = (AppCompatEditText) bindings[95];
        // Slots 44, 88 and 72 must hold the project's MyEditText and slot 52 a TypeEditView, while
        // the other inputs need only be AppCompatEditText.
        MyEditText edNovelMainStoryline = (MyEditText) bindings[44];
        AppCompatEditText edNovelName = (AppCompatEditText) bindings[63];
        MyEditText edNovelRequirement = (MyEditText) bindings[88];
        TypeEditView edNovelRoles = (TypeEditView) bindings[52];
        AppCompatEditText edNovelTotalChapterNum = (AppCompatEditText) bindings[30];
        AppCompatEditText edNovelTotalVolumeNum = (AppCompatEditText) bindings[34];
        MyEditText edNovelWorldview = (MyEditText) bindings[72];
        Group groupNovelPerspective = (Group) bindings[26];
        AppCompatImageView ivDeleteNovelCheat = (AppCompatImageView) bindings[81];
        AppCompatImageView ivDeleteNovelIntroduction = (AppCompatImageView) bindings[97];
        AppCompatImageView ivDeleteNovelMainStoryline = (AppCompatImageView) bindings[45];
        AppCompatImageView ivDeleteNovelName = (AppCompatImageView) bindings[65];
        AppCompatImageView ivDeleteNovelRequirement = (AppCompatImageView) bindings[89];
        AppCompatImageView ivDeleteNovelRoles = (AppCompatImageView) bindings[53];
        AppCompatImageView ivDeleteNovelWorldview = (AppCompatImageView) bindings[73];
        AppCompatImageView ivFirstPerson = (AppCompatImageView) bindings[21];
        AppCompatImageView ivThirdPerson = (AppCompatImageView) bindings[23];
        ConstraintLayout novelTotalChapterLayout = (ConstraintLayout) bindings[28];
        ConstraintLayout novelTotalVolumeLayout = (ConstraintLayout) bindings[32];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        TextView tvFirstPerson = (TextView) bindings[22];
        TextView tvInstructions = (TextView) bindings[39];
        TextView tvNovelChapterTitle = (TextView) bindings[36];
        // Slots 51, 64, 80 and 96 must each hold a TypeWriterView, one per section that has a
        // typewriter text line.
        TypeWriterView tvNovelCheat = (TypeWriterView) bindings[80];
        TextView tvNovelCheatAiTips = (TextView) bindings[82];
        TextView tvNovelCheatNum = (TextView) bindings[83];
        TextView tvNovelCheatTitle = (TextView) bindings[77];
        TypeWriterView tvNovelIntroduction = (TypeWriterView) bindings[96];
        TextView tvNovelIntroductionAiTips = (TextView) bindings[98];
        TextView tvNovelIntroductionNum = (TextView) bindings[99];
        TextView tvNovelIntroductionTitle = (TextView) bindings[93];
        TextView tvNovelLabel = (TextView) bindings[15];
        TextView tvNovelLabelTitle = (TextView) bindings[14];
        TextView tvNovelMainStorylineAiTips = (TextView) bindings[46];
        TextView tvNovelMainStorylineNum = (TextView) bindings[47];
        TextView tvNovelMainStorylineTitle = (TextView) bindings[42];
        TypeWriterView tvNovelName = (TypeWriterView) bindings[64];
        TextView tvNovelNameAiTips = (TextView) bindings[66];
        TextView tvNovelNameNum = (TextView) bindings[67];
        TextView tvNovelNameTitle = (TextView) bindings[61];
        TextView tvNovelPerspectiveTitle = (TextView) bindings[20];
        TextView tvNovelRequirementAiTips = (TextView) bindings[90];
        TextView tvNovelRequirementNum = (TextView) bindings[91];
        TextView tvNovelRequirementTitle = (TextView) bindings[86];
        TypeWriterView tvNovelRoles = (TypeWriterView) bindings[51];
        TextView tvNovelRolesAiTips = (TextView) bindings[54];
        TextView tvNovelRolesNum = (TextView) bindings[55];
        TextView tvNovelRolesTitle = (TextView) bindings[49];
        TextView tvNovelStyle = (TextView) bindings[18];
        TextView tvNovelStyleTitle = (TextView) bindings[17];
        TextView tvNovelTotalChapterTitle = (TextView) bindings[29];
        TextView tvNovelTotalVolumeTitle = (TextView) bindings[33];
        TextView tvNovelType = (TextView) bindings[12];
        TextView tvNovelTypeTitle1 = (TextView) bindings[3];
        TextView tvNovelTypeTitle2 = (TextView) bindings[11];
        TextView tvNovelWorldviewAiTips = (TextView) bindings[74];
        TextView tvNovelWorldviewNum = (TextView) bindings[75];
        TextView tvNovelWorldviewTitle = (TextView) bindings[70];
        TextView tvThirdPerson = (TextView) bindings[24];
        TextView tvTips = (TextView) bindings[58];
        View viewInstructions = (View) bindings[38];
        View viewNovelCheat = (View) bindings[76];
        View viewNovelCheatSpace = (View) bindings[84];
        View viewNovelIntroduction = (View) bindings[92];
        View viewNovelIntroductionSpace = (View) bindings[100];
        View viewNovelMainStoryline = (View) bindings[41];
        View viewNovelName = (View) bindings[60];
        View viewNovelNameSpace = (View) bindings[68];
        View viewNovelRequirement = (View) bindings[85];
        View viewNovelRoles = (View) bindings[48];
        View viewNovelRolesSpace = (View) bindings[56];
        View viewNovelSummarize = (View) bindings[10];
        View viewNovelType = (View) bindings[2];
        View viewNovelWorldview = (View) bindings[69];
        View viewSpace1 = (View) bindings[40];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once slot 0's tag is cleared, setRootTag links this binding to the root view, so the
        // binding can be found again from that view.
        setRootTag(root);
        // The field initializer ran as soon as super returned, so mDirtyFlags is all ones at this
        // point; invalidateAll lowers it to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // hasPendingBindings and executeBindings take the same lock, so each sees the flags either
        // before or after this write, never partway through it.
        synchronized(this) {
                // Only bit 0x2 is set. No code here tests single bits, so any nonzero value reads
                // as pending.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class for a rebind once the flags are set, after the lock is released.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll, because those are the two methods in this class that write mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for variable id 1 and false for every other id, so the caller learns the
     * variable does not belong to this layout. A null value under id 1 also returns true, but a
     * value of another type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The view model is only type-checked; this layout binds nothing from it.
            NovelCreateActivityViewModel viewModel = (NovelCreateActivityViewModel) variable;
        }
        else {
            // An unknown id is reported through the return value, not through an exception.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because super was told there are no observable fields, no field change can require a rebind,
     * so this always reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit without touching any view, since nothing in this layout is bound to
     * data. After it runs, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

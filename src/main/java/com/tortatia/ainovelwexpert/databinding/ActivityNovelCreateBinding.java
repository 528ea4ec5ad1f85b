/*
 * Holds final references to the views of a long edit form, each passed once into the constructor
 * and kept in the same-named public field. Screen code reads and changes the views through these
 * fields without lookups. The fields fall into sets that share a name stem (Cheat, Introduction,
 * Name, Roles), each with a TypeEditView, an image, a count TextView, a tips TextView, an open
 * LinearLayout and a RelativeLayout wrapper. This class attaches no listeners and sets no text;
 * all behaviour comes from the code that holds it.
 */
package com.tortatia.ainovelwexpert.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.TypeEditView;

/**
 * Views of the novel create screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelCreateBinding extends ViewDataBinding {

    /**
     * The four AI-write controls are TextViews with no listeners attached here, so they do nothing
     * until a caller adds one.
     */
    public final TextView btnAiWriteCheat;
    public final TextView btnAiWriteIntroduction;
    public final TextView btnAiWriteName;
    public final TextView btnAiWriteRoles;
    public final TextView btnCreate;
    /**
     * Each of the three channel choices has a CheckBox and a separate AppCompatImageView whose
     * name ends in Checked. These are distinct views, and nothing here links their states.
     */
    public final CheckBox checkBoxChannelFemale;
    public final AppCompatImageView checkBoxChannelFemaleChecked;
    public final CheckBox checkBoxChannelMale;
    public final AppCompatImageView checkBoxChannelMaleChecked;
    public final CheckBox checkBoxChannelOther;
    public final AppCompatImageView checkBoxChannelOtherChecked;
    /**
     * The three count inputs are plain AppCompatEditText, so this class does no number parsing.
     * Turning their text into a number, including the empty and non-numeric cases, is left to the
     * reader.
     */
    public final AppCompatEditText edNovelChapterNum;
    /**
     * These four are typed as TypeEditView rather than a platform EditText, so that widget's own
     * members can be reached without a cast.
     */
    public final TypeEditView edNovelCheat;
    public final TypeEditView edNovelIntroduction;
    public final TypeEditView edNovelName;
    public final TypeEditView edNovelRoles;
    public final AppCompatEditText edNovelTotalChapterNum;
    public final AppCompatEditText edNovelTotalVolumeNum;
    public final LinearLayout instructionsLayout;
    public final AppCompatImageView ivDeleteNovelCheat;
    public final AppCompatImageView ivDeleteNovelIntroduction;
    public final AppCompatImageView ivDeleteNovelName;
    public final AppCompatImageView ivDeleteNovelRoles;
    /**
     * Two separate image views; nothing here makes selecting one clear the other.
     */
    public final AppCompatImageView ivFirstPerson;
    public final AppCompatImageView ivThirdPerson;
    /**
     * Hiding a ConstraintLayout also hides all its children, so one visibility call on either of
     * these covers whatever it holds.
     */
    public final ConstraintLayout novelTotalChapterLayout;
    public final ConstraintLayout novelTotalVolumeLayout;
    /**
     * Four LinearLayout fields, kept only as references; no click handling is attached to them
     * here.
     */
    public final LinearLayout openCheatLayout;
    public final LinearLayout openIntroductionLayout;
    public final LinearLayout openNameLayout;
    public final LinearLayout openRolesLayout;
    /**
     * The NestedScrollView is the form's scroll container; calling scrollTo or smoothScrollTo on
     * it moves its content, for example to bring a chosen field into view.
     */
    public final NestedScrollView scrollView;
    public final TextView tvInstructions;
    public final TextView tvNovelChapterTitle;
    /**
     * Each text part has its own tips and count TextView. They show whatever the layout gave them
     * and change only when a caller sets their text.
     */
    public final TextView tvNovelCheatAiTips;
    public final TextView tvNovelCheatNum;
    public final TextView tvNovelIntroductionAiTips;
    public final TextView tvNovelIntroductionNum;
    public final TextView tvNovelLabel;
    public final TextView tvNovelNameAiTips;
    public final TextView tvNovelNameNum;
    public final TextView tvNovelRolesAiTips;
    public final TextView tvNovelRolesNum;
    public final TextView tvNovelStyle;
    public final TextView tvNovelType;
    /**
     * RelativeLayout wrappers, one per text part; like every other field, they are set once and
     * never replaced.
     */
    public final RelativeLayout viewNovelCheat;
    public final RelativeLayout viewNovelIntroduction;
    public final RelativeLayout viewNovelName;
    public final RelativeLayout viewNovelRoles;

    /**
     * Parameters follow the alphabetical order of the field names, and most share a type, so
     * swapping neighbours such as btnAiWriteCheat and btnAiWriteIntroduction compiles but binds
     * the wrong views. A new view needs a parameter, a field and an assignment together, since a
     * final field left unassigned fails to compile.
     */
    public ActivityNovelCreateBinding(DataBindingComponent bindingComponent, View root,
            TextView btnAiWriteCheat, TextView btnAiWriteIntroduction, TextView btnAiWriteName,
            TextView btnAiWriteRoles, TextView btnCreate, CheckBox checkBoxChannelFemale,
            AppCompatImageView checkBoxChannelFemaleChecked, CheckBox checkBoxChannelMale,
            AppCompatImageView checkBoxChannelMaleChecked, CheckBox checkBoxChannelOther,
            AppCompatImageView checkBoxChannelOtherChecked, AppCompatEditText edNovelChapterNum,
            TypeEditView edNovelCheat, TypeEditView edNovelIntroduction, TypeEditView edNovelName,
            TypeEditView edNovelRoles, AppCompatEditText edNovelTotalChapterNum,
            AppCompatEditText edNovelTotalVolumeNum, LinearLayout instructionsLayout,
            AppCompatImageView ivDeleteNovelCheat, AppCompatImageView ivDeleteNovelIntroduction,
            AppCompatImageView ivDeleteNovelName, AppCompatImageView ivDeleteNovelRoles,
            AppCompatImageView ivFirstPerson, AppCompatImageView ivThirdPerson,
            ConstraintLayout novelTotalChapterLayout, ConstraintLayout novelTotalVolumeLayout,
            LinearLayout openCheatLayout, LinearLayout openIntroductionLayout, LinearLayout openNameLayout,
            LinearLayout openRolesLayout, NestedScrollView scrollView, TextView tvInstructions,
            TextView tvNovelChapterTitle, TextView tvNovelCheatAiTips, TextView tvNovelCheatNum,
            TextView tvNovelIntroductionAiTips, TextView tvNovelIntroductionNum, TextView tvNovelLabel,
            TextView tvNovelNameAiTips, TextView tvNovelNameNum, TextView tvNovelRolesAiTips,
            TextView tvNovelRolesNum, TextView tvNovelStyle, TextView tvNovelType,
            RelativeLayout viewNovelCheat, RelativeLayout viewNovelIntroduction,
            RelativeLayout viewNovelName, RelativeLayout viewNovelRoles) {
        // The Object cast picks the ViewDataBinding overload that takes the component as Object.
        super((Object) bindingComponent, root, 0);
        // These assignments come after the super call because Java runs the superclass constructor
        // first; their own order has no effect.
        this.btnAiWriteCheat = btnAiWriteCheat;
        this.btnAiWriteIntroduction = btnAiWriteIntroduction;
        this.btnAiWriteName = btnAiWriteName;
        this.btnAiWriteRoles = btnAiWriteRoles;
        this.btnCreate = btnCreate;
        this.checkBoxChannelFemale = checkBoxChannelFemale;
        this.checkBoxChannelFemaleChecked = checkBoxChannelFemaleChecked;
        this.checkBoxChannelMale = checkBoxChannelMale;
        this.checkBoxChannelMaleChecked = checkBoxChannelMaleChecked;
        this.checkBoxChannelOther = checkBoxChannelOther;
        this.checkBoxChannelOtherChecked = checkBoxChannelOtherChecked;
        this.edNovelChapterNum = edNovelChapterNum;
        this.edNovelCheat = edNovelCheat;
        this.edNovelIntroduction = edNovelIntroduction;
        this.edNovelName = edNovelName;
        this.edNovelRoles = edNovelRoles;
        this.edNovelTotalChapterNum = edNovelTotalChapterNum;
        this.edNovelTotalVolumeNum = edNovelTotalVolumeNum;
        this.instructionsLayout = instructionsLayout;
        this.ivDeleteNovelCheat = ivDeleteNovelCheat;
        this.ivDeleteNovelIntroduction = ivDeleteNovelIntroduction;
        this.ivDeleteNovelName = ivDeleteNovelName;
        this.ivDeleteNovelRoles = ivDeleteNovelRoles;
        this.ivFirstPerson = ivFirstPerson;
        this.ivThirdPerson = ivThirdPerson;
        this.novelTotalChapterLayout = novelTotalChapterLayout;
        this.novelTotalVolumeLayout = novelTotalVolumeLayout;
        this.openCheatLayout = openCheatLayout;
        this.openIntroductionLayout = openIntroductionLayout;
        this.openNameLayout = openNameLayout;
        this.openRolesLayout = openRolesLayout;
        this.scrollView = scrollView;
        this.tvInstructions = tvInstructions;
        this.tvNovelChapterTitle = tvNovelChapterTitle;
        this.tvNovelCheatAiTips = tvNovelCheatAiTips;
        this.tvNovelCheatNum = tvNovelCheatNum;
        this.tvNovelIntroductionAiTips = tvNovelIntroductionAiTips;
        this.tvNovelIntroductionNum = tvNovelIntroductionNum;
        this.tvNovelLabel = tvNovelLabel;
        this.tvNovelNameAiTips = tvNovelNameAiTips;
        this.tvNovelNameNum = tvNovelNameNum;
        this.tvNovelRolesAiTips = tvNovelRolesAiTips;
        this.tvNovelRolesNum = tvNovelRolesNum;
        this.tvNovelStyle = tvNovelStyle;
        this.tvNovelType = tvNovelType;
        this.viewNovelCheat = viewNovelCheat;
        this.viewNovelIntroduction = viewNovelIntroduction;
        this.viewNovelName = viewNovelName;
        this.viewNovelRoles = viewNovelRoles;
    }
}

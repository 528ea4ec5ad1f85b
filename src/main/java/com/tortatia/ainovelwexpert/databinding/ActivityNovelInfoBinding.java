/*
 * Holds final references to the views of a novel form whose Cheat, Introduction, Name and Roles
 * parts are TypeWriterView, each set once by the constructor and read through public fields. Most
 * field names match those in ActivityNovelCreateBinding. Those four fields have a different type,
 * though, and this class has no layout, tips or scroll fields, so code written against one binding
 * cannot take the other. The only shared supertype is ViewDataBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.TypeWriterView;

/**
 * Views of the read-only novel info screen. The count 0 passed to super means no observable fields
 * are tracked.
 */
public abstract class ActivityNovelInfoBinding extends ViewDataBinding {

    /**
     * Four AI-write TextViews kept as fields; no listeners are attached here, so they do nothing
     * until a caller adds one.
     */
    public final TextView btnAiWriteCheat;
    public final TextView btnAiWriteIntroduction;
    public final TextView btnAiWriteName;
    public final TextView btnAiWriteRoles;
    /**
     * Each channel choice has a CheckBox and a separate image view whose name ends in Checked;
     * nothing here keeps the two in step.
     */
    public final CheckBox checkBoxChannelFemale;
    public final AppCompatImageView checkBoxChannelFemaleChecked;
    public final CheckBox checkBoxChannelMale;
    public final AppCompatImageView checkBoxChannelMaleChecked;
    public final CheckBox checkBoxChannelOther;
    public final AppCompatImageView checkBoxChannelOtherChecked;
    /**
     * Plain AppCompatEditText fields hold text only. Any numeric parsing, including its empty or
     * non-numeric cases, belongs to the code that reads them.
     */
    public final AppCompatEditText edNovelChapterNum;
    /**
     * Typed as TypeWriterView, while the same four names in ActivityNovelCreateBinding hold
     * TypeEditView, so a helper typed for one widget class will not accept the other's field.
     */
    public final TypeWriterView edNovelCheat;
    public final TypeWriterView edNovelIntroduction;
    public final TypeWriterView edNovelName;
    public final TypeWriterView edNovelRoles;
    public final AppCompatEditText edNovelTotalChapterNum;
    public final AppCompatEditText edNovelTotalVolumeNum;
    /**
     * Four delete images and the two person images are independent views; nothing here links their
     * states or attaches handling.
     */
    public final AppCompatImageView ivDeleteNovelCheat;
    public final AppCompatImageView ivDeleteNovelIntroduction;
    public final AppCompatImageView ivDeleteNovelName;
    public final AppCompatImageView ivDeleteNovelRoles;
    public final AppCompatImageView ivFirstPerson;
    public final AppCompatImageView ivThirdPerson;
    /**
     * Hiding a ConstraintLayout hides all its children too, so one visibility call on either
     * covers its contents.
     */
    public final ConstraintLayout novelTotalChapterLayout;
    public final ConstraintLayout novelTotalVolumeLayout;
    /**
     * The count and label TextViews show whatever text the layout gave them until a caller sets
     * new text.
     */
    public final TextView tvNovelChapterTitle;
    public final TextView tvNovelCheatNum;
    public final TextView tvNovelIntroductionNum;
    public final TextView tvNovelLabel;
    public final TextView tvNovelNameNum;
    public final TextView tvNovelRolesNum;
    public final TextView tvNovelStyle;
    public final TextView tvNovelType;

    /**
     * Parameters follow the alphabetical order of the field names, and many share a type, so
     * swapping neighbours such as tvNovelStyle and tvNovelType compiles but binds the wrong views.
     * A new view needs a parameter, a final field and an assignment together.
     */
    public ActivityNovelInfoBinding(DataBindingComponent bindingComponent, View root,
            TextView btnAiWriteCheat, TextView btnAiWriteIntroduction, TextView btnAiWriteName,
            TextView btnAiWriteRoles, CheckBox checkBoxChannelFemale,
            AppCompatImageView checkBoxChannelFemaleChecked, CheckBox checkBoxChannelMale,
            AppCompatImageView checkBoxChannelMaleChecked, CheckBox checkBoxChannelOther,
            AppCompatImageView checkBoxChannelOtherChecked, AppCompatEditText edNovelChapterNum,
            TypeWriterView edNovelCheat, TypeWriterView edNovelIntroduction, TypeWriterView edNovelName,
            TypeWriterView edNovelRoles, AppCompatEditText edNovelTotalChapterNum,
            AppCompatEditText edNovelTotalVolumeNum, AppCompatImageView ivDeleteNovelCheat,
            AppCompatImageView ivDeleteNovelIntroduction, AppCompatImageView ivDeleteNovelName,
            AppCompatImageView ivDeleteNovelRoles, AppCompatImageView ivFirstPerson,
            AppCompatImageView ivThirdPerson, ConstraintLayout novelTotalChapterLayout,
            ConstraintLayout novelTotalVolumeLayout, TextView tvNovelChapterTitle, TextView tvNovelCheatNum,
            TextView tvNovelIntroductionNum, TextView tvNovelLabel, TextView tvNovelNameNum,
            TextView tvNovelRolesNum, TextView tvNovelStyle, TextView tvNovelType) {
        // The Object cast chooses the ViewDataBinding overload that takes the component as Object.
        super((Object) bindingComponent, root, 0);
        // Java runs the superclass constructor before these assignments; each field is written
        // only here, and the order of the writes has no effect.
        this.btnAiWriteCheat = btnAiWriteCheat;
        this.btnAiWriteIntroduction = btnAiWriteIntroduction;
        this.btnAiWriteName = btnAiWriteName;
        this.btnAiWriteRoles = btnAiWriteRoles;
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
        this.ivDeleteNovelCheat = ivDeleteNovelCheat;
        this.ivDeleteNovelIntroduction = ivDeleteNovelIntroduction;
        this.ivDeleteNovelName = ivDeleteNovelName;
        this.ivDeleteNovelRoles = ivDeleteNovelRoles;
        this.ivFirstPerson = ivFirstPerson;
        this.ivThirdPerson = ivThirdPerson;
        this.novelTotalChapterLayout = novelTotalChapterLayout;
        this.novelTotalVolumeLayout = novelTotalVolumeLayout;
        this.tvNovelChapterTitle = tvNovelChapterTitle;
        this.tvNovelCheatNum = tvNovelCheatNum;
        this.tvNovelIntroductionNum = tvNovelIntroductionNum;
        this.tvNovelLabel = tvNovelLabel;
        this.tvNovelNameNum = tvNovelNameNum;
        this.tvNovelRolesNum = tvNovelRolesNum;
        this.tvNovelStyle = tvNovelStyle;
        this.tvNovelType = tvNovelType;
    }
}

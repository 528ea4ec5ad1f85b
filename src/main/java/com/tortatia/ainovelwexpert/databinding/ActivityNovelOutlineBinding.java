/*
 * Exposes the outline screen's views as final public fields so code can use them without id
 * lookups. The constructor passes the component and root to ViewDataBinding, then copies each of
 * its fifteen view arguments into the field of the same name. No argument is checked for null, so
 * a null view is stored as null and stays that way.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.TypeEditView;

/**
 * Views of the novel outline screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelOutlineBinding extends ViewDataBinding {

    public final TextView btnAiWriteRoles;
    public final TextView btnCreate;
    /**
     * Each channel CheckBox has a companion AppCompatImageView named with a Checked suffix; the
     * binding stores both but does not link their states, so any syncing must be done by the code
     * that uses them.
     */
    public final CheckBox checkBoxChannelFemale;
    public final AppCompatImageView checkBoxChannelFemaleChecked;
    public final CheckBox checkBoxChannelMale;
    public final AppCompatImageView checkBoxChannelMaleChecked;
    public final CheckBox checkBoxChannelOther;
    public final AppCompatImageView checkBoxChannelOtherChecked;
    public final TypeEditView edNovelRoles;
    public final AppCompatImageView ivDeleteNovelRoles;
    public final NestedScrollView scrollView;
    public final TextView tvNovelLabel;
    public final TextView tvNovelRolesAiTips;
    public final TextView tvNovelRolesNum;
    public final TextView tvNovelType;

    /**
     * Arguments are matched by position and many share a type, so passing two TextViews or two
     * image views in swapped order still compiles but binds each to the wrong field.
     */
    public ActivityNovelOutlineBinding(DataBindingComponent bindingComponent, View root,
            TextView btnAiWriteRoles, TextView btnCreate, CheckBox checkBoxChannelFemale,
            AppCompatImageView checkBoxChannelFemaleChecked, CheckBox checkBoxChannelMale,
            AppCompatImageView checkBoxChannelMaleChecked, CheckBox checkBoxChannelOther,
            AppCompatImageView checkBoxChannelOtherChecked, TypeEditView edNovelRoles,
            AppCompatImageView ivDeleteNovelRoles, NestedScrollView scrollView, TextView tvNovelLabel,
            TextView tvNovelRolesAiTips, TextView tvNovelRolesNum, TextView tvNovelType) {
        super((Object) bindingComponent, root, 0);
        this.btnAiWriteRoles = btnAiWriteRoles;
        this.btnCreate = btnCreate;
        this.checkBoxChannelFemale = checkBoxChannelFemale;
        this.checkBoxChannelFemaleChecked = checkBoxChannelFemaleChecked;
        this.checkBoxChannelMale = checkBoxChannelMale;
        this.checkBoxChannelMaleChecked = checkBoxChannelMaleChecked;
        this.checkBoxChannelOther = checkBoxChannelOther;
        this.checkBoxChannelOtherChecked = checkBoxChannelOtherChecked;
        this.edNovelRoles = edNovelRoles;
        this.ivDeleteNovelRoles = ivDeleteNovelRoles;
        this.scrollView = scrollView;
        this.tvNovelLabel = tvNovelLabel;
        this.tvNovelRolesAiTips = tvNovelRolesAiTips;
        this.tvNovelRolesNum = tvNovelRolesNum;
        this.tvNovelType = tvNovelType;
    }
}

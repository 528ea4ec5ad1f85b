/*
 * Binds the topic screen's views to sixteen final public fields so activity code can reach them
 * directly. The constructor hands the component and root to ViewDataBinding, then stores each view
 * argument in the field of the same name. The class has no methods beyond that constructor and
 * keeps no state other than these references.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.MyEditText;

/**
 * Views of the novel topic screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelTopicBinding extends ViewDataBinding {

    public final TextView btnCreate;
    /**
     * Each channel CheckBox is paired by name with an AppCompatImageView carrying a Checked
     * suffix; the binding keeps them as independent references and does not sync one with the
     * other.
     */
    public final CheckBox checkBoxChannelFemale;
    public final AppCompatImageView checkBoxChannelFemaleChecked;
    public final CheckBox checkBoxChannelMale;
    public final AppCompatImageView checkBoxChannelMaleChecked;
    public final CheckBox checkBoxChannelOther;
    public final AppCompatImageView checkBoxChannelOtherChecked;
    public final MyEditText edNovelKeywords;
    public final AppCompatImageView ivDeleteNovelKeywords;
    /**
     * ivFirstPerson and ivThirdPerson are two separate image views; no code here makes them
     * mutually exclusive.
     */
    public final AppCompatImageView ivFirstPerson;
    public final AppCompatImageView ivThirdPerson;
    public final NestedScrollView scrollView;
    public final TextView tvNovelKeywordsNum;
    public final TextView tvNovelLabel;
    public final TextView tvNovelStyle;
    public final TextView tvNovelType;

    /**
     * There are sixteen positional view arguments, several of the same type, so swapping a pair
     * such as tvNovelStyle and tvNovelType still compiles but binds the wrong view.
     */
    public ActivityNovelTopicBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, CheckBox checkBoxChannelFemale,
            AppCompatImageView checkBoxChannelFemaleChecked, CheckBox checkBoxChannelMale,
            AppCompatImageView checkBoxChannelMaleChecked, CheckBox checkBoxChannelOther,
            AppCompatImageView checkBoxChannelOtherChecked, MyEditText edNovelKeywords,
            AppCompatImageView ivDeleteNovelKeywords, AppCompatImageView ivFirstPerson,
            AppCompatImageView ivThirdPerson, NestedScrollView scrollView, TextView tvNovelKeywordsNum,
            TextView tvNovelLabel, TextView tvNovelStyle, TextView tvNovelType) {
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.checkBoxChannelFemale = checkBoxChannelFemale;
        this.checkBoxChannelFemaleChecked = checkBoxChannelFemaleChecked;
        this.checkBoxChannelMale = checkBoxChannelMale;
        this.checkBoxChannelMaleChecked = checkBoxChannelMaleChecked;
        this.checkBoxChannelOther = checkBoxChannelOther;
        this.checkBoxChannelOtherChecked = checkBoxChannelOtherChecked;
        this.edNovelKeywords = edNovelKeywords;
        this.ivDeleteNovelKeywords = ivDeleteNovelKeywords;
        this.ivFirstPerson = ivFirstPerson;
        this.ivThirdPerson = ivThirdPerson;
        this.scrollView = scrollView;
        this.tvNovelKeywordsNum = tvNovelKeywordsNum;
        this.tvNovelLabel = tvNovelLabel;
        this.tvNovelStyle = tvNovelStyle;
        this.tvNovelType = tvNovelType;
    }
}

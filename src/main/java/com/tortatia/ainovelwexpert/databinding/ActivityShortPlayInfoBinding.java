/*
 * Holds the short-play info screen's views in sixteen final public fields, assigned once by the
 * constructor after ViewDataBinding receives the root and component. The field names match those
 * in the create detail binding, but the text sections here are plain TextView rather than
 * TypeEditView. There are no AI-write buttons, delete icons, tips labels or section containers.
 * Like the other bindings, it only stores references.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the read-only short-play info screen. The count 0 passed to super means no observable
 * fields are tracked.
 */
public abstract class ActivityShortPlayInfoBinding extends ViewDataBinding {

    /**
     * Unlike the text sections below, duration and episode keep the AppCompatEditText type; this
     * class does nothing to make them non-editable.
     */
    public final AppCompatEditText edShortPlayDurationNum;
    public final AppCompatEditText edShortPlayEpisodeNum;
    /**
     * The ed prefix is kept even though these are TextView, so code written against the create
     * screen's TypeEditView fields will not compile against these without change.
     */
    public final TextView edShortPlayIntroduction;
    public final TextView edShortPlayMainStoryline;
    public final TextView edShortPlayName;
    public final TextView edShortPlayRequirement;
    public final TextView edShortPlayRoles;
    public final AppCompatImageView ivFemale;
    public final AppCompatImageView ivMale;
    public final TextView tvShortPlayIntroductionNum;
    public final TextView tvShortPlayMainStorylineNum;
    public final TextView tvShortPlayNameNum;
    public final TextView tvShortPlayRequirementNum;
    public final TextView tvShortPlayRolesNum;
    public final TextView tvShortPlayStyle;
    public final TextView tvShortPlayType;

    /**
     * Many arguments are TextView, so argument order alone decides which section each field shows;
     * swapping tvShortPlayNameNum and tvShortPlayRolesNum compiles but crosses them.
     */
    public ActivityShortPlayInfoBinding(DataBindingComponent bindingComponent, View root,
            AppCompatEditText edShortPlayDurationNum, AppCompatEditText edShortPlayEpisodeNum,
            TextView edShortPlayIntroduction, TextView edShortPlayMainStoryline, TextView edShortPlayName,
            TextView edShortPlayRequirement, TextView edShortPlayRoles, AppCompatImageView ivFemale,
            AppCompatImageView ivMale, TextView tvShortPlayIntroductionNum,
            TextView tvShortPlayMainStorylineNum, TextView tvShortPlayNameNum,
            TextView tvShortPlayRequirementNum, TextView tvShortPlayRolesNum, TextView tvShortPlayStyle,
            TextView tvShortPlayType) {
        super((Object) bindingComponent, root, 0);
        this.edShortPlayDurationNum = edShortPlayDurationNum;
        this.edShortPlayEpisodeNum = edShortPlayEpisodeNum;
        this.edShortPlayIntroduction = edShortPlayIntroduction;
        this.edShortPlayMainStoryline = edShortPlayMainStoryline;
        this.edShortPlayName = edShortPlayName;
        this.edShortPlayRequirement = edShortPlayRequirement;
        this.edShortPlayRoles = edShortPlayRoles;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.tvShortPlayIntroductionNum = tvShortPlayIntroductionNum;
        this.tvShortPlayMainStorylineNum = tvShortPlayMainStorylineNum;
        this.tvShortPlayNameNum = tvShortPlayNameNum;
        this.tvShortPlayRequirementNum = tvShortPlayRequirementNum;
        this.tvShortPlayRolesNum = tvShortPlayRolesNum;
        this.tvShortPlayStyle = tvShortPlayStyle;
        this.tvShortPlayType = tvShortPlayType;
    }
}

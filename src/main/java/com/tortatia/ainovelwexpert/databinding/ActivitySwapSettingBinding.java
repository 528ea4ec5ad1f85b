/*
 * Holds the five views of the swap setting screen in final public fields, set by the constructor
 * once ViewDataBinding has the root and component. It does not read or validate the entered
 * values.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.MyEditText;

/**
 * Views of the novel-to-script setting screen. The count 0 passed to super means no observable
 * fields are tracked.
 */
public abstract class ActivitySwapSettingBinding extends ViewDataBinding {

    public final TextView btnCreate;
    /**
     * Both inputs are MyEditText; the duration field gets no numeric parsing or range check here,
     * so empty or non-numeric text reaches whatever code reads it.
     */
    public final MyEditText edShortPlayDurationNum;
    public final MyEditText edShortPlayRequirement;
    public final AppCompatImageView ivDeleteShortPlayRequirement;
    public final TextView tvShortPlayRequirementNum;

    public ActivitySwapSettingBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, MyEditText edShortPlayDurationNum, MyEditText edShortPlayRequirement,
            AppCompatImageView ivDeleteShortPlayRequirement, TextView tvShortPlayRequirementNum) {
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.edShortPlayDurationNum = edShortPlayDurationNum;
        this.edShortPlayRequirement = edShortPlayRequirement;
        this.ivDeleteShortPlayRequirement = ivDeleteShortPlayRequirement;
        this.tvShortPlayRequirementNum = tvShortPlayRequirementNum;
    }
}

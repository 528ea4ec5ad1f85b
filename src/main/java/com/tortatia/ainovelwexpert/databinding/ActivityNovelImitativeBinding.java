/*
 * Keeps final references to eight views of one form, each passed once to the constructor and read
 * by screen code through the public fields.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.widget.MyEditText;

/**
 * Views of the novel imitation screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelImitativeBinding extends ViewDataBinding {

    public final TextView btnCreate;
    /**
     * Both inputs are typed as MyEditText, so that widget's members are reachable without a cast.
     */
    public final MyEditText edNovelImitativeRequirement;
    public final MyEditText edNovelOrigin;
    /**
     * The two image fields are separate from their inputs, and nothing here clears an input, so
     * any such action has to be wired by the caller.
     */
    public final AppCompatImageView ivDeleteNovelImitativeRequirement;
    public final AppCompatImageView ivDeleteNovelOrigin;
    /**
     * This RecyclerView shows no items until it has an adapter and a layout manager, and neither
     * is set here.
     */
    public final RecyclerView recyclerViewNovelType;
    public final TextView tvNovelImitativeRequirementNum;
    public final TextView tvNovelOriginNum;

    /**
     * The MyEditText, image and count parameters come in same-typed pairs, so swapping a pair
     * still compiles but binds the wrong view.
     */
    public ActivityNovelImitativeBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, MyEditText edNovelImitativeRequirement, MyEditText edNovelOrigin,
            AppCompatImageView ivDeleteNovelImitativeRequirement, AppCompatImageView ivDeleteNovelOrigin,
            RecyclerView recyclerViewNovelType, TextView tvNovelImitativeRequirementNum,
            TextView tvNovelOriginNum) {
        // The Object cast selects the ViewDataBinding overload that takes an Object component.
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.edNovelImitativeRequirement = edNovelImitativeRequirement;
        this.edNovelOrigin = edNovelOrigin;
        this.ivDeleteNovelImitativeRequirement = ivDeleteNovelImitativeRequirement;
        this.ivDeleteNovelOrigin = ivDeleteNovelOrigin;
        this.recyclerViewNovelType = recyclerViewNovelType;
        this.tvNovelImitativeRequirementNum = tvNovelImitativeRequirementNum;
        this.tvNovelOriginNum = tvNovelOriginNum;
    }
}

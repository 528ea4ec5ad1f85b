/*
 * Holds final references to eight views of a list screen, set once in the constructor and read by
 * screen code through the public fields.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.SwiperRecyclerView;

/**
 * Views of the novel detail (chapter list) screen. The count 0 passed to super means no observable
 * fields are tracked.
 */
public abstract class ActivityNovelDetail2Binding extends ViewDataBinding {

    public final TextView btnCreate;
    /**
     * btnOrder is a plain View, so it offers click handling but no text methods; tvOrder and
     * ivOrder are separate views.
     */
    public final View btnOrder;
    public final TextView btnOutline;
    /**
     * A Group applies one visibility call to every view it references.
     */
    public final Group groupNoData;
    public final AppCompatImageView ivOrder;
    /**
     * Typed as SwiperRecyclerView so that widget's own members are usable without a cast.
     */
    public final SwiperRecyclerView recyclerViewChapter;
    public final TextView tvOrder;
    public final TextView tvProgress;

    public ActivityNovelDetail2Binding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, View btnOrder, TextView btnOutline, Group groupNoData,
            AppCompatImageView ivOrder, SwiperRecyclerView recyclerViewChapter, TextView tvOrder,
            TextView tvProgress) {
        // The Object cast picks the ViewDataBinding overload that takes the component as Object.
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.btnOrder = btnOrder;
        this.btnOutline = btnOutline;
        this.groupNoData = groupNoData;
        this.ivOrder = ivOrder;
        this.recyclerViewChapter = recyclerViewChapter;
        this.tvOrder = tvOrder;
        this.tvProgress = tvProgress;
    }
}

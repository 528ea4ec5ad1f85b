/*
 * Keeps final references to five views of one screen, set once by the constructor and read
 * directly by screen code through the public fields.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the create-finish screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityCreateFinishBinding extends ViewDataBinding {

    public final TextView btnCreate;
    public final AppCompatImageView novelCover;
    public final TextView tvHasOutline;
    public final TextView tvModifyNovelInfo;
    public final TextView tvSetNovelCover;

    /**
     * Four of the five parameters are TextViews, so the argument order must be kept: a swap
     * compiles without error but binds the wrong views.
     */
    public ActivityCreateFinishBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, AppCompatImageView novelCover, TextView tvHasOutline,
            TextView tvModifyNovelInfo, TextView tvSetNovelCover) {
        // Casting to Object selects the ViewDataBinding overload that takes the component as
        // Object.
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.novelCover = novelCover;
        this.tvHasOutline = tvHasOutline;
        this.tvModifyNovelInfo = tvModifyNovelInfo;
        this.tvSetNovelCover = tvSetNovelCover;
    }
}

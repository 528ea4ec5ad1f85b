/*
 * Stores final references to five views of one screen, handed in once by the constructor and read
 * by screen code from the public fields.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the has-outline screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityHasOutlineBinding extends ViewDataBinding {

    public final TextView btnSubmit;
    public final AppCompatEditText edNovelOutline;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call
     * shows or hides that whole set.
     */
    public final Group groupTxtLayout;
    public final TextView tvOutlineNum;
    public final TextView tvUploadFile;

    public ActivityHasOutlineBinding(DataBindingComponent bindingComponent, View root,
            TextView btnSubmit, AppCompatEditText edNovelOutline, Group groupTxtLayout,
            TextView tvOutlineNum, TextView tvUploadFile) {
        // The Object cast chooses the ViewDataBinding overload that takes an Object component.
        super((Object) bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.edNovelOutline = edNovelOutline;
        this.groupTxtLayout = groupTxtLayout;
        this.tvOutlineNum = tvOutlineNum;
        this.tvUploadFile = tvUploadFile;
    }
}

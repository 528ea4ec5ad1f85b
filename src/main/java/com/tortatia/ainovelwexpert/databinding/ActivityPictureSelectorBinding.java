/*
 * Holds the picture selector layout's single RecyclerView reference, set once by the constructor,
 * with no observable fields tracked.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPictureSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityPictureSelectorBinding(DataBindingComponent _bindingComponent, View _root,
                                          RecyclerView recyclerView) {
        // The Object cast selects the ViewDataBinding overload that takes an Object component, and
        // the 0 means no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}

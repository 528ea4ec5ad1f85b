/*
 * Abstract binding base that holds the cover screen's image view, cover list and custom-cover view
 * as final fields, each set once by its constructor.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNovelCoverBinding extends ViewDataBinding {

    public final AppCompatImageView novelCover;
    public final RecyclerView recyclerViewCover;
    public final View viewCustomerCover;

    public ActivityNovelCoverBinding(DataBindingComponent bindingComponent, View rootView,
            AppCompatImageView novelCover, RecyclerView recyclerViewCover, View viewCustomerCover) {
        // Passes 0 as the local field count, so no observable fields are registered for this
        // binding.
        super((Object) bindingComponent, rootView, 0);
        this.novelCover = novelCover;
        this.recyclerViewCover = recyclerViewCover;
        this.viewCustomerCover = viewCustomerCover;
    }
}

/*
 * Gives the file library tab typed access to its views: a subclass built from the inflated layout
 * hands each view to the constructor, which stores it in a final field for the fragment to read.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.SwiperRecyclerView;

/**
 * Views of the file library tab. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class FragmentFileLibraryBinding extends ViewDataBinding {

    public final View baseParent;
    public final RelativeLayout noDataLayout;
    public final SwiperRecyclerView recyclerViewFile;

    /**
     * root becomes the binding's root view; each other argument is kept exactly as given,
     * unchecked.
     */
    public FragmentFileLibraryBinding(DataBindingComponent bindingComponent, View root,
            View baseParent, RelativeLayout noDataLayout, SwiperRecyclerView recyclerViewFile) {
        super((Object) bindingComponent, root, 0);
        this.baseParent = baseParent;
        this.noDataLayout = noDataLayout;
        this.recyclerViewFile = recyclerViewFile;
    }
}

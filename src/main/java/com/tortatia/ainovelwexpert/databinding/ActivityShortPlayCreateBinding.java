/*
 * Holds the views of the short-play list screen in final public fields, each assigned once by the
 * constructor after ViewDataBinding takes the root and component. Its fields mirror those of the
 * novel list binding, except that the list view is named recyclerViewShortPlay.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.SwiperRecyclerView;

/**
 * Views of the short-play list screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityShortPlayCreateBinding extends ViewDataBinding {

    public final TextView btnCreate;
    public final TextView btnNoDataCreate;
    /**
     * Kept as a plain View, so whatever widget fills this slot is used only through View methods
     * here.
     */
    public final View btnSearch;
    public final AppCompatEditText edSearchNovel;
    public final Group groupNoData;
    public final View noDataView;
    public final SwiperRecyclerView recyclerViewShortPlay;
    public final AppCompatImageView viewBackground;

    public ActivityShortPlayCreateBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, TextView btnNoDataCreate, View btnSearch, AppCompatEditText edSearchNovel,
            Group groupNoData, View noDataView, SwiperRecyclerView recyclerViewShortPlay,
            AppCompatImageView viewBackground) {
        // Runs before any field is set, as Java requires; the Object cast selects the base
        // overload that takes an untyped component.
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.btnNoDataCreate = btnNoDataCreate;
        this.btnSearch = btnSearch;
        this.edSearchNovel = edSearchNovel;
        this.groupNoData = groupNoData;
        this.noDataView = noDataView;
        this.recyclerViewShortPlay = recyclerViewShortPlay;
        this.viewBackground = viewBackground;
    }
}

/*
 * Holds direct, typed references to the views of one inflated layout, so callers reach them as
 * fields instead of looking them up by id. The constructor receives every view already resolved
 * and hands the root and component to ViewDataBinding. It then stores each view once in a final
 * field; nothing here observes or changes view state.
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
 * Views of the novel list screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelListBinding extends ViewDataBinding {

    /**
     * btnCreate and btnNoDataCreate are both TextView, so the constructor cannot tell them apart
     * by type.
     */
    public final TextView btnCreate;
    public final TextView btnNoDataCreate;
    /**
     * Typed as plain View, so any view subclass can fill this slot, and callers get only View
     * methods without a cast.
     */
    public final View btnSearch;
    public final AppCompatEditText edSearchNovel;
    public final Group groupNoData;
    public final View noDataView;
    public final SwiperRecyclerView recyclerViewNovel;
    public final AppCompatImageView viewBackground;

    public ActivityNovelListBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, TextView btnNoDataCreate, View btnSearch, AppCompatEditText edSearchNovel,
            Group groupNoData, View noDataView, SwiperRecyclerView recyclerViewNovel,
            AppCompatImageView viewBackground) {
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.btnNoDataCreate = btnNoDataCreate;
        this.btnSearch = btnSearch;
        this.edSearchNovel = edSearchNovel;
        this.groupNoData = groupNoData;
        this.noDataView = noDataView;
        this.recyclerViewNovel = recyclerViewNovel;
        this.viewBackground = viewBackground;
    }
}

/*
 * Exposes the work detail screen's views as thirteen final public fields, each set once by the
 * constructor after ViewDataBinding is initialised with the root and component. No sorting,
 * counting or list handling lives here; the class only keeps references for the screen code.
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
 * Views of the work detail screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityWorkDetailBinding extends ViewDataBinding {

    public final TextView btnDownload;
    public final TextView btnNoDataCreate;
    /**
     * btnOrder is a plain View, and ivOrder and tvOrder are separate fields that share the Order
     * name; changing one does not update the others.
     */
    public final View btnOrder;
    public final TextView btnOutline;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all of its referenced
     * views at once.
     */
    public final Group groupNoData;
    public final AppCompatImageView ivOrder;
    public final AppCompatImageView novelCover;
    public final SwiperRecyclerView recyclerViewChapter;
    public final TextView tvListName;
    public final TextView tvNovelName;
    public final TextView tvOrder;
    public final TextView tvTotalWords;
    public final TextView tvUpdateWords;

    /**
     * Ten of the thirteen arguments are TextView or AppCompatImageView, so swapping, for example,
     * tvTotalWords and tvUpdateWords compiles but crosses the two fields.
     */
    public ActivityWorkDetailBinding(DataBindingComponent bindingComponent, View root,
            TextView btnDownload, TextView btnNoDataCreate, View btnOrder, TextView btnOutline,
            Group groupNoData, AppCompatImageView ivOrder, AppCompatImageView novelCover,
            SwiperRecyclerView recyclerViewChapter, TextView tvListName, TextView tvNovelName,
            TextView tvOrder, TextView tvTotalWords, TextView tvUpdateWords) {
        super((Object) bindingComponent, root, 0);
        this.btnDownload = btnDownload;
        this.btnNoDataCreate = btnNoDataCreate;
        this.btnOrder = btnOrder;
        this.btnOutline = btnOutline;
        this.groupNoData = groupNoData;
        this.ivOrder = ivOrder;
        this.novelCover = novelCover;
        this.recyclerViewChapter = recyclerViewChapter;
        this.tvListName = tvListName;
        this.tvNovelName = tvNovelName;
        this.tvOrder = tvOrder;
        this.tvTotalWords = tvTotalWords;
        this.tvUpdateWords = tvUpdateWords;
    }
}

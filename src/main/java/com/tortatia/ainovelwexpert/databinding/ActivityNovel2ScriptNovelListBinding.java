/*
 * Abstract binding for the novel list screen of the novel-to-script flow. It keeps a title view
 * and the novel RecyclerView, tracks no observable fields and only stores the views it receives.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ActivityNovel2ScriptNovelListBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RecyclerView novelRecyclerView;

    public ActivityNovel2ScriptNovelListBinding(DataBindingComponent bindingComponent, View root, TextView titleView, RecyclerView novelRecyclerView) {
        // The trailing 0 is the number of observable slots.
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
        this.novelRecyclerView = novelRecyclerView;

    }
}

/*
 * Abstract binding for the chapter list screen. It holds the chapter RecyclerView and three radio
 * buttons used as filters, and registers no observable fields.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ActivityNovel2ScriptChapterListBinding extends ViewDataBinding {

    public final RecyclerView chapterRecyclerView;
    /**
     * The subclass takes these three buttons from its filter group, in the order all, finish,
     * un-finish.
     */
    public final RadioButton filterAllButton;
    public final RadioButton filterFinishButton;
    public final RadioButton filterUnFinishButton;

    public ActivityNovel2ScriptChapterListBinding(DataBindingComponent bindingComponent, View root, RecyclerView chapterRecyclerView, RadioButton filterAllButton, RadioButton filterFinishButton, RadioButton filterUnFinishButton) {
        // The trailing 0 means this binding registers no observable fields.
        super((Object) bindingComponent, root, 0);
        this.chapterRecyclerView = chapterRecyclerView;
        this.filterAllButton = filterAllButton;
        this.filterFinishButton = filterFinishButton;
        this.filterUnFinishButton = filterUnFinishButton;

    }
}

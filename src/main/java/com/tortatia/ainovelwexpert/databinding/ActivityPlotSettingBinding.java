/*
 * Stores the plot setting screen's views, supplied to the constructor, in final public fields
 * after ViewDataBinding is set up with the root and component. Beyond these assignments the class
 * does nothing, so all behaviour on the views lives with whoever holds the binding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.widget.MyEditText;

/**
 * Views of the plot setting screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityPlotSettingBinding extends ViewDataBinding {

    public final TextView btnCreate;
    /**
     * checkBoxFemale and checkBoxMale are independent CheckBoxes; nothing here stops both from
     * being checked at once.
     */
    public final CheckBox checkBoxFemale;
    public final CheckBox checkBoxMale;
    public final MyEditText edNovelKeywords;
    public final AppCompatImageView ivDeleteNovelKeywords;
    /**
     * A plain RecyclerView reference; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerViewNovelType;
    public final NestedScrollView scrollView;
    public final TextView tvNovelKeywordsNum;

    public ActivityPlotSettingBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, CheckBox checkBoxFemale, CheckBox checkBoxMale, MyEditText edNovelKeywords,
            AppCompatImageView ivDeleteNovelKeywords, RecyclerView recyclerViewNovelType,
            NestedScrollView scrollView, TextView tvNovelKeywordsNum) {
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.checkBoxFemale = checkBoxFemale;
        this.checkBoxMale = checkBoxMale;
        this.edNovelKeywords = edNovelKeywords;
        this.ivDeleteNovelKeywords = ivDeleteNovelKeywords;
        this.recyclerViewNovelType = recyclerViewNovelType;
        this.scrollView = scrollView;
        this.tvNovelKeywordsNum = tvNovelKeywordsNum;
    }
}

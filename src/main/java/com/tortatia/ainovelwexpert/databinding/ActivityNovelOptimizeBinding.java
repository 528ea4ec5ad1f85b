/*
 * Gathers the views of the optimize screen into final public fields, all set once by the
 * constructor after ViewDataBinding is initialised with the root view and the binding component.
 * The class only stores references and adds no listeners. Being abstract, it can only be created
 * through a subclass.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.NovelFileTabView2;

/**
 * Views of the novel optimize screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelOptimizeBinding extends ViewDataBinding {

    public final TextView btnStartCreate;
    public final FrameLayout conditionLayout;
    public final NovelFileTabView2 fileTabView;
    public final FrameLayout languageLayout;
    /**
     * The four RadioButton fields are separate references; nothing here places them in one group
     * or enforces that only one is checked.
     */
    public final RadioButton radioButtonContinueWrite;
    public final RadioButton radioButtonExpansion;
    public final RadioButton radioButtonImitative;
    public final RadioButton radioButtonRewrite;
    public final FrameLayout styleLayout;
    public final TextView tvCondition;

    public ActivityNovelOptimizeBinding(DataBindingComponent bindingComponent, View root,
            TextView btnStartCreate, FrameLayout conditionLayout, NovelFileTabView2 fileTabView,
            FrameLayout languageLayout, RadioButton radioButtonContinueWrite,
            RadioButton radioButtonExpansion, RadioButton radioButtonImitative,
            RadioButton radioButtonRewrite, FrameLayout styleLayout, TextView tvCondition) {
        // Java requires this call first, so the base binding is set up with the root before any
        // field is assigned; the cast to Object picks the base constructor overload that takes a
        // plain Object component.
        super((Object) bindingComponent, root, 0);
        this.btnStartCreate = btnStartCreate;
        this.conditionLayout = conditionLayout;
        this.fileTabView = fileTabView;
        this.languageLayout = languageLayout;
        this.radioButtonContinueWrite = radioButtonContinueWrite;
        this.radioButtonExpansion = radioButtonExpansion;
        this.radioButtonImitative = radioButtonImitative;
        this.radioButtonRewrite = radioButtonRewrite;
        this.styleLayout = styleLayout;
        this.tvCondition = tvCondition;
    }
}

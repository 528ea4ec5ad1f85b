/*
 * Abstract binding for the novel-to-script screen. It keeps the submit button and the file tab
 * view for callers and tracks no observable fields.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.NovelFileTabView2;

abstract public class ActivityNovel2ScriptBinding extends ViewDataBinding {

    public final TextView submitButton;
    public final NovelFileTabView2 fileTabView;

    public ActivityNovel2ScriptBinding(DataBindingComponent bindingComponent, View root, TextView submitButton, NovelFileTabView2 fileTabView) {
        // Zero observable slots are reserved.
        super((Object) bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.fileTabView = fileTabView;

    }
}

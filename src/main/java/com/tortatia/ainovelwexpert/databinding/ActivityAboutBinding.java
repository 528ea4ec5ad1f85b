/*
 * Abstract binding for the about screen. It holds the one bound TextView and the current
 * AboutActivityViewModel, and leaves setViewModel to the implementation.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.viewModel.AboutActivityViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final TextView textView;

    public AboutActivityViewModel mViewModel;

    public ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        // The third argument is the number of observable slots. One slot is used to watch the
        // model's aboutText field.
        super((Object) _bindingComponent, _root, 1);
        this.textView = textView;
    }

    public abstract void setViewModel(AboutActivityViewModel viewModel);
}

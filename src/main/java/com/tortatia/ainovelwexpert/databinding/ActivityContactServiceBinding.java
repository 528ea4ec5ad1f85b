/*
 * Abstract binding for the contact service screen. It holds one bound TextView and the current
 * ContactActivityViewModel, and leaves setViewModel to the implementation.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.viewModel.ContactActivityViewModel;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
    public final TextView textView;

    public ContactActivityViewModel mViewModel;

    public ActivityContactServiceBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        // One observable slot is reserved, used for the model's contactText field.
        super((Object) _bindingComponent, _root, 1);
        this.textView = textView;
    }

    public abstract void setViewModel(ContactActivityViewModel viewModel);
}

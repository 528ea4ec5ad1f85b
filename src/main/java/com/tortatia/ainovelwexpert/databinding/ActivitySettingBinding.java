/*
 * Abstract binding for the settings layout. It exposes a tip text view, a list and a view model
 * field that subclasses fill in through setViewModel.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.viewModel.SettingActivityViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public SettingActivityViewModel mViewModel;

    public final TextView tipView;

    public final RecyclerView recyclerView;

    public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,  TextView tipView,  RecyclerView recyclerView) {
        // One local field slot is reserved; the subclass uses it to observe the view model's
        // tipVisible value.
        super((Object) _bindingComponent, _root, 1);
        this.tipView = tipView;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(SettingActivityViewModel ViewModel);
}

/*
 * Declares the outline result screen's four view references, which are set once by the constructor
 * and never reassigned. A subclass finds the views and passes them in. The base class is
 * constructed with no observable fields to track.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.TypeWriterView;
import com.tortatia.ainovelwexpert.widget.WorkBottomTabView;

public abstract class ActivityOutlineResultBinding extends ViewDataBinding {
    @NonNull
    public final WorkBottomTabView bottomTabView;
    @NonNull
    public final TextView createButton;
    @NonNull
    public final TypeWriterView resultView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters put scrollView before resultView, unlike the field order, so callers must pass
     * them in this order.
     */
    public ActivityOutlineResultBinding(DataBindingComponent _bindingComponent, View _root,
                                        WorkBottomTabView bottomTabView,
                                        TextView createButton, NestedScrollView scrollView,
                                        TypeWriterView resultView) {
        // The cast to Object selects the ViewDataBinding constructor that takes an Object
        // component. The 0 means no observable fields are tracked, which fits onFieldChange in the
        // subclass always returning false.
        super((Object) _bindingComponent, _root, 0);
        this.bottomTabView = bottomTabView;
        this.createButton = createButton;
        this.scrollView = scrollView;
        this.resultView = resultView;
    }
}

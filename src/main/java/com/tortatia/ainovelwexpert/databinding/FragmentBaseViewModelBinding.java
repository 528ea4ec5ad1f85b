package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for data bindings of fragments that have no layout variables of their own.
 */
public abstract class FragmentBaseViewModelBinding extends ViewDataBinding {
    /**
     * Bind view
     * @param component  the data binding component held by the binding object;
     * @param root       the root view of dataBinding;
     * @param localFieldId the number of local observable fields
     */
    public FragmentBaseViewModelBinding(Object component, View root, int localFieldId) {
        // localFieldId is the count of observable fields the base class tracks for this binding.
        super(component, root, localFieldId);
    }
}

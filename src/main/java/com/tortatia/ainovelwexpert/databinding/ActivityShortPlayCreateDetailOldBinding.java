/*
 * Abstract binding for an older detail layout; it holds no views and only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityShortPlayCreateDetailOldBinding extends ViewDataBinding {
    public ActivityShortPlayCreateDetailOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

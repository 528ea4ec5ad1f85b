/*
 * Abstract binding base with no view fields of its own. It forwards the component, root view and
 * observed-field count unchanged to ViewDataBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNovelCreateOldBinding extends ViewDataBinding {

    public ActivityNovelCreateOldBinding(Object bindingComponent, View rootView,
            int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }
}

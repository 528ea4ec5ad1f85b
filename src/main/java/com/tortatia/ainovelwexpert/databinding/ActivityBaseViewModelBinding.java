/*
 * Abstract binding for the shared base activity layout. It only exposes the root RelativeLayout
 * and watches no observables.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseViewModelBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public ActivityBaseViewModelBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout rootLayout) {
        // Zero observable slots, because this layout binds no model fields.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}

/*
 * Abstract VIP-page binding base that stores the given RelativeLayout in a final field. The cast
 * to Object selects that super constructor, and the 0 means no observable fields are tracked.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 会员页
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

    public final RelativeLayout layout;

    public ActivityVipBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout layout
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.layout = layout;
    }

}

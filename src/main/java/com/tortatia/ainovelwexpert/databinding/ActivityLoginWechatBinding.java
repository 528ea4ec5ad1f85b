/*
 * Abstract base for the WeChat login screen's binding. It stores its one named view, the layout,
 * and registers no observable fields with ViewDataBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityLoginWechatBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public ActivityLoginWechatBinding(
            DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        // The trailing 0 is the number of observable field slots this binding can register.
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
    }

}

/*
 * Abstract splash binding base that holds no view fields and passes its three constructor
 * arguments straight to ViewDataBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 开屏
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

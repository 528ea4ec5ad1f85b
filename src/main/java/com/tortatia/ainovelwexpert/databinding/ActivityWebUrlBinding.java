/*
 * Abstract binding base that keeps the WebView passed to its constructor in a final field, with a
 * local field count of 0 so no observable fields are tracked.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebUrlBinding extends ViewDataBinding {

    public final WebView web;

    public ActivityWebUrlBinding(DataBindingComponent _bindingComponent, View _root, WebView web
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.web = web;
    }

}

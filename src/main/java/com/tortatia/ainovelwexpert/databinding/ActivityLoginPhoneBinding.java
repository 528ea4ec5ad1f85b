/*
 * Implements ViewBinding without holding any views; getRoot returns null.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

final public class ActivityLoginPhoneBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}

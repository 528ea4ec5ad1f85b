/*
 * ViewBinding for the short play dialog; getRoot returns null, so callers get no view.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogShortPlayBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}

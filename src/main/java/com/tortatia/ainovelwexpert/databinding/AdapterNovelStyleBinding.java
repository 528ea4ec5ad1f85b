/*
 * Declares a ViewBinding for the novel style adapter; getRoot returns null and it holds no views.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterNovelStyleBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}

/*
 * Declares a ViewBinding for the novel words adapter; getRoot returns null and it holds no views.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterNovelWordsBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}

/*
 * Declares a ViewBinding for the novel customer dialog; getRoot returns null, holding no views.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogNovelCustomerBinding implements ViewBinding {


    @Override
    public View getRoot() {
        return null;
    }
}

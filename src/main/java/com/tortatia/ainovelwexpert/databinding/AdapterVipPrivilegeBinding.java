/*
 * Declares a ViewBinding for the VIP privilege adapter; getRoot returns null, holding no views.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterVipPrivilegeBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}

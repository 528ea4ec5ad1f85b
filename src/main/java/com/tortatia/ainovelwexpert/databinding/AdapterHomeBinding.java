/*
 * Satisfies ViewBinding with a getRoot that returns null instead of a view.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 首页
 */
public final class AdapterHomeBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}

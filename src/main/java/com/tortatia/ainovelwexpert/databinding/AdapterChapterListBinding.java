/*
 * Implements the ViewBinding interface with a getRoot that returns null, so no root view is
 * supplied.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 写作-目录
 */
public final class AdapterChapterListBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}

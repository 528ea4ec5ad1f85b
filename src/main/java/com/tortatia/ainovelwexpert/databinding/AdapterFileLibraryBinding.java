/*
 * Fulfils ViewBinding, yet getRoot hands back null rather than any view.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 文件库
 */
public final class AdapterFileLibraryBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}

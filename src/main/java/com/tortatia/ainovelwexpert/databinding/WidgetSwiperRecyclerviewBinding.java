/*
 * A bare ViewBinding: it holds no bound views, and getRoot gives back null on every call.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WidgetSwiperRecyclerviewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }

}

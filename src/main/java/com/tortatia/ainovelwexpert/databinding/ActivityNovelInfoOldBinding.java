/*
 * Abstract base binding that only forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNovelInfoOldBinding extends ViewDataBinding {
  public ActivityNovelInfoOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

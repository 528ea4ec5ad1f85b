/*
 * Abstract binding base for the older detail layout that only passes the binding component, root
 * view and local field count to ViewDataBinding.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNovelCreateDetailOldBinding extends ViewDataBinding {

  public ActivityNovelCreateDetailOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

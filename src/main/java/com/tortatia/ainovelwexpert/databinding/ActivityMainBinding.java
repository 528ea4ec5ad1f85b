/*
 * Abstract binding for the main screen. It holds three views given by the subclass: the bottom tab
 * bar, the pager and the root layout. It registers no observable fields and only stores these
 * views.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.ainovelwexpert.widget.MainBottomTabView;

abstract public class ActivityMainBinding extends ViewDataBinding {

    public final MainBottomTabView bottomTabView;
    public final ViewPager2 mainViewPager;
    public final ConstraintLayout rootLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, MainBottomTabView bottomTabView, ViewPager2 mainViewPager, ConstraintLayout rootLayout) {
        // Zero observable slots, so no field changes can reach this binding.
        super((Object) bindingComponent, root, 0);
        this.bottomTabView = bottomTabView;
        this.mainViewPager = mainViewPager;
        this.rootLayout = rootLayout;

    }
}

/*
 * A ViewPager2 fragment adapter built on FragmentStateAdapter, with a protected constructor, so
 * only subclasses or same-package code can create it.
 */
package com.tortatia.ainovelwexpert.ext;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class AppExtAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    protected AppExtAdapter() {
        super((Fragment) null);
    }
}

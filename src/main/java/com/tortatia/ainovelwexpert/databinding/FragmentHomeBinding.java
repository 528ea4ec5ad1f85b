/*
 * Gives the home tab typed access to its views: the constructor receives the already inflated
 * views and keeps each in a final field, so callers reach the background, banner, list and the two
 * image views without looking them up by id.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the home tab. The count 0 passed to super means no observable fields are tracked.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final AppCompatImageView homeBackground;
    public final AppCompatImageView homeBanner;
    public final RecyclerView homeRecyclerView;
    public final AppCompatImageView writeNovel;
    public final AppCompatImageView writeShortPlay;

    /**
     * No view model is bound here, so these fields are the binding's whole state; every argument
     * is stored as given, null included.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageView homeBackground, AppCompatImageView homeBanner, RecyclerView homeRecyclerView,
            AppCompatImageView writeNovel, AppCompatImageView writeShortPlay) {
        super((Object) bindingComponent, root, 0);
        this.homeBackground = homeBackground;
        this.homeBanner = homeBanner;
        this.homeRecyclerView = homeRecyclerView;
        this.writeNovel = writeNovel;
        this.writeShortPlay = writeShortPlay;
    }
}

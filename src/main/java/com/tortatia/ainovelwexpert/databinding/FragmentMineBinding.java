/*
 * Abstract data-binding base for the mine fragment layout. Its constructor stores ten view
 * references as public final fields and hands the binding component and root to ViewDataBinding
 * with a local field count of 5. Implementations supply setViewModel for the
 * MineFragmentViewModel, which the viewModel field is declared to hold.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.viewModel.MineFragmentViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {


    public final RecyclerView menuRecyclerView;
    public final TextView titleText;
    public final TextView nicknameText;

    public final AppCompatImageView avatarImage;
    public final AppCompatImageView settingsImage;

    public final TextView vipText;
    public final AppCompatImageView messageImage;
    public final TextView followText;
    public final TextView fansText;
    public final TextView likesText;


    /**
     * Left null by the constructor; it is declared for setViewModel implementations to fill.
     */
    public MineFragmentViewModel viewModel;

    /**
     * Parameter order differs from field order, with nicknameText first and menuRecyclerView
     * fourth, so callers must pass views by this signature and not by the field list.
     */
    public FragmentMineBinding(DataBindingComponent bindingComponent, View root, TextView nicknameText,
            AppCompatImageView avatarImage, AppCompatImageView settingsImage,
            RecyclerView menuRecyclerView, TextView titleText, TextView vipText,
            AppCompatImageView messageImage,
            TextView followText, TextView fansText, TextView likesText) {
        // The cast to Object picks ViewDataBinding's constructor that takes an Object component,
        // and 5 is the number of local observable field slots reserved.
        super((Object) bindingComponent, root, 5);
        this.menuRecyclerView = menuRecyclerView;
        this.titleText = titleText;
        this.nicknameText = nicknameText;
        this.avatarImage = avatarImage;
        this.settingsImage = settingsImage;
        this.vipText = vipText;
        this.messageImage = messageImage;
        this.followText = followText;
        this.fansText = fansText;
        this.likesText = likesText;
    }

    /**
     * Implementations receive the view model; this class defines no behaviour for it.
     */
    public abstract void setViewModel(MineFragmentViewModel viewModel);
}

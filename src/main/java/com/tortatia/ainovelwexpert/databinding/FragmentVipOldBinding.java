/*
 * Gives the older VIP page typed access to its views and to the view model they show. These
 * include the user's avatar, id and name views and a second list beside the VIP types list. The
 * constructor keeps each inflated view in a final field. setViewModel, left to subclasses,
 * attaches the view model, and getViewModel reads it back; it returns null until one is assigned.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel;

/**
 * Views of the old VIP page. The three tracked fields are the view model's showAgreement,
 * explainText and privilegeTitle.
 */
public abstract class FragmentVipOldBinding extends ViewDataBinding {

    public final LinearLayout aliPayLayout;
    public final TextView btnOpenVip;
    public final CheckBox agreementCheckBox;
    public final CheckBox checkBoxNormalVip;
    public final CheckBox checkBoxSuperVip;
    public final AppCompatImageView ivVipDiff;
    public final RecyclerView recyclerViewVipPrivileges;
    public final RecyclerView recyclerViewVipTypes;
    public final TextView tvPrivileges;
    public final TextView tvVipTips;
    public final TextView agreementText;
    public final AppCompatImageView userAvatar;
    public final TextView userId;
    public final TextView userName;
    public final View viewSpace1;
    public final LinearLayout wechatPayLayout;

    /**
     * Same VipFragmentViewModel type as the newer VIP binding uses, so one view model can serve
     * either layout.
     */
    public VipFragmentViewModel mViewModel;

    public FragmentVipOldBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout aliPayLayout, TextView btnOpenVip, CheckBox agreementCheckBox,
            CheckBox checkBoxNormalVip, CheckBox checkBoxSuperVip, AppCompatImageView ivVipDiff,
            RecyclerView recyclerViewVipPrivileges, RecyclerView recyclerViewVipTypes, TextView tvPrivileges,
            TextView tvVipTips, TextView agreementText, AppCompatImageView userAvatar, TextView userId,
            TextView userName, View viewSpace1, LinearLayout wechatPayLayout) {
        // 3 sizes ViewDataBinding's table of field listeners, one more than the newer VIP binding
        // needs; it has to change if the layout binds another observable field.
        super((Object) bindingComponent, root, 3);
        this.aliPayLayout = aliPayLayout;
        this.btnOpenVip = btnOpenVip;
        this.agreementCheckBox = agreementCheckBox;
        this.checkBoxNormalVip = checkBoxNormalVip;
        this.checkBoxSuperVip = checkBoxSuperVip;
        this.ivVipDiff = ivVipDiff;
        this.recyclerViewVipPrivileges = recyclerViewVipPrivileges;
        this.recyclerViewVipTypes = recyclerViewVipTypes;
        this.tvPrivileges = tvPrivileges;
        this.tvVipTips = tvVipTips;
        this.agreementText = agreementText;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.userName = userName;
        this.viewSpace1 = viewSpace1;
        this.wechatPayLayout = wechatPayLayout;
    }

    /**
     * Returns the field as it stands; nothing is created on demand.
     */
    public VipFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass decides how the view model is stored and how the views are refreshed.
     */
    public abstract void setViewModel(VipFragmentViewModel viewModel);
}

/*
 * Gives the VIP page typed access to its views and to the view model they show. A subclass passes
 * the inflated views to the constructor, which keeps each in a final field. The view model is
 * attached later through setViewModel, which subclasses implement, and is read back through
 * getViewModel. Until a view model is assigned, mViewModel holds null, so getViewModel returns
 * null.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel;

/**
 * Views of the VIP page. The two tracked fields are the view model's showAgreement and
 * explainText.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {

    public final LinearLayout aliPayLayout;
    public final View baseParent;
    public final TextView btnOpenVip;
    public final CheckBox agreementCheckBox;
    public final CheckBox checkBoxNormalVip;
    public final CheckBox checkBoxSuperVip;
    public final View fixBackground;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCheckBoxNormalVip;
    /**
     * Despite sharing a prefix with the field above, this one is a LinearLayout, so code that
     * treats it as an image view will not compile.
     */
    public final LinearLayout ivCheckBoxSuperVip;
    public final RecyclerView recyclerViewVipTypes;
    public final NestedScrollView scrollView;
    public final AppCompatImageView svipLogo0;
    public final AppCompatImageView svipLogo1;
    public final AppCompatImageView svipLogo2;
    public final LinearLayout tvCheckBoxSuperVip;
    public final TextView explainTextView;
    public final TextView tvVipDesc;
    public final TextView agreementText;
    public final View vipLogo1;
    public final AppCompatImageView vipLogo2;
    public final LinearLayout wechatPayLayout;

    /**
     * Public and not final, so it can be read or replaced directly without going through
     * setViewModel; getViewModel only returns what this field holds.
     */
    public VipFragmentViewModel mViewModel;

    public FragmentVipBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout aliPayLayout, View baseParent, TextView btnOpenVip, CheckBox agreementCheckBox,
            CheckBox checkBoxNormalVip, CheckBox checkBoxSuperVip, View fixBackground,
            AppCompatImageView ivBack, AppCompatImageView ivCheckBoxNormalVip,
            LinearLayout ivCheckBoxSuperVip, RecyclerView recyclerViewVipTypes, NestedScrollView scrollView,
            AppCompatImageView svipLogo0, AppCompatImageView svipLogo1, AppCompatImageView svipLogo2,
            LinearLayout tvCheckBoxSuperVip, TextView explainTextView, TextView tvVipDesc,
            TextView agreementText, View vipLogo1, AppCompatImageView vipLogo2, LinearLayout wechatPayLayout) {
        // 2 sizes ViewDataBinding's table of field listeners, so it has to change if the layout
        // binds another observable field.
        super((Object) bindingComponent, root, 2);
        this.aliPayLayout = aliPayLayout;
        this.baseParent = baseParent;
        this.btnOpenVip = btnOpenVip;
        this.agreementCheckBox = agreementCheckBox;
        this.checkBoxNormalVip = checkBoxNormalVip;
        this.checkBoxSuperVip = checkBoxSuperVip;
        this.fixBackground = fixBackground;
        this.ivBack = ivBack;
        this.ivCheckBoxNormalVip = ivCheckBoxNormalVip;
        this.ivCheckBoxSuperVip = ivCheckBoxSuperVip;
        this.recyclerViewVipTypes = recyclerViewVipTypes;
        this.scrollView = scrollView;
        this.svipLogo0 = svipLogo0;
        this.svipLogo1 = svipLogo1;
        this.svipLogo2 = svipLogo2;
        this.tvCheckBoxSuperVip = tvCheckBoxSuperVip;
        this.explainTextView = explainTextView;
        this.tvVipDesc = tvVipDesc;
        this.agreementText = agreementText;
        this.vipLogo1 = vipLogo1;
        this.vipLogo2 = vipLogo2;
        this.wechatPayLayout = wechatPayLayout;
    }

    /**
     * Returns whatever mViewModel currently holds; it does not create a view model.
     */
    public VipFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here, so each subclass decides how the view model is stored and how the views are
     * refreshed.
     */
    public abstract void setViewModel(VipFragmentViewModel viewModel);
}

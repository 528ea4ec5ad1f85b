/*
 * Holds final references to eleven views of a login screen plus a view model slot. The constructor
 * stores each view once. The view model arrives later through setViewModel, which a subclass must
 * implement, and getViewModel reads it back.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel;

/**
 * Views of the code login screen. The three tracked fields are the agreement, phone and code
 * observables of the view model.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {

    public final TextView tvLoginButton;
    public final CheckBox cbAgreement;
    public final ConstraintLayout clContent;
    public final AppCompatEditText etPhone;
    public final AppCompatEditText etVerCode;
    public final AppCompatImageView ivOptionOne;
    public final TextView tvAgreement;
    public final TextView codeButton;
    public final TextView tvOptionOne;
    public final TextView tvOptionTwo;
    /**
     * Typed as a plain View, so only View methods such as setting a click listener are available
     * without a cast.
     */
    public final View viewLoginClick;

    /**
     * Public and not final, so it is the only field here that can change after construction.
     */
    public LoginActivityViewModel mViewModel;

    public ActivityLoginCodeBinding(DataBindingComponent bindingComponent, View root,
            TextView tvLoginButton, CheckBox cbAgreement, ConstraintLayout clContent,
            AppCompatEditText etPhone, AppCompatEditText etVerCode, AppCompatImageView ivOptionOne,
            TextView tvAgreement, TextView codeButton, TextView tvOptionOne, TextView tvOptionTwo,
            View viewLoginClick) {
        super((Object) bindingComponent, root, 3);
        this.tvLoginButton = tvLoginButton;
        this.cbAgreement = cbAgreement;
        this.clContent = clContent;
        this.etPhone = etPhone;
        this.etVerCode = etVerCode;
        this.ivOptionOne = ivOptionOne;
        this.tvAgreement = tvAgreement;
        this.codeButton = codeButton;
        this.tvOptionOne = tvOptionOne;
        this.tvOptionTwo = tvOptionTwo;
        this.viewLoginClick = viewLoginClick;
    }

    /**
     * Returns mViewModel as stored, with no check, so it is null until setViewModel has run.
     */
    public LoginActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Any concrete subclass must supply the body. getViewModel reads mViewModel, so that body has
     * to assign it for the getter to return the new value.
     */
    public abstract void setViewModel(LoginActivityViewModel viewModel);
}

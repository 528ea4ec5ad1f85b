/*
 * Holds the login form as bindable fields: account, password, captcha, an agreement flag and the
 * operate command field.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class LoginActivityViewModel extends BaseViewModel {
    public final ObservableField account;
    public final ObservableField password;
    public final ObservableField captcha;
    public final ObservableField agreed;
    /** "getCode" asks for an SMS code and starts the countdown; the countdown clears it. */
    public final ObservableField<String> operate = new ObservableField<>();

    public LoginActivityViewModel() {
        this.account = new ObservableField();
        this.password = new ObservableField();
        this.captcha = new ObservableField();
        // Starts as Boolean.FALSE rather than null, so a binding that reads it gets a definite
        // unchecked state before the user acts.
        this.agreed = new ObservableField(Boolean.FALSE);
    }
}

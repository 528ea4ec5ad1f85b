package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class AboutActivityViewModel extends BaseViewModel {
    /**
     * aboutText starts null because ObservableField has no initial value, so bindings must accept null.
     */
    public final ObservableField<String> aboutText;

    public AboutActivityViewModel() {
        this.aboutText = new ObservableField<>();
    }
}

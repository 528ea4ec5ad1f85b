package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ContactActivityViewModel extends BaseViewModel {
    /**
     * contactText holds null until something sets it, so any layout bound to it must accept null.
     */
    public final ObservableField<String> contactText;

    public ContactActivityViewModel() {
        this.contactText = new ObservableField<>();
    }
}

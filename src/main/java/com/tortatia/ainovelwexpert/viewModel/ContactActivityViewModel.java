package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ContactActivityViewModel extends BaseViewModel {
    /**
     * text holds null until something sets it, so any layout bound to it must accept null.
     */
    public final ObservableField text;

    public ContactActivityViewModel() {
        this.text = new ObservableField();
    }
}

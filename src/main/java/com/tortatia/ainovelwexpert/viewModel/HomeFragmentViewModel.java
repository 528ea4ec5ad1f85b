package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class HomeFragmentViewModel extends BaseViewModel {
    /**
     * text is null until set, so bound views must tolerate null.
     */
    public final ObservableField text;

    public HomeFragmentViewModel() {
        this.text = new ObservableField();
    }
}

package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ReportActivityViewModel extends BaseViewModel {
    public final ObservableField reportType;

    /**
     * reportType starts at 0, so it is not null before the user picks a type.
     */
    public ReportActivityViewModel() {
        this.reportType = new ObservableField(Integer.valueOf(0));
    }
}

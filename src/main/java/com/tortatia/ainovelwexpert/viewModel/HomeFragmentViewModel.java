/*
 * Holds bindable home screen state: a free text field and the HomeEntity to display, which is null
 * until something sets it.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.HomeEntity;

@StabilityInferred(parameters = 0)
public final class HomeFragmentViewModel extends BaseViewModel {
    public final ObservableField text;
    public final ObservableField<HomeEntity> homeData = new ObservableField<>();

    public HomeFragmentViewModel() {
        this.text = new ObservableField();
    }
}

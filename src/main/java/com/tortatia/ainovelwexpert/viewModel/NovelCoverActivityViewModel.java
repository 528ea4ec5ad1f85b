/*
 * Holds two bindable fields for the novel cover screen, cover and description, both null until
 * something sets them.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class NovelCoverActivityViewModel extends BaseViewModel {
    public final ObservableField cover;
    public final ObservableField description;

    public NovelCoverActivityViewModel() {
        this.cover = new ObservableField();
        this.description = new ObservableField();
    }
}

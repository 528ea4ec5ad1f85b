/*
 * Holds a single bindable field, novels, for the novel list screen of the novel-to-script flow; it
 * is null until something sets it.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class Novel2ScriptNovelListActivityViewModel extends BaseViewModel {
    public final ObservableField novels;

    public Novel2ScriptNovelListActivityViewModel() {
        this.novels = new ObservableField();
    }
}

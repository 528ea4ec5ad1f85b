/*
 * Holds the novel list screen's state: a bindable novels field that starts null, and one LiveData
 * exposed as both result and resultData, so a value posted under one name reaches observers of the
 * other.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class NovelListActivityViewModel extends BaseViewModel {
    public final ObservableField novels;
    public final MutableLiveData result;
    public final MutableLiveData resultData;

    public NovelListActivityViewModel() {
        this.novels = new ObservableField();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
    }
}

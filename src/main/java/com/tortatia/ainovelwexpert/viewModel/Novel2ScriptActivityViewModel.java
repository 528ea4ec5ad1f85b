package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class Novel2ScriptActivityViewModel extends BaseViewModel {
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final ObservableField progress;

    /**
     * result and resultData alias one MutableLiveData. progress stays null until
     * Novel2ScriptCallback sets it.
     */
    public Novel2ScriptActivityViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
        this.progress = new ObservableField();
    }
}

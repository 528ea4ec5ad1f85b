/*
 * Holds state for the short play creation screen: a text field, a workList field that starts null,
 * and one LiveData exposed as both result and resultData, so posting under either name reaches
 * observers of both.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ShortPlayCreateActivityViewModel extends BaseViewModel {
    public final ObservableField text;
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final ObservableField workList = new ObservableField();

    public ShortPlayCreateActivityViewModel() {
        this.text = new ObservableField();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
    }
}

/*
 * Holds bindable state for the file library screen: a text field, one LiveData exposed under two
 * names, and the FileLibraryEntity to show, which is null until something sets it.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.FileLibraryEntity;

@StabilityInferred(parameters = 0)
public final class FileLibraryFragmentViewModel extends BaseViewModel {
    public final ObservableField text;
    public final MutableLiveData data;
    public final MutableLiveData dataView;
    public final ObservableField<FileLibraryEntity> fileLibrary = new ObservableField<>();

    public FileLibraryFragmentViewModel() {
        this.text = new ObservableField();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.data = mutableLiveData;
        // dataView and data point at one LiveData, so a value set through one name reaches
        // observers of the other.
        this.dataView = mutableLiveData;
    }
}

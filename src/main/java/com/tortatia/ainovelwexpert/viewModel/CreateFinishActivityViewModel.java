/*
 * Holds the state for the finish step of novel creation and runs one request that fetches a
 * CreateNovelEntity built from params. requestFinish first posts a start marker to result. It then
 * hands the fetch to ViewModelExt.request with two CreateFinishCallback instances: kind 0 is the
 * success handler and kind 1 the failure handler.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;

import java.util.Map;

@StabilityInferred(parameters = 0)
public final class CreateFinishActivityViewModel extends BaseViewModel {
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final ObservableField loading;

    public CreateFinishActivityViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        // resultData is the same LiveData object as result, so observers of either name see every
        // value posted under the other.
        this.resultData = mutableLiveData;
        this.loading = new ObservableField();
    }

    public final void requestFinish(Map params) {
        result.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<CreateNovelEntity>request(this,
            continuation -> CreateNovelFetchKt.fetchCreateNovel(params, continuation),
            new CreateFinishCallback(this, 0),
            new CreateFinishCallback(this, 1),
            false
        );
    }
}

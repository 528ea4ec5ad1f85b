/*
 * Requests an AI answer for the swap result screen. requestSwap posts a start marker to result,
 * then passes params to a suspending AI question fetch. SwapResultCallback kind 2 is the success
 * handler and kind 3 the failure handler. result, error and status are each one LiveData object
 * under two names.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;

import java.util.LinkedHashMap;

@StabilityInferred(parameters = 0)
public final class SwapResultActivityViewModel extends BaseViewModel {
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final MutableLiveData error;
    public final MutableLiveData errorData;
    public final MutableLiveData status;
    public final MutableLiveData statusData;
    /**
     * Two more LiveData objects, separate from the pairs above and empty until something sets
     * them.
     */
    public final MutableLiveData aiResponse = new MutableLiveData();
    public final MutableLiveData responseText = new MutableLiveData();

    public SwapResultActivityViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.error = mutableLiveData2;
        this.errorData = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.status = mutableLiveData3;
        this.statusData = mutableLiveData3;
    }

    public final void requestSwap(LinkedHashMap params) {
        // Must run on the main thread because of setValue; posting the marker first means
        // observers see it before the callback's outcome.
        result.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<AIResponseEntity>request(this,
            continuation -> AiQuestionMapCoroutineKt.aiQuestionMapCoroutine(params, continuation),
            new SwapResultCallback(this, 2),
            new SwapResultCallback(this, 3),
            false
        );
    }
}

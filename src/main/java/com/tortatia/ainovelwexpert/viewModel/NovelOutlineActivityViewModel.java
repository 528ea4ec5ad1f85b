/*
 * Requests an AI-written outline and exposes its state through LiveData. requestOutline posts a
 * start marker to result, then passes params to a suspending AI question fetch.
 * NovelOutlineResultCallback kind 0 is the success handler and kind 1 the failure handler. result,
 * error and status are each one LiveData under two names.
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
public final class NovelOutlineActivityViewModel extends BaseViewModel {
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final MutableLiveData error;
    public final MutableLiveData errorData;
    public final MutableLiveData status;
    public final MutableLiveData statusData;
    /**
     * aiResponse and responseText are separate LiveData objects, not aliases, and stay empty until
     * something sets them.
     */
    public final MutableLiveData aiResponse = new MutableLiveData();
    public final MutableLiveData responseText = new MutableLiveData();

    public NovelOutlineActivityViewModel() {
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

    public final void requestOutline(LinkedHashMap params) {
        // Posted before the request starts, on the main thread as setValue requires, so observers
        // of result and resultData see the marker ahead of any outcome.
        result.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<AIResponseEntity>request(this,
            continuation -> AiQuestionCoroutineKt.aiQuestionCoroutine(params, continuation),
            new NovelOutlineResultCallback(this, 0),
            new NovelOutlineResultCallback(this, 1),
            false
        );
    }
}

/*
 * View model for the roles screen. createRoles posts a "start" AppException to state, then sends
 * params through aiQuestionRequest via ViewModelExt.request, passing NovelRolesResultHandler
 * indexes 0 and 1 as its two callbacks. result and errorMessage expose the mutable LiveData that
 * observers watch.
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
public final class NovelRolesActivityViewModel extends BaseViewModel {

    public final MutableLiveData mutableState = new MutableLiveData();
    public final MutableLiveData state;
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result;
    public final MutableLiveData mutableErrorMessage = new MutableLiveData();
    public final MutableLiveData errorMessage;

    public NovelRolesActivityViewModel() {
        super();
        // Assigns the same objects rather than copies, so anything set on mutableState,
        // mutableResult or mutableErrorMessage reaches observers of the public fields.
        this.state = this.mutableState;
        this.result = this.mutableResult;
        this.errorMessage = this.mutableErrorMessage;
    }

    /**
     * Call on the main thread, because the start state is posted with setValue.
     */
    public final void createRoles(LinkedHashMap params) {
        // Report that the request has started
        this.mutableState.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<AIResponseEntity>request(this, continuation -> AiQuestionRequestKt.aiQuestionRequest(params, continuation), new NovelRolesResultHandler(this, 0), new NovelRolesResultHandler(this, 1), false);
    }


}

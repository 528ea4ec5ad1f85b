/*
 * Drives the outline step of novel creation with two bindable fields and two LiveData pairs, each
 * pair being one object under two names. requestHasOutline posts a start marker to result, then
 * has HasOutlineResultHandlerKt create the novel from params. requestOutlineCheck passes params to
 * the same helper's AI outline call.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.net.AppException;

import java.util.Map;

@StabilityInferred(parameters = 0)
public final class HasOutlineActivityViewModel extends BaseViewModel {
    public final ObservableField hasOutline;
    public final ObservableField outlineCheck;
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final MutableLiveData state;
    public final MutableLiveData stateData;

    public HasOutlineActivityViewModel() {
        this.hasOutline = new ObservableField();
        this.outlineCheck = new ObservableField();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.state = mutableLiveData2;
        // stateData and state are one LiveData, as are resultData and result, so a value posted
        // under either name reaches observers of both.
        this.stateData = mutableLiveData2;
    }

    public final void requestHasOutline(Map params) {
        // Set on the main thread, as setValue requires, before the helper runs, so observers get
        // the start marker ahead of any outcome.
        result.setValue(new AppException(0, "start", "", null));
        HasOutlineResultHandlerKt.createNovelByOutline(this, params);
    }

    /**
     * Unlike requestHasOutline, this posts no start marker to result. Failures reach result, where
     * the screen handles errors.
     */
    public final void requestOutlineCheck(Map params) {
        HasOutlineResultHandlerKt.getAIOutline(this, params);
    }
}

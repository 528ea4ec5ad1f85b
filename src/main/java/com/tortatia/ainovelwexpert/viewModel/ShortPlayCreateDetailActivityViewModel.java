/*
 * Backs the short play detail screen with one AI request and four LiveData pairs, each pair being
 * one object under two names. requestCreateDetail sends params to a suspending AI question
 * request. ShortPlayCreateCallback kind 2 is the success handler and kind 3 the failure handler.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;

import java.util.LinkedHashMap;

@StabilityInferred(parameters = 0)
public final class ShortPlayCreateDetailActivityViewModel extends BaseViewModel {
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final MutableLiveData error;
    /**
     * errorData and error are one LiveData; requestCreateDetail posts its start marker here rather
     * than to result.
     */
    public final MutableLiveData errorData;
    public final MutableLiveData status;
    public final MutableLiveData statusData;
    public final MutableLiveData progress;
    public final MutableLiveData progressData;
    public final ObservableField text;
    /**
     * aiResponse, responseText and sensitiveWords are three separate LiveData objects, not aliases
     * of the pairs above.
     */
    public final MutableLiveData aiResponse = new MutableLiveData();
    public final MutableLiveData responseText = new MutableLiveData();
    public final MutableLiveData sensitiveWords = new MutableLiveData();
    /**
     * A typed field that starts null, so bindings read it as a CreateNovelEntity without a cast.
     */
    public final ObservableField<CreateNovelEntity> createNovelEntity = new ObservableField<>();

    public ShortPlayCreateDetailActivityViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.error = mutableLiveData2;
        this.errorData = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.status = mutableLiveData3;
        this.statusData = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.progress = mutableLiveData4;
        this.progressData = mutableLiveData4;
        this.text = new ObservableField();
    }

    /**
     * Call only on the main thread because of setValue. The start marker reaches error, where
     * ShortPlayCreateCallback posts the end marker and failures, before the request is launched.
     */
    public final void requestCreateDetail(LinkedHashMap params) {
        error.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<AIResponseEntity>request(this,
            continuation -> AiQuestionRequestKt.aiQuestionRequest(params, continuation),
            new ShortPlayCreateCallback(this, 2),
            new ShortPlayCreateCallback(this, 3),
            false
        );
    }
}

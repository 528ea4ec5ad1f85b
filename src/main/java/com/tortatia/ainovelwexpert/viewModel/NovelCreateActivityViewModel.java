/*
 * Backs the novel creation form with four requests, each handed to ViewModelExt.request with one
 * NovelCreateCallback kind for success and another for failure. requestCreate and
 * requestCreateRetry post a start marker to result and then fetch an AIResponseEntity.
 * sensitiveContent and createNovel post no marker and share kind 8 for failures.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity;
import com.tortatia.ainovelwexpert.entity.SensitiveWords;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;

import java.util.LinkedHashMap;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class NovelCreateActivityViewModel extends BaseViewModel {
    public final MutableLiveData result;
    /**
     * resultData is the same object as result, just as errorData is error, statusData is status
     * and progressData is progress, so posting under either name reaches observers of both.
     */
    public final MutableLiveData resultData;
    public final MutableLiveData error;
    public final MutableLiveData errorData;
    public final MutableLiveData status;
    public final MutableLiveData statusData;
    public final MutableLiveData progress;
    public final MutableLiveData progressData;
    public final ObservableField prompt;
    public final MutableLiveData aiResponse = new MutableLiveData();
    public final MutableLiveData sensitiveWords = new MutableLiveData();
    public final MutableLiveData responseText = new MutableLiveData();
    /**
     * A typed field, unlike the raw ones above, so bindings read a CreateNovelEntity without a
     * cast; it starts null.
     */
    public final ObservableField<CreateNovelEntity> createEntity = new ObservableField<>();

    public NovelCreateActivityViewModel() {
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
        this.prompt = new ObservableField();
    }

    public final void requestCreate(LinkedHashMap params) {
        // setValue needs the main thread and runs before the request is launched, so observers see
        // the start marker ahead of any callback result.
        result.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<AIResponseEntity>request(this,
            continuation -> AiHelpWriteFetchKt.fetchAiHelpWrite(params, continuation),
            new NovelCreateCallback(this, 0),
            new NovelCreateCallback(this, 1),
            false
        );
    }

    public final void requestCreateRetry(LinkedHashMap params) {
        // Posts the same start marker as requestCreate; only the fetch and the callback kinds
        // differ, 3 and 4 instead of 0 and 1.
        result.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<AIResponseEntity>request(this,
            continuation -> AiQuestionFetchKt.fetchAiQuestion(params, continuation),
            new NovelCreateCallback(this, 3),
            new NovelCreateCallback(this, 4),
            false
        );
    }

    /**
     * Checks the form text for sensitive words; the result reaches sensitiveWords (callback kind 2).
     */
    public final void sensitiveContent(String content) {
        // Posts no start marker, so result keeps its last value while the check runs.
        ViewModelExt.<SensitiveWords>request(this, continuation -> CheckSensitiveContentFetchKt.fetchCheckSensitiveContent(content, continuation), new NovelCreateCallback(this, 2), new NovelCreateCallback(this, 8), false);
    }

    /**
     * Creates the novel (POST api/createNovel); the created novel reaches createEntity (kind 7).
     */
    public final void createNovel(Map params) {
        // Shares failure kind 8 with sensitiveContent, so an error from either request takes the
        // same path.
        ViewModelExt.<CreateNovelEntity>request(this, continuation -> CreateNovelFetchAltKt.fetchCreateNovelAlt(params, continuation), new NovelCreateCallback(this, 7), new NovelCreateCallback(this, 8), false);
    }
}

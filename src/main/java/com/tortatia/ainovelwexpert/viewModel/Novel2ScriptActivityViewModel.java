/*
 * Backs the novel-to-script screen with two requests that share one failure path. createSwapNovel
 * posts a RequestBody and sends the returned Integer to progress through Novel2ScriptCallback kind
 * 0. reqArticleFetch sends an AIResponseEntity to result through kind 1. Both pass kind 2 as the
 * failure handler, which posts the AppException to errorData.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;

import java.util.Map;

import okhttp3.RequestBody;

@StabilityInferred(parameters = 0)
public final class Novel2ScriptActivityViewModel extends BaseViewModel {
    public final MutableLiveData result;
    /**
     * resultData is the same LiveData as result, so the setValue that kind 1 makes on result also
     * reaches resultData observers.
     */
    public final MutableLiveData resultData;
    public final ObservableField progress;
    public final MutableLiveData<AppException> errorData = new MutableLiveData<>();

    public Novel2ScriptActivityViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
        // This is an ObservableField that callback kind 0 updates with set, not a LiveData, so it
        // stays null until createSwapNovel succeeds.
        this.progress = new ObservableField();
    }

    /**
     * Creates the novel to convert from its chapters (POST api/novel/turn/script/create); the new
     * novel's id reaches progress.
     */
    public final void createSwapNovel(RequestBody body) {
        ViewModelExt.<Integer>request(this, continuation -> CreateSwapNovelContinuationKt.createSwapNovel(body, continuation), new Novel2ScriptCallback(this, 0), new Novel2ScriptCallback(this, 2), false);
    }

    /**
     * Asks the AI to reformat text without chapter headings (POST api/article); the answer reaches
     * resultData.
     */
    public final void reqArticleFetch(Map params) {
        ViewModelExt.<AIResponseEntity>request(this, continuation -> ArticleFetchContinuationKt.fetchArticle(params, continuation), new Novel2ScriptCallback(this, 1), new Novel2ScriptCallback(this, 2), false);
    }
}

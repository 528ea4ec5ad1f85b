/*
 * View model for the novel create and detail screen that runs two network requests through
 * ViewModelExt.request and exposes state, result and error as LiveData. createNovel first posts a
 * "start" AppException to state, then sends the whole params map. fetchDetail sends only the id
 * value from params. Each request passes two NovelCreateDetailResultHandler instances, told apart
 * by index: 0 and 1 for create, 2 and 3 for detail.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity;
import com.tortatia.ainovelwexpert.entity.WorkListEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;

import java.util.LinkedHashMap;

@StabilityInferred(parameters = 0)
public final class NovelCreateDetailActivityViewModel extends BaseViewModel {

    public final MutableLiveData mutableState = new MutableLiveData();
    public final MutableLiveData state;
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result;
    public final MutableLiveData mutableErrorMessage = new MutableLiveData();
    public final MutableLiveData errorMessage;
    public final ObservableField titleField = new ObservableField();
    public final ObservableField contentField = new ObservableField();

    public NovelCreateDetailActivityViewModel() {
        super();
        // The exposed fields are the same objects as the mutable ones, not copies, so observers of
        // state, result and errorMessage see every setValue on their mutable counterparts.
        this.state = this.mutableState;
        this.result = this.mutableResult;
        this.errorMessage = this.mutableErrorMessage;
    }

    /**
     * Must be called on the main thread, since LiveData.setValue requires it.
     */
    public final void createNovel(LinkedHashMap params) {
        // Report that the request has started
        this.mutableState.setValue(new AppException(0, "start", "", null));
        ViewModelExt.<CreateNovelEntity>request(this, continuation -> CreateNovelRequestKt.createNovelRequest(params, continuation), new NovelCreateDetailResultHandler(this, 0), new NovelCreateDetailResultHandler(this, 1), false);
    }

    public final void fetchDetail(LinkedHashMap params) {
        // String.valueOf turns the id into text: {id=42} sends "42", while a map without an id
        // sends the string "null".
        ViewModelExt.<WorkListEntity.DataBean>request(this, continuation -> NovelDetailFetchKt.fetchNovelDetail(String.valueOf(params.get("id")), continuation), new NovelCreateDetailResultHandler(this, 2), new NovelCreateDetailResultHandler(this, 3), false);
    }

}

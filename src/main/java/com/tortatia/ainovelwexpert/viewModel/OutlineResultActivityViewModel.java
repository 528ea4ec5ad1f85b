/*
 * Generates a story outline through one AI request and tracks its coroutine Job in jobMap so it
 * can be cancelled. requestOutline posts a start marker to result and launches the fetch, with
 * OutlineResultCallback kind 3 for success and kind 4 for failure. It stores the Job under
 * "createOutline" through putJob, which first cancels any earlier outline job. onCleared cancels
 * every tracked job.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;
import com.tortatia.ainovelwexpert.utils.LogUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

@StabilityInferred(parameters = 0)
public final class OutlineResultActivityViewModel extends BaseViewModel {
    /**
     * Maps a request key to its running Job. Only "createOutline" is stored here, and cancelAll
     * empties the map.
     */
    public final LinkedHashMap jobMap;
    public final ObservableField text;
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final MutableLiveData state;
    public final MutableLiveData stateData;
    public final MutableLiveData progress;
    public final MutableLiveData progressData;
    /**
     * A raw field that starts null. outlineResponse and responseText beside it are separate
     * LiveData objects, not aliases.
     */
    public final ObservableField workBean = new ObservableField();
    public final MutableLiveData outlineResponse = new MutableLiveData();
    public final MutableLiveData responseText = new MutableLiveData();

    public OutlineResultActivityViewModel() {
        this.jobMap = new LinkedHashMap();
        this.text = new ObservableField();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.state = mutableLiveData2;
        this.stateData = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.progress = mutableLiveData3;
        this.progressData = mutableLiveData3;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        LogUtil.INSTANCE.d("测试一下:销毁请求-OutlineResultActivity");
        cancelAll();
    }

    public final void requestOutline(LinkedHashMap params) {
        // Set before the new Job exists, so observers see the start marker even when putJob then
        // cancels an older outline request.
        result.setValue(new AppException(0, "start", "", null));
        putJob("createOutline",
            ViewModelExt.<AIResponseEntity>request(this,
                continuation -> AiQuestionCallKt.aiQuestionCall(params, continuation),
                new OutlineResultCallback(this, 3),
                new OutlineResultCallback(this, 4),
                false
            )
        );
    }

    public final void cancelAll() {
        for (Map.Entry entry : (Set<Map.Entry>) jobMap.entrySet()) {
            ((Job) entry.getValue()).cancel((CancellationException) null);
        }
        // Cleared after the loop, since removing entries during iteration would throw
        // ConcurrentModificationException; on an empty map the loop simply does nothing.
        jobMap.clear();
    }

    // Cancels any job already running under this key before storing the new one
    public final void putJob(String uid, Job job) {
        Job existingJob = (Job) jobMap.get(uid);
        if (existingJob != null) {
            existingJob.cancel((CancellationException) null);
        }
        jobMap.put(uid, job);
    }
}

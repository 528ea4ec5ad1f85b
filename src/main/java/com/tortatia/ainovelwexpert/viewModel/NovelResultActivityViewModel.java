/*
 * Runs the article and write-work AI requests for the result screen and tracks each running
 * coroutine Job in jobMap under a string key. Both request methods post a start marker to result
 * and store the Job returned by ViewModelExt.request with putJob. Starting a request again
 * therefore cancels the earlier one with the same key. onCleared cancels every tracked job through
 * cancelAll.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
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
public final class NovelResultActivityViewModel extends BaseViewModel {
    /**
     * Keys are request names, "article" and "writeWork"; values are the Job returned by
     * ViewModelExt.request. An entry stays until cancelAll, removeJob or a newer putJob under the
     * same key replaces it.
     */
    public final LinkedHashMap jobMap;
    public final MutableLiveData result;
    public final MutableLiveData resultData;
    public final MutableLiveData state;
    public final MutableLiveData stateData;
    public final MutableLiveData article;
    public final MutableLiveData articleData;
    public final MutableLiveData writeWork;
    public final MutableLiveData writeWorkData;
    public final MutableLiveData responseText = new MutableLiveData();

    public NovelResultActivityViewModel() {
        this.jobMap = new LinkedHashMap();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.result = mutableLiveData;
        this.resultData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.state = mutableLiveData2;
        this.stateData = mutableLiveData2;
        new MutableLiveData();
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.article = mutableLiveData3;
        this.articleData = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.writeWork = mutableLiveData4;
        this.writeWorkData = mutableLiveData4;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Logs a debug line before cancelling, so the log shows when this screen's requests are
        // torn down.
        LogUtil.INSTANCE.d("测试一下:销毁请求-NovelResultActivity");
        cancelAll();
    }

    public final void requestArticle(LinkedHashMap params) {
        result.setValue(new AppException(0, "start", "", null));
        putJob("article",
            ViewModelExt.<AIResponseEntity>request(this,
                continuation -> ArticleMapContinuationKt.getArticleMap(params, continuation),
                new NovelResultCallback(this, 6),
                new NovelResultCallback(this, 7),
                false
            )
        );
    }

    public final void cancelAll() {
        // Cancels each job while iterating and clears the map only after the loop, because
        // removing entries during iteration would throw ConcurrentModificationException.
        for (Map.Entry entry : (Set<Map.Entry>) jobMap.entrySet()) {
            ((Job) entry.getValue()).cancel((CancellationException) null);
        }
        jobMap.clear();
    }

    public final void removeJob(String uid) {
        // Only forgets the key; the job itself is not cancelled and can keep running.
        jobMap.remove(uid);
    }

    // Cancels any job already running under this key before storing the new one
    public final void putJob(String uid, Job job) {
        Job existingJob = (Job) jobMap.get(uid);
        if (existingJob != null) {
            // Stops an earlier request of the same kind before the new one replaces it; a null
            // cause makes Job.cancel use its default CancellationException.
            existingJob.cancel((CancellationException) null);
        }
        jobMap.put(uid, job);
    }

    public final void requestWriteWork(LinkedHashMap params) {
        result.setValue(new AppException(0, "start", "", null));
        putJob("writeWork",
            ViewModelExt.<AIResponseEntity>request(this,
                continuation -> AiQuestionContinuationKt.aiQuestion(params, continuation),
                new NovelResultCallback(this, 2),
                new NovelResultCallback(this, 3),
                false
            )
        );
    }
}

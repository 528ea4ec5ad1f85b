/*
 * Loads a novel's chapter list for the novel-to-script flow. requestChapters passes params to a
 * suspending fetch that yields an ArrayList of ChapterListEntity.DataX. ChapterListCallback kind 0
 * is the success handler and kind 1 the failure handler.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.ChapterListEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@StabilityInferred(parameters = 0)
public final class Novel2ScriptChapterListActivityViewModel extends BaseViewModel {
    /**
     * A raw ObservableField that starts null until a chapter list is set.
     */
    public final ObservableField chapters;

    public Novel2ScriptChapterListActivityViewModel() {
        this.chapters = new ObservableField();
    }

    public final void requestChapters(LinkedHashMap params) {
        ViewModelExt.<ArrayList<ChapterListEntity.DataX>>request(this,
            continuation -> SwapChapterListContinuationKt.swapChapterList(params, continuation),
            new ChapterListCallback(this, 0),
            new ChapterListCallback(this, 1),
            false
        );
    }
}

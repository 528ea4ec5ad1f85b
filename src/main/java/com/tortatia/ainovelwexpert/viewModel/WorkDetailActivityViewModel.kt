/*
 * Starts chapter list queries for a work detail screen. Both loaders build an ordered parameter
 * map, post a code-0 "start" AppException to loadState, and then call request with
 * WorkDetailCallback instances as the success and error handlers.
 */
package com.tortatia.ainovelwexpert.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tortatia.ainovelwexpert.base.BaseViewModel
import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.net.AppException

class WorkDetailActivityViewModel : BaseViewModel() {
    val loadState = MutableLiveData<AppException>()
    /**
     * Same object as loadState, not a copy.
     */
    val loadStateLive: MutableLiveData<AppException> = loadState

    //章节列表
    val chapters = ObservableField<ChapterListEntity>()
    val chapter = ObservableField<ChapterListEntity>()
    fun loadChapters(
        pageNo: String,
        novelId: String,
        sort: String,
    ) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["novel_id"] = novelId
        map["page_no"] = pageNo
        map["page_size"] = "10"
        map["sort"] = sort

        loadState.value= AppException(0,"start","",null)
        // Kinds 0 and 1 handle this query, while loadFirstChapter uses kinds 2 and 3.
        request({ chapterList(map) },WorkDetailCallback(this,0),WorkDetailCallback(this,1))
    }

    fun loadFirstChapter(pageNo: String, novelId: String) {
        val map: MutableMap<String, String> = LinkedHashMap()

        map["novel_id"] = novelId
        map["page_no"] = pageNo
        // Asks for a single entry in ascending order, and it calls chapterListCall rather than
        // chapterList.
        map["page_size"] = "1"
        map["sort"] = "asc"

        loadState.value= AppException(0,"start","",null)
        request({ chapterListCall(map) },WorkDetailCallback(this,2),WorkDetailCallback(this,3))
    }
}

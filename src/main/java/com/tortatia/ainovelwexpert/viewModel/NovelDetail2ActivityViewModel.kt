/*
 * Keeps chapter data for a novel detail screen and starts two chapter queries through
 * BaseViewModel helpers. Each loader builds a string parameter map, posts a code-0 "start"
 * AppException to loadState, and then passes the map on.
 */
package com.tortatia.ainovelwexpert.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tortatia.ainovelwexpert.base.BaseViewModel
import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.net.AppException

class NovelDetail2ActivityViewModel : BaseViewModel() {
    val chapterList = ObservableField<ChapterListEntity>()
    val chapterContent = ObservableField<ChapterListEntity>()
    val loadState = MutableLiveData<AppException>()
    /**
     * Same object as loadState, so observers of either see every value.
     */
    val loadStateLive: MutableLiveData<AppException> = loadState

    //章节内容
    fun loadChapter(pageNo: String, novelId: String, chapterId: String) {
        // mutableMapOf keeps insertion order, so the keys iterate in the order they were added.
        val map = mutableMapOf<String, String>()
        map["novel_id"] = novelId
        map["page_no"] = pageNo
        // Only one entry, in ascending order, for the given chapter; searchChapterByKey puts it in
        // chapterContent.
        map["page_size"] = "1"
        map["sort"] = "asc"
        map["chapter_id"] = chapterId

        loadState.value= AppException(0,"start","",null)
        searchChapterByKey(map)
    }

    //章节列表
    fun loadChapterList(
        pageNo: String,
        novelId: String,
        chapterId: String,
        sort: String,
    ) {
        val map = mutableMapOf<String, String>()
        map["page_no"] = pageNo
        map["novel_id"] = novelId
        // Ten per page. Here sort comes from the caller, while loadChapter fixes it to ascending.
        map["page_size"] = "10"
        // getTextAdventureData puts the page in chapterList.
        map["sort"] = sort
        map["chapter_id"] = chapterId
        loadState.value= AppException(0,"start","",null)
        getTextAdventureData(map)

    }
}

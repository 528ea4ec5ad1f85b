package app.pelladex

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils

/**
 * The app's own member of CacheHelper; CacheHelper.kt beside it holds foreign library code and is
 * not built. Keeps the last novel-writer record (the fields as given) in the preferences.
 */
object CacheHelper {
    fun setNovelWriterInfo(vararg info: Any?) = SPStaticUtils.put("NOVEL_WRITER_INFO", GsonUtils.toJson(info))
}

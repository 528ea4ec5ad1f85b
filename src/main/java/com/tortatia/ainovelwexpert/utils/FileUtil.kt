package com.tortatia.ainovelwexpert.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.UriUtils

/** Files picked through a content Uri. */
object FileUtil {
    /** Size for display, e.g. 1536 gives "1.500KB". */
    fun formatFileSize(size: Long): String = ConvertUtils.byte2FitMemorySize(size)

    /** The picked file's name as its provider gives it, or null when it gives none. */
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }

    /** The path of the file behind uri, or null when it can't be had. */
    fun getRealPath(context: Context, uri: Uri?): String? = uri?.let { UriUtils.uri2File(it)?.absolutePath }
}

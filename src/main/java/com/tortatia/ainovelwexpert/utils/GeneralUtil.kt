/*
 * Turns novel text into chapter and volume slices, and bundles unrelated Android helpers for
 * files, media, the keyboard, login and analytics. Every chapter and volume lookup follows the
 * same path: a regex finds "第…章" or "第…卷" headings, convertToArabicNumber turns each captured
 * numeral into an Int, and heading start offsets mark where one section ends and the next begins.
 * The object has no fields of its own; loginSuccess and getUUID write through to App fields and
 * SPUtil or SPUtils storage. Saved files begin with a "<!--AIGC-META:…-->" line built from
 * generateAIGCJson, which is the first-line layout readAIGCMetadata parses back.
 */
package com.tortatia.ainovelwexpert.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.ainovelwexpert.activity.PictureSelectorActivity
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseActivity
import com.tortatia.ainovelwexpert.base.TagMessage
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.entity.MediaFile
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.UUID
import java.util.regex.Pattern

object GeneralUtil {
    //转换数字
    fun convertToArabicNumber(chineseNumber: String): Int? {
        // Returns null for empty input, for any character outside the map, and for a
        // multi-character total of 0; plain digit strings are parsed directly, so "12" gives 12
        // and "-3" gives -3. Traces: "十五" → 十 adds 10, 五 leaves 5, total 15; "一百零五" → 100, 零
        // resets, 五 adds 5, total 105.
        if (chineseNumber.isEmpty()) return null
        // 直接尝试解析阿拉伯数字
        chineseNumber.toIntOrNull()?.let { return it }

        // Lists both ordinary and formal numerals, and its keys double as the whitelist checked
        // just below.
        val numMap = linkedMapOf(
            '零' to 0, '〇' to 0,
            '一' to 1, '二' to 2, '三' to 3, '四' to 4, '五' to 5,
            '六' to 6, '七' to 7, '八' to 8, '九' to 9,
            '十' to 10, '百' to 100, '千' to 1000, '万' to 10000,
            // 大写数字
            '壹' to 1, '贰' to 2, '叁' to 3, '肆' to 4, '伍' to 5,
            '陆' to 6, '柒' to 7, '捌' to 8, '玖' to 9,
            '拾' to 10, '佰' to 100, '仟' to 1000, '萬' to 10000
        )

        // 过滤非法字符
        if (chineseNumber.any { it !in numMap }) return null

        // 处理单个字符特殊情况（如"十"）
        if (chineseNumber.length == 1) {
            // A lone character is looked up directly, so "十" gives 10 and "零" gives 0 here,
            // whereas a longer string totalling 0 becomes null at the end.
            return numMap[chineseNumber[0]]
        }

        // result holds completed unit groups; tempNum holds the digit still waiting for a unit
        // such as 十 or 百.
        var result = 0
        var tempNum = 0
        chineseNumber.forEach { char ->
            val value = numMap[char] ?: return@forEach
            when {
                value == 0 -> tempNum = 0  // 遇到"零"重置
                value < 10 -> tempNum = value  // 个位数
                // 万 multiplies everything read so far, so "二十万" gives 20×10000.
                value == 10000 -> { result = (result + tempNum).coerceAtLeast(1) * value; tempNum = 0 }
                else -> {  // 单位处理
                    // A unit with no digit before it counts as one of that unit, so "十二" reads as
                    // 1×10 and then 2.
                    if (tempNum == 0) tempNum = 1  // 处理"十"开头
                    result += tempNum * value
                    tempNum = 0
                }
            }
        }
        // A trailing digit with no unit after it is added as ones, e.g. the 五 in "三十五".
        result += tempNum

        return if (result == 0) null else result
    }

    //时间转换
    fun diffTime(lastUpdate: Long, now: Long): String {
        // The difference is in milliseconds; 86400000 is one day, and each branch covers one more
        // day. A negative difference (lastUpdate after now) falls into the first branch. Example:
        // 30 hours = 108000000 ms lands in the one-to-two-day range and gives "1天前更新".
        val time = now - lastUpdate
        if (time < 86400000L) {
            return "今日内更新"
        } else if (time >= 86400000L && time < 172800000L) {
            return "1天前更新"
        } else if (time >= 172800000L && time < 259200000L) {
            return "2天前更新"
        } else if (time >= 259200000L && time < 345600000L) {
            return "3天前更新"
        } else if (time >= 345600000L && time < 432000000L) {
            return "4天前更新"
        } else if (time >= 432000000L && time < 518400000L) {
            return "5天前更新"
        } else if (time >= 518400000L && time < 604800000L) {
            return "6天前更新"
        } else if (time >= 604800000L && time < 2592000000L) {
            // 7天至30天
            return "1周前更新"
        }
        // Anything from 2592000000 ms (30 days) upward gets the one-month label.
        return "1月前更新"
    }

    /**
     * dp转换像素PX
     */
    fun dpTPointOfApp(dp: Float): Float {
        // Scales against a 360-unit reference width: on a 1080-pixel-wide screen the factor is 3,
        // so dp 10 gives 30.
        return (ScreenUtils.getScreenWidth().toFloat() / 360) * dp
    }

    /**
     * 生成AIGC元数据
     */
    fun generateAIGCJson(): String {
        // Builds {"AIGC":{...}} with seven fixed string fields; no argument or runtime value goes
        // into it, so every call builds the same values.
        val root = JSONObject()
        val aigc = JSONObject().apply {
            put("Label", "1")
            put("ContentProducer", "content.example")
            put("ProduceID", "PRODUCE_ID_PLACEHOLDER")
            put("ReservedCode1", "RESERVED_CODE_PLACEHOLDER")
            put("ContentPropagator", "content.example")
            put("PropagateID", "PRODUCE_ID_PLACEHOLDER")
            put("ReservedCode2", "RESERVED_CODE_PLACEHOLDER")
        }
        root.put("AIGC", aigc)
        return root.toString()
    }
    /**
     * 查询手机内所有图片或视频文件（mediaType为0时查询图片）
     */
    @SuppressLint("Range")
    fun queryMediaFiles(context: Context, mediaType: Int): List<MediaFile> {
        try {
            val list = mutableListOf<MediaFile>()
            // mediaType 0 selects images; every other value selects videos, and the same mediaType
            // is stored on each MediaFile.
            val uri = if (mediaType == 0) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            val projection = arrayOf(
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DURATION,
            )
            // No selection or sort order is passed, so every row the provider returns is read;
            // ordering happens afterwards in memory.
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            cursor?.let {
                if (it.moveToFirst()) {
                    do {
                        // 文件名
                        val name =
                            it.getString(it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                        // 文件路径
                        val path = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DATA))
                        // 文件大小
                        val size = it.getLong(it.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        // 创建时间
                        val addTime =
                            it.getLong(it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED))
                        // 视频时间
                        val videoTime =
                            it.getLong(it.getColumnIndex(MediaStore.MediaColumns.DURATION))
                        // 生成文件
                        if (!TextUtils.isEmpty(name)) {
                            // Rows without a display name are dropped; DURATION is read for images
                            // as well as videos.
                            val imageFile =
                                MediaFile(name, path, size, addTime, videoTime, "", mediaType, false)
                            list.add(imageFile)
                        }
                    } while (it.moveToNext())
                }
                it.close()
            }
            if (list.size > 1) {
                // Negating addTime sorts newest first; lists of zero or one item skip the sort.
                list.sortWith { first, second ->
                    compareValues(-first.addTime, -second.addTime)
                }
            }
            return list
        } catch (e: Exception) {
            // Any exception during the query becomes a toast and an empty list, so callers cannot
            // tell a failure from having no media.
            if (mediaType == 0) {
                showToast("获取图片文件列表错误")
            } else {
                showToast("获取视频文件列表错误")
            }
            return mutableListOf<MediaFile>()
        }
    }

    /**
     * 根据章节号提取该章及其后的章节内容
     * @param fullText 原始文本
     * @param targetVolume 起始章节号
     * @return 从该章节起最多3章的内容数组（List<String>）
     */
    fun getChaptersFrom(fullText: String, targetVolume: Int): List<String> {
        // Accepts digits or simplified and formal numerals up to 百/佰, with optional spaces around
        // the number; numerals that use 千 or 万 never match, so such headings are not seen here.
        val pattern = Pattern.compile("第\\s*(\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾佰]+)\\s*章")
        val matcher = pattern.matcher(fullText)

        val chapterPositions = mutableListOf<Int>()
        val volumeNumbers = mutableListOf<Int>()

        while (matcher.find()) {
            val numStr = matcher.group(1) ?: continue
            val volumeNum = GeneralUtil.convertToArabicNumber(numStr) ?: continue
            // Headings whose number converts to null or 0 are skipped, keeping chapterPositions
            // and volumeNumbers the same length and index-aligned.
            if (volumeNum > 0) {
                chapterPositions.add(matcher.start())
                volumeNumbers.add(volumeNum)
            }
        }

        if (chapterPositions.isEmpty()) return emptyList()

        // If the same number appears in several headings, only the first one is used.
        val targetIndex = volumeNumbers.indexOf(targetVolume)
        if (targetIndex == -1) return emptyList()

        // Caps the slice at three headings. Example: headings 1–5 with target 2 give chapters 2, 3
        // and 4; target 5 gives only chapter 5.
        val endIndex = minOf(targetIndex + 3, chapterPositions.size)

        val chapters = mutableListOf<String>()
        for (i in targetIndex until endIndex) {
            val start = chapterPositions[i]
            // Each chapter runs from its heading's start to the next heading's start, or to the
            // end of the text for the last heading, so text before the first heading is never
            // returned.
            val end = if (i == chapterPositions.size - 1) fullText.length else chapterPositions[i + 1]
            val chapterText = fullText.substring(start, end).trim()
            chapters.add(chapterText)
        }

        return chapters // ✅ 返回 List<String>
    }

    /**
     * 获取文件名称
     */
    fun getFileName(filePath: String?): String {
        // Returns everything after the last '/', or the whole string when there is no '/'; e.g.
        // "a/b/c.txt" gives "c.txt".
        return if (filePath.isValidString()) {
            filePath!!.substring(filePath.lastIndexOf("/") + 1, filePath.length);
        } else {
            ""
        }
    }

    /**
     * 获取文件大小
     */
    fun getFileSize(fileSize: Long): String {
        // Each branch uses Long integer division before formatting, so the fraction is dropped:
        // 1536 bytes gives "1K" and 500 bytes gives "0K". Because the tests use >, exactly 1048576
        // bytes stays in the K branch as "1024K".
        var bigDecimal = DecimalFormat("0.##")
        bigDecimal.roundingMode = RoundingMode.FLOOR
        if (fileSize > 1024 * 1024 * 1024) {
            return bigDecimal.format(fileSize / (1024 * 1024 * 1024)) + "GB";
        }
        if (fileSize > 1024 * 1024) {
            return bigDecimal.format(fileSize / (1024 * 1024)) + "M";
        }
        return bigDecimal.format(fileSize / (1024)) + "K"
    }

    /**
     * 获取文件 类型
     */
    fun getFileType(filePath: String?): String {
        if (filePath == null) {
            return "";
        }
        // Takes the text after the last '.', lowercased; "dir/Note.TXT" gives "txt", and a path
        // with no dot comes back whole, lowercased.
        return filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length).lowercase();
    }
    fun getFirstVolumeNumber(fullText: String): Int {
        // Returns the first "第…卷" heading whose number converts to a positive value, or -1 when
        // none does; the numeral set matches getChaptersFrom's.
        val pattern = Pattern.compile("第\\s*(\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾佰]+)\\s*卷")
        val matcher = pattern.matcher(fullText)
        LogUtil.d("测试一下fullText->${fullText}")
        while (matcher.find()) {
            val numStr = matcher.group(1) ?: continue
            val volumeNum = GeneralUtil.convertToArabicNumber(numStr)
            LogUtil.d("测试一下volumeNum->${volumeNum}====volumeNumStr——>${numStr}")
            if (volumeNum != null && volumeNum > 0) {
                return volumeNum // ✅ 一找到就返回
            }
        }
        LogUtil.d("测试一下结束了}")
        return -1 // ❌ 没找到任何有效卷
    }

    /**
     * 获取文本中最后一个有效章节的章节号，没有则返回0
     */
    fun getLastChapterNumberAdvanced(fullText: String): Int {
        // Returns the number of the last valid heading in text order, not the largest one:
        // "第5章…第3章" gives 3. Zero means no heading converted to a positive number.
        val pattern = Pattern.compile("第\\s*(\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾佰]+)\\s*章")
        val matcher = pattern.matcher(fullText)
        var lastChapterNum = 0
        while (matcher.find()) {
            val numStr = matcher.group(1) ?: continue
            val chapterNum = GeneralUtil.convertToArabicNumber(numStr)
            if (chapterNum != null && chapterNum > 0) {
                lastChapterNum = chapterNum
            }
        }
        return lastChapterNum
    }

    /**
     * 提取文本中最后几章的内容
     * @param fullText 原始文本
     * @param count 要提取的章节数
     * @return 章节内容数组（List<String>）
     */
    fun getLastChapters(fullText: String, count: Int = 3): List<String> {
        val pattern = Pattern.compile("第\\s*(\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾佰]+)\\s*章")
        val matcher = pattern.matcher(fullText)

        val chapterPositions = mutableListOf<Int>()
        val chapterNumbers = mutableListOf<Int>()

        while (matcher.find()) {
            val numStr = matcher.group(1) ?: continue
            val chapterNum = GeneralUtil.convertToArabicNumber(numStr) ?: continue
            if (chapterNum > 0) {
                chapterPositions.add(matcher.start())
                chapterNumbers.add(chapterNum)
            }
        }

        if (chapterPositions.isEmpty()) return emptyList()

        // takeCount limits the slice to the headings actually found; a count of 0 or less leaves
        // the loop range empty and returns an empty list. Example: 10 headings with count 3 give
        // the eighth heading through to the end of the text.
        val takeCount = minOf(count, chapterPositions.size)
        val chapters = mutableListOf<String>()
        for (i in chapterPositions.size - takeCount until chapterPositions.size) {
            val start = chapterPositions[i]
            val end = if (i == chapterPositions.size - 1) fullText.length else chapterPositions[i + 1]
            chapters.add(fullText.substring(start, end).trim())
        }
        return chapters
    }

    /**
     * 根据章节号提取章节内容
     * @param fullText 原始文本
     * @param targetVolume 要提取的章节号
     * @return 格式化后的章节内容，未找到返回null
     */
    fun getSpecificChapter(fullText: String, targetVolume: Int): String? {
        // DOTALL lets group 2 span lines; it starts after the heading line's newline and stops
        // lazily before the next heading or at the end. A heading on the text's last line with no
        // newline after it does not match. This numeral set omits 佰 and 千.
        val pattern = Pattern.compile(
            "第\\s*(\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾]+)\\s*章[^\\n]*\\n(.*?)(?=第\\s*(?:\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾]+)\\s*章|$)",
            Pattern.DOTALL
        )
        val matcher = pattern.matcher(fullText)

        val chapterContentList = mutableListOf<Pair<Int, String>>()

        while (matcher.find()) {
            val numStr = matcher.group(1)
            val chapterNum = GeneralUtil.convertToArabicNumber(numStr) ?: continue

            if (chapterNum > 0) {
                val content = matcher.group(2)?.trim() ?: ""
                chapterContentList.add(Pair(chapterNum, content))
            }
        }

        // 查找目标章节
        val targetChapter = chapterContentList.firstOrNull { it.first == targetVolume }

        // The heading's title line is not part of group 2, so the result is "第N章：" followed by the
        // body only, with N taken from targetVolume.
        return if (targetChapter != null) {
            "第${targetVolume}章：${targetChapter.second}"
        } else {
            null // 未找到目标章节
        }
    }

    /**
     * 提取指定章节号的标题
     * @param fullText 完整的文本内容
     * @param targetChapterNum 目标章节号（数字）
     * @return 章节标题字符串，未找到则返回null
     */
    fun getSpecificChapterTitle(fullText: String, targetChapterNum: Int): String? {
        // 编译章节标题匹配的正则表达式
        val pattern = Pattern.compile("第\\s*([零一二三四五六七八九十百千壹贰叁肆伍陆柒捌玖拾\\d]+)\\s*章\\s*[-：:]?\\s*([^\\r\\n]+)\\s*(?:\\r?\\n)?(?:内容概述：[^\\r\\n]+)?")
        // Group 1 is the number and group 2 is the rest of the heading line after an optional "-",
        // "：" or ":"; an optional following "内容概述：" line becomes part of the whole match.
        val matcher = pattern.matcher(fullText)

        while (matcher.find()) {
            val chapterNumStr = matcher.group(1) ?: continue
            val chapterTitle = matcher.group(2)

            if (chapterTitle != null) {
                // 匹配章节号之后的分隔符
                val headerRegex = "第\\s*[零一二三四五六七八九十百千壹贰叁肆伍陆柒捌玖拾\\d]+\\s*章\\s*([-：:])".toRegex()
                headerRegex.find(matcher.group(0))
            }

            // 调用convertToArabicNumber转换阿拉伯数字
            val chapterNum = GeneralUtil.convertToArabicNumber(chapterNumStr)
            // An unconvertible number skips this match instead of ending the search.
            if (chapterNum == null) continue

            // 检查是否是有效章节
            val isValid = chapterTitle != null &&
                    chapterNum == targetChapterNum

            if (isValid) {
                // The result is the whole match cut at its first whitespace, so "第3章：风起\n内容概述：…"
                // gives "第3章：风起".
                val fullMatch = matcher.group(0)
                // 取第一个空白字符之前的部分
                return fullMatch.split("\\s".toRegex())[0].trim()
            }
        }

        // 未找到目标章节
        return null
    }

    /**
     * 根据卷号提取该卷的内容
     * @param fullText 原始文本
     * @param targetVolume 要提取的卷号
     * @return 该卷的内容，未找到返回null
     */
    fun getSpecificVolume(fullText: String, targetVolume: Int): String? {
        // Unlike the chapter patterns, this needs non-empty text after the heading on the same
        // line and accepts only digits or simplified numerals up to 百.
        val pattern = Pattern.compile("第\\s*(\\d+|[零一二三四五六七八九十百]+)\\s*卷\\s*[:：]?\\s*(.+?)(?=\\n|\\r|$)")
        val matcher = pattern.matcher(fullText)

        val volumePositions = mutableListOf<Int>()
        val volumeNumbers = mutableListOf<Int>()

        while (matcher.find()) {
            val numStr = matcher.group(1) ?: continue
            val volumeNum = GeneralUtil.convertToArabicNumber(numStr) ?: continue
            if (volumeNum > 0) {
                volumePositions.add(matcher.start())
                volumeNumbers.add(volumeNum)
            }
        }

        if (volumePositions.isEmpty()) return null

        val targetIndex = volumeNumbers.indexOf(targetVolume)
        if (targetIndex == -1) return null

        // The volume runs from its heading to the next volume heading or to the end of the text,
        // so the chapters inside it are included.
        val start = volumePositions[targetIndex]
        val end = if (targetIndex == volumePositions.size - 1) fullText.length else volumePositions[targetIndex + 1]
        return fullText.substring(start, end).trim()
    }

    /**
     * 生成随机UUID字符串
     * UUID全称是Universally Unique Identifier，也称为GUID(Globally Unique Identifier)
     * 是一种128位的标识符，此处以随机方式生成
     * @return 返回标准格式的UUID字符串
     */
    fun getRandomUUID():String{
        return  UUID.randomUUID().toString()
    }


    /**
     * 屏幕宽度相对360的缩放比例
     */
    fun getScreenPointOfApp(): Float {
        // The same factor that dpTPointOfApp multiplies by.
        return (ScreenUtils.getScreenWidth().toFloat() / 360)
    }
    //生成临时缓存所在地址
    fun getTempFileCacheDirPath(fileName:String):String{
        // Only builds the path string; no file or directory is created.
        return PathUtils.getCachePathExternalFirst()+"/"+fileName
    }

    /**
     * 获取设备唯一标识符，如果不存在则生成新的
     * @return 设备唯一标识符
     */
    fun getUUID(): String {
        // The identifier is read from SPUtils under "UUID"; when it is empty, a random UUID is
        // generated and handed to SPUtil.putUUID before being returned.
        var str: String = SPUtils.getInstance().getString("UUID")
        if (TextUtils.isEmpty(str)) {
            str = if (TextUtils.isEmpty("")) {
                UUID.randomUUID().toString()
            } else {
                UUID.nameUUIDFromBytes("".toByteArray()).toString()
            }
            SPUtil.putUUID(str)
        }
        return str
    }


    /**
     * 隐藏键盘
     */
    fun hideSoftKeyBoard(context: Context, editText: View) {
        editText.clearFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached for the hide request to take
        // effect.
        manager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
    /**
     * 页面控制软键盘
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initPageSoftKeyBoard(context: Context, rootView: View, editText: View) {
        // Replaces any touch listener already on rootView. A touch-down outside editText's visible
        // rectangle clears its focus and hides the keyboard; returning false leaves the event
        // unconsumed, so normal touch handling continues.
        rootView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val rect = Rect()
                editText.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    editText.clearFocus()
                    val manager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(editText.windowToken, 0)
                }
            }
            false
        }
    }


    /**
     * True only for a non-null activity that is neither finishing nor destroyed.
     */
    fun isActExist(act: Activity?): Boolean {
        if (null == act) {
            return false
        }else{
            if(act.isFinishing){
                return false
            }
            if(act.isDestroyed){
                return false
            }
            return true
        }
    }

    /**
     * 比较版本号-判断版本号version是否大于等于targetVersion
     * @param version 第一个版本号
     * @param targetVersion 第二个版本号
     * @return true表示version >= targetVersion，false表示version < targetVersion
     */
    fun isVersionGreaterOrEqual(version: String, targetVersion: String): Boolean {
        return try {
            // Each dot-separated part must be an integer; "1.2-beta" throws, which is caught below
            // and gives false.
            val v1Parts = version.split(".").map { it.toInt() }
            val v2Parts = targetVersion.split(".").map { it.toInt() }

            // Missing parts count as 0, so "1.2" and "1.2.0" are equal and return true; parts
            // compare numerically, so "1.10" beats "1.9".
            val max = maxOf(v1Parts.size, v2Parts.size)
            for (i in 0 until max) {
                val v1 = v1Parts.getOrElse(i) { 0 }
                val v2 = v2Parts.getOrElse(i) { 0 }
                if (v1 > v2) return true
                if (v1 < v2) return false
            }
            // Reached only when every part is equal.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Expects a non-null login: the !! below throws otherwise, after the App fields have already
     * been set. Token validity decides App.isLogin, and login info and token are persisted only
     * when logged in.
     */
    fun loginSuccess(login: LoginResponseBean?, loginType: String) {
        val context = App.instance
        App.userToken = login?.token
        App.isLogin = login?.token.isValidString()
        App.loginResponse = login

        if (App.isLogin) {
            SPUtil.putLoginInfoBean(GsonUtils.toJson(login))
            SPUtil.putToken(login?.token)
        }


        // Closes the login page and detaches its listener before the VIP flags are stored and
        // LOGIN_SUCCESS is posted, so subscribers run after App has been updated.
        LoginManager.getInstance().authHelper?.quitLoginPage()
        LoginManager.getInstance().authHelper?.setAuthListener(null)
        App.isVip = login!!.vip
        SPUtil.putVip(login.vip)
        SPUtil.putSVip(login.svip)
        EventBus.getDefault().post(TagMessage("LOGIN_SUCCESS", null))

        Tos.showToastShort("登录成功")

        // Reports the sign-in to MobclickAgent, with the login type as provider and the response's
        // user_id.
        onUMengAccountSignIn(loginType, login.user_id)
    }

    fun onUMengAccountSignIn(provider: String, userId: String?) {
        MobclickAgent.onProfileSignIn(provider, userId)
    }

    fun onUMengClickEvent(context: Context, event: String) {
        // Passes the application context rather than the given one.
        MobclickAgent.onEvent(context.applicationContext, event)
    }


    @SuppressLint("IntentReset")
    fun openFileManager(activity: BaseActivity?, opt: Int,
                        TITLE_TYPE: Int = 1,
                        maxSelectNum: Int = 1
    ) {
        // A null activity does nothing. opt goes to launchForResult together with an intent
        // carrying TITLE_TYPE and MAX_SELECTED extras for PictureSelectorActivity.
        activity?.let { mAct ->
            val pictureSelect =
                Intent(mAct, PictureSelectorActivity::class.java).putExtra("TITLE_TYPE", TITLE_TYPE)
                    .putExtra("MAX_SELECTED", maxSelectNum)
            mAct.launchForResult(opt, pictureSelect)
        }
    }



    fun regularFilter(content: String): String {
        // Returns only the first fenced json block's inner text, with surrounding whitespace
        // absorbed by \s*; without such a fence, the content comes back unchanged. Example:
        // "```json\n{\"a\":1}\n```" gives "{\"a\":1}".
        val pattern = Pattern.compile("```json\\s*(.*?)\\s*```", Pattern.DOTALL)
        val matcher = pattern.matcher(content)

        return if (matcher.find()) {
           matcher.group(1) // 提取出来的 JSON 字符串
        } else {
            content
        }
    }


    fun isValidChar(ch: Char): Boolean {
        // Together the ranges cover every char from '!' to '~', so printable ASCII other than
        // space passes; space, control characters and non-ASCII return false.
        return ch in '!'..'[' || ch in ']'..'~' ||
                ch == '\\' || ch == '"'
    }

    // 写入元数据
    fun writeAIGCMetadata(file: File, content: String, aigcJson: String) {
        // Overwrites the file; any failure is only logged, so callers get no signal.
        try {
            // 仅在第一行添加AIGC标记
            val aigcMeta = "<!--AIGC-META:${aigcJson}-->\n"
            val fullContent = aigcMeta + content

            // 覆盖写入文件
            file.writeText(fullContent, Charsets.UTF_8)
        } catch (e: Exception) {
            LogUtil.e("AIGC Metadata write failed -> ${e.message}")
        }
    }


    /**
     * 使用协程方式写入文件并返回主线程回调
     */
    suspend fun writeWithCallback(file: File, content: String, onComplete: () -> Unit) {
        // The write runs on the IO dispatcher and the callback on Main; a failed write throws to
        // the caller and the callback is skipped.
        withContext(Dispatchers.IO) {
            file.writeText(content, Charsets.UTF_8)
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }
    /**
     * 保存内容到指定目录
     * @param context 用于启动协程的页面
     * @param fileName 文件名（包含扩展名）
     * @param txt 要保存的文本内容
     */
    fun saveFile(context: FragmentActivity, fileName: String, txt: String) {
        // Files go to an "aiNovel" folder under the public Documents directory; shareFile uses the
        // same folder.
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "aiNovel"
        )

        if (!directory.exists() && !directory.mkdirs()) {
            LogUtil.e("Failed to create directory: ${directory.absolutePath}")
            showToast("目录创建失败，请检查权限或存储空间")
            return
        }
        val file = File(directory, fileName)
        //AIGC标识
        writeAIGCMetadata(file, txt, generateAIGCJson())
        val aigcJson = generateAIGCJson()
        try {
            val aigcMeta = "<!--AIGC-META:$aigcJson-->\n"
            val fullContent = aigcMeta + txt
            // The write is tied to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed first; the toast runs on Main after the file has been written.
            context.lifecycleScope.launch {
                try {
                    writeWithCallback(file, fullContent) {
                        showToast("保存成功,文档在{${directory}}目录下")
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                    // logged as a write failure.
                    if (e is CancellationException) throw e
                    LogUtil.e("AIGC Metadata write failed -> ${e.message}")
                }
            }
        } catch (e: Exception) {
            LogUtil.e("AIGC Metadata write failed -> ${e.message}")
        }
    }

    /**
     * 分享内容到指定目录
     * @param activity 用于分享的上下文
     * @param fileName 文件名（包含扩展名）
     * @param txt 要保存的文本内容
     */
    fun shareFile(activity:Activity,fileName: String, txt: String){
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "aiNovel"
        )
        if (!directory.exists() && !directory.mkdirs()) {
            LogUtil.e("Failed to create directory: ${directory.absolutePath}")
            showToast("目录创建失败，请检查权限或存储空间")
            return
        }
        // This file gets the raw text with no AIGC header, overwriting any file of the same name.
        val file =  File(directory, fileName)
        try {
            FileOutputStream(file).use {
                it.write(txt.toByteArray(Charsets.UTF_8))
            }
            // Shares the written file with fileName as its subject, targeting the
            // SHARE_MEDIA.WEIXIN platform; only IOException is caught, so other errors propagate.
            ShareAction(activity).withFile(file).withSubject(fileName).setPlatform(
                SHARE_MEDIA.WEIXIN
            ).share()
        } catch (e: IOException) {
            e.printStackTrace()
            showToast(e.message)
        }
    }

    @Suppress("UNUSED")
    fun readAIGCMetadata(file: File): JSONObject? {
        // Reads only the first line, strips the header prefix and everything from "-->" on, and
        // parses the rest as JSON; an empty file gives null, and a missing file or a first line
        // that is not JSON is caught and also gives null.
        return try {
            file.bufferedReader(Charsets.UTF_8).use { reader ->
                reader.readLine()?.let { firstLine ->
                    firstLine.removePrefix("<!--AIGC-META:")
                        .substringBefore("-->")
                        .let { JSONObject(it) }
                }
            }
        } catch (e: Exception) { null }
    }
}

/*
 * Lets the user paste or load a .txt outline, splits it into chapter or episode entries with a
 * regex, and submits it to the view model. If the split finds no entries, the raw text is sent for
 * AI format conversion instead. initData copies work settings from the launching intent and picks
 * the novel or short-play mode from jumpSource. singeClick routes two paths: upload goes through
 * the permission request, the picker and onResultReceived; submit goes through validation and then
 * submitOutline. Replies come back through the view model's LiveData, which HasOutlineHandler
 * instances observe.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.login.RefreshFlags
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityHasOutlineBinding
import com.tortatia.ainovelwexpert.dialog.FormatStandardDialog
import com.tortatia.ainovelwexpert.dialog.LoadingTextDialog
import com.tortatia.ainovelwexpert.entity.Novel2ScriptEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.FileUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.HasOutlineActivityViewModel
import login.LoginManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

/**
 * 我有大纲Activity
 */
class HasOutlineActivity : BaseViewModelActivity<HasOutlineActivityViewModel, ActivityHasOutlineBinding>() {

    /**
     * Set to true in onPause; nothing shown here sets it back to false.
     */
    private var paused: Boolean = false
    /**
     * Public so that objects holding this activity can check it; it becomes true only after
     * super.onDestroy has run.
     */
    var destroyed: Boolean = false
    /**
     * Cleared on each picker result; nothing shown here adds to it.
     */
    private val pickedFiles = ArrayList<File>()
    /**
     * The text that submit validates and that submitOutline splits. onResultReceived fills it with
     * the picked file's contents, and the novel request also sends it as "response".
     */
    var novelText: String = ""
    /**
     * lateinit, so it must be created in initData before anything touches it.
     */
    private lateinit var formatStandardDialog: FormatStandardDialog
    /**
     * Chooses the mode. For any value other than the two handled strings, no hint or templateType
     * is set and submitOutline does nothing.
     */
    var jumpSource: String = ""
    /**
     * These settings are copied once from intent extras in initData and only read when the request
     * body is built.
     */
    private var workName: String = ""
    private var workIntroduction: String = ""
    private var totalVolumeNum: String = ""
    private var totalChapterNum: String = ""
    private var chapterNum: String = ""
    private var novelType: String = ""
    private var channelType: String = ""
    private var workType: String = ""
    private var workLabel: String = ""
    private var workStyle: String = ""
    private var perspective: String = ""
    private var mainStoryline: String = ""
    private var workRoles: String = ""
    private var episode: String = ""
    private var duration: String = ""
    private var cheat: String = ""
    private var introduction: String = ""
    // Loading弹框
    val loadingDialog by lazy {
        LoadingTextDialog(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_has_outline
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("我有大纲")
    }

    /**
     * The observers are told apart only by HasOutlineHandler's second argument: 0 for resultData,
     * 1 for hasOutline, 3 for outlineCheck and 2 for state.
     */
    override fun initListener() {
        setActivityClickListeners(
            viewBinding.tvUploadFile,
            viewBinding.btnSubmit
        )
        initRootSoftKeyBoard(viewBinding.edNovelOutline)
        viewBinding.edNovelOutline.addTextChangedListener(InputWatcher(this, 1))
        viewModel.resultData.observe(this, Observer(HasOutlineHandler(this, 0)))
        viewModel.hasOutline.observe(HasOutlineHandler(this, 1))
        // The format-conversion reply (AIResponseEntity) is submitted again.
        viewModel.outlineCheck.observe(HasOutlineHandler(this, 3))
        viewModel.state.observe(this, Observer(HasOutlineHandler(this, 2)))
    }

    override fun bindViewModel(
        binding: ActivityHasOutlineBinding,
        model: HasOutlineActivityViewModel
    ) {

    }

    override fun initData() {
        // getStringExtra returns null for a missing key, and Kotlin's toString on null gives the
        // text "null", so a missing extra never leaves a field empty.
        jumpSource = intent.getStringExtra("jumpSource").toString()
        workName = intent.getStringExtra("work_name").toString()
        workIntroduction = intent.getStringExtra("work_introduction").toString()
        totalVolumeNum = intent.getStringExtra("total_volume_num").toString()
        totalChapterNum = intent.getStringExtra("total_chapter_num").toString()
        chapterNum = intent.getStringExtra("chapter_num").toString()
        novelType = intent.getStringExtra("novel_type").toString()
        channelType = intent.getStringExtra("channel_type").toString()
        workType = intent.getStringExtra("work_type").toString()
        workLabel = intent.getStringExtra("work_label").toString()
        workStyle = intent.getStringExtra("work_style").toString()
        perspective = intent.getStringExtra("perspective").toString()
        mainStoryline = intent.getStringExtra("main_storyline").toString()
        workRoles = intent.getStringExtra("work_roles").toString()
        intent.getStringExtra("requirement")
        episode = intent.getStringExtra("episode").toString()
        cheat = intent.getStringExtra("cheat").toString()
        duration = intent.getStringExtra("duration").toString()
        introduction = intent.getStringExtra("introduction").toString()

        formatStandardDialog = FormatStandardDialog(this).apply {
            titleText = "格式标准"
        }
        // Template 1 matches the 第N章 chapter format and template 2 the 第N集： episode format; these
        // are the formats that submitOutline can split.
        when (jumpSource) {
            "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                formatStandardDialog.templateType = 1
                viewBinding.edNovelOutline.hint = "大纲格式如下\n第1章-大纲标题\n内容概述：大纲内容\n第2章-大纲标题\n内容概述：大纲内容"
            }
            "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                formatStandardDialog.templateType = 2
                viewBinding.edNovelOutline.hint = "大纲格式如下\n第1集：大纲标题\n内容概述：大纲内容\n第2集：大纲标题\n内容概述：大纲内容"
            }
        }
        // The format dialog opens every time initData runs, whatever the jump source.
        formatStandardDialog.show()
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.tv_upload_file -> {
                // Once permission is granted, onPermissionGranted below opens the file picker.
                requestMediaPermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
            R.id.btn_submit -> {
                // Login is checked before any text check, so a logged-out user starts login even
                // when the text is empty.
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                if (novelText.isEmpty()) {
                    showToast("请输入文本")
                    return
                }

                // Counts UTF-16 units, so each Chinese character counts as one. For example,
                // 10,000 characters pass and 10,001 are rejected.
                if (novelText.length > 10000) {
                    showToast("内容超过1万字，请删减后再提交")
                    return
                }
                submitOutline(novelText)
            }
        }
    }

    override fun normalClick(view: View?) {

    }

    override fun onPermissionGranted() {
        // 跳转到文件选择界面
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/plain"
        // 100002 must match the request code checked in onResultReceived, or the picked file is
        // ignored.
        launchForResult(100002, intent)
    }

    /**
     * Copies the picked content into a temporary cache file, checks that the file exists and has
     * type txt, and reads it line by line. The text then fills both novelText and the edit box.
     */
    override fun onResultReceived(requestCode: Int, intent: Intent?) {
        if (requestCode == 100002) {
            if (intent != null) {
                if (intent.data != null) {
                    pickedFiles.clear()
                    // Falls back to a name built from the real path when getFilePath returns null.
                    var filePath = FileUtil.getFilePath(this, intent.data!!)
                        ?: GeneralUtil.getFileName(FileUtil.getRealPath(this, intent.data!!))
                    val path = GeneralUtil.getTempFileCacheDirPath(filePath)
                    val inputStream: InputStream? = contentResolver?.openInputStream(intent.data!!)
                    // The copy happens before the txt check, so a rejected file has already been
                    // written to the cache.
                    FileIOUtils.writeFileFromIS(path, inputStream)
                    if (path.isValidString() && filePath.isValidString()) {
                        val file = File(path)
                        if (!file.exists() || GeneralUtil.getFileType(path) != "txt") {
                            showToast("格式暂不支持")
                            return
                        }
                        val stringBuilder = StringBuilder()
                        try {
                            // InputStreamReader without a charset uses the platform default, which
                            // is UTF-8 on Android.
                            FileInputStream(path).use { fis ->
                                BufferedReader(InputStreamReader(fis)).use { reader ->
                                    var line: String?
                                    while (reader.readLine().also { line = it } != null) {
                                        // readLine drops \r\n and \n alike and each line gets \n
                                        // appended, so the result always ends with a newline, even
                                        // when the file did not.
                                        stringBuilder.append(line).append("\n")
                                    }
                                }
                            }
                        } catch (e: IOException) {
                            // On a read error, whatever was read up to that point is still used as
                            // novelText.
                            e.printStackTrace()
                        }
                        novelText = stringBuilder.toString()
                        viewBinding.edNovelOutline.setText(novelText)
                        LogUtil.d("读取到txt文本内容：$novelText")
                        // Hides the upload prompt group once the file text is shown.
                        viewBinding.groupTxtLayout.visibility = View.GONE
                    } else {
                        showToast("文件获取失败，请确保您给了文件权限")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun onPause() {
        super.onPause()
        this.paused = true
    }

    /**
     * 提交大纲编辑内容
     */
    fun submitOutline(inputText: String) {
        // Both branches use the same split. Each regex match starts a title that runs to the end
        // of its line, and everything from the line after the previous title up to this match
        // becomes that previous entry's content.
        if (jumpSource == "NOVEL_CREATE_DETAIL_ACTIVITY") {
            // 匹配字符串中某些具体内容的正则表达式（匹配第XX章，类似第一章、第1章）
            val pattern = Pattern.compile("第\\s*(\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾]+)\\s*章")
            val matches = pattern.matcher(inputText)
            val chapterList = ArrayList<Novel2ScriptEntity>()
            var lastChapterTitle = ""
            var ix = 0
            // Trace for "第1章 开端\n内容：A\n第2章 转折\n内容：B". The first match only records its title. The
            // second match stores ("第1章 开端", "内容：A"). The tail step after the loop adds ("第2章 转折",
            // "内容：B").
            while (matches.find()) {
                val start: Int = matches.start()
                if (lastChapterTitle.isValidString()) {
                    val chapterContent: String = inputText.substring(ix, start).trim()
                    LogUtil.d("我有大纲：\nlastChapterTitle:$lastChapterTitle\nchapterContent:$chapterContent\n")
                    chapterList.add(Novel2ScriptEntity(lastChapterTitle, chapterContent))
                }
                // 取出匹配到的第XX章标题
                lastChapterTitle = inputText.substring(start, if (inputText.indexOf('\n', start) > start) inputText.indexOf('\n', start) else inputText.length).trim()
                // indexOf returns -1 when the title line is the last line, so ix jumps to the end
                // of the text and that title gets no content.
                ix = if (inputText.indexOf('\n', start) > start) inputText.indexOf('\n', start) + 1 else inputText.length
            }
            // 结尾补齐，最后一章
            if (lastChapterTitle.isValidString() && ix < inputText.length) {
                val chapterContent: String = inputText.substring(ix).trim()
                LogUtil.d("我有大纲-最后一章：\nlastChapterTitle:$lastChapterTitle\nchapterContent:$chapterContent\n")
                chapterList.add(Novel2ScriptEntity(lastChapterTitle, chapterContent))
            }

            // An empty list means no line matched the pattern, so the text is sent for AI
            // conversion.
            if (chapterList.isNotEmpty()) {
                // 匹配成功，格式标准，直接调接口
                showLoadingDialog()
                val bodyMap = LinkedHashMap<String, Any>()
                // Empty settings fall back to placeholder names. A missing extra, which became
                // "null", counts as empty only if isValidString treats it that way.
                if (workName.isValidString()) bodyMap["novel_name"] = workName else bodyMap["novel_name"] = "小说名称"
                val noteJson1 = LinkedHashMap<String, Any>()
                if (workIntroduction.isValidString()) noteJson1["work_introduction"] = workIntroduction else noteJson1["work_introduction"] = "暂无简介"
                noteJson1["update_time"] = TimeUtils.getNowString()
                // 完结信息
                noteJson1["total_volume_num"] = totalVolumeNum
                noteJson1["total_chapter_num"] = totalChapterNum
                noteJson1["chapter_num"] = chapterNum
                // 基础设定
                noteJson1["novel_type"] = novelType
                noteJson1["channel_type"] = channelType
                noteJson1["work_type"] = workType
                noteJson1["work_label"] = workLabel
                noteJson1["work_style"] = workStyle
                noteJson1["perspective"] = perspective
                // 补充设定
                noteJson1["main_storyline"] = mainStoryline
                noteJson1["work_roles"] = workRoles
                // 章节列表
                noteJson1["chapter_list"] = chapterList
                // 小说内容
                noteJson1["response"] = novelText

                bodyMap["novel_subject"] = GsonUtils.toJson(noteJson1)
                // The cover URL is read from the shared RefreshFlags at submit time.
                bodyMap["img_url"] = RefreshFlags.coverUrl
                // Type "1" marks a novel outline and "2" a short-play outline. The
                // format-conversion request uses "format_conversion" instead.
                bodyMap["type"] = "1"
                // The chapter list goes in as its toString text, so the output depends on
                // Novel2ScriptEntity's toString.
                bodyMap["model"] = AIQuestionUtil().novelSensitive(
                    workType, workLabel, workRoles, workName, cheat, introduction, chapterList.toString()
                )
                viewModel.requestHasOutline(bodyMap)
            } else {
                // 匹配规则失败，格式未标准，触发AI进行格式转换
                loadingDialog.show()
                loadingDialog.tipsText?.text = "请稍作等待..."
                val bodyMap = LinkedHashMap<String, Any>()
                bodyMap["type"] = "format_conversion"
                // A fresh random id is made for each conversion request. The reply arrives through
                // outlineCheck, which handler 3 observes.
                bodyMap["question_id"] = GeneralUtil.getRandomUUID()
                bodyMap["question"] = AIQuestionUtil().formatConversion(inputText)
                viewModel.requestOutlineCheck(bodyMap)
            }
        } else if (jumpSource == "SHORT_PLAY_CREATE_DETAIL_ACTIVITY") {
            // 匹配字符串中某些具体内容的正则表达式（匹配第X集，类似第1集）
            val pattern = Pattern.compile("第(\\d+)(集)：[^\\n]+(?=\\n|$)")
            val matches = pattern.matcher(inputText)
            val chapterList = ArrayList<Novel2ScriptEntity>()
            var lastChapterTitle = ""
            var ix = 0
            while (matches.find()) {
                val start: Int = matches.start()
                if (lastChapterTitle.isValidString()) {
                    val chapterContent: String = inputText.substring(ix, start).trim()
                    LogUtil.d("我有大纲：\nlastChapterTitle:$lastChapterTitle\nchapterContent:$chapterContent\n")
                    chapterList.add(Novel2ScriptEntity(lastChapterTitle, chapterContent))
                }
                // 取出匹配到的第X集标题
                lastChapterTitle = inputText.substring(start, if (inputText.indexOf('\n', start) > start) inputText.indexOf('\n', start) else inputText.length).trim()
                ix = if (inputText.indexOf('\n', start) > start) inputText.indexOf('\n', start) + 1 else inputText.length
            }
            // 结尾补齐，最后一章
            if (lastChapterTitle.isValidString() && ix < inputText.length) {
                val chapterContent: String = inputText.substring(ix).trim()
                LogUtil.d("我有大纲-最后一章：\nlastChapterTitle:$lastChapterTitle\nchapterContent:$chapterContent\n")
                chapterList.add(Novel2ScriptEntity(lastChapterTitle, chapterContent))
            }

            if (chapterList.isNotEmpty()) {
                // 匹配成功，格式标准，直接调接口
                showLoadingDialog()
                val bodyMap = LinkedHashMap<String, Any>()
                if (workName.isValidString()) bodyMap["novel_name"] = workName else bodyMap["novel_name"] = "小说名称"
                val noteJson1 = LinkedHashMap<String, Any>()
                if (workIntroduction.isValidString()) noteJson1["work_introduction"] = workIntroduction else noteJson1["work_introduction"] = "暂无简介"
                noteJson1["update_time"] = TimeUtils.getNowString()
                // 完结信息
                noteJson1["chapter_num"] = chapterNum
                // 基础设定
                noteJson1["novel_type"] = novelType
                noteJson1["channel_type"] = channelType
                noteJson1["work_type"] = workType
                noteJson1["work_style"] = workStyle
                // 补充设定
                noteJson1["main_storyline"] = mainStoryline
                noteJson1["work_roles"] = workRoles
                noteJson1["episode"] = episode
                noteJson1["duration"] = duration
                // 章节列表
                noteJson1["chapter_list"] = chapterList
                bodyMap["novel_subject"] = GsonUtils.toJson(noteJson1)
                bodyMap["img_url"] = RefreshFlags.coverUrl
                // Unlike the novel request, no model field is added here.
                bodyMap["type"] = "2"
                viewModel.requestHasOutline(bodyMap)
            } else {
                // 匹配规则失败，格式未标准，触发AI进行格式转换
                loadingDialog.show()
                loadingDialog.tipsText?.text = "请稍作等待..."
                val bodyMap = LinkedHashMap<String, Any>()
                bodyMap["type"] = "format_conversion"
                bodyMap["question_id"] = GeneralUtil.getRandomUUID()
                bodyMap["question"] = AIQuestionUtil().formatConversion(inputText)
                viewModel.requestOutlineCheck(bodyMap)
            }
        }
    }

}

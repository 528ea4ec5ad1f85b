/*
 * Takes novel text typed in or read from a picked .txt file, splits it into chapters at headings
 * like "第3章" and sends them to be created as a script; it opens the chapter list once an id comes
 * back. When no heading is found, it sends the text for format conversion instead, and the result
 * observer handles the reply. The path is: singeClick checks login, input and length, then
 * convertText calls viewModel.createSwapNovel or viewModel.reqArticleFetch. File picking runs
 * through requestMediaPermission, then onPermissionGranted, then onResultReceived, which fills
 * inputText before submit reads it.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovel2ScriptBinding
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
import com.tortatia.ainovelwexpert.viewModel.Novel2ScriptActivityViewModel
import login.LoginManager
import app.pelladex.CacheHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class Novel2ScriptActivity : BaseViewModelActivity<Novel2ScriptActivityViewModel, ActivityNovel2ScriptBinding>() {

    /**
     * Built lazily on first use. Only the format-conversion path shows it, and the error observer
     * dismisses it together with the base loading dialog.
     */
    val loadingDialog: LoadingTextDialog by lazy { LoadingTextDialog(this) }
    /**
     * Holds at most one part, because onResultReceived clears it before adding. In file mode,
     * singeClick only checks whether it is empty to tell if a file was chosen.
     */
    val uploadFiles = ArrayList<MultipartBody.Part>()
    /**
     * Set from the editor on submit in text mode, or from the file contents in onResultReceived.
     * This text, not the multipart, is what convertText sends.
     */
    var inputText = ""

    /** The chapters of the last text sent to be created. */
    val chapterList = ArrayList<Novel2ScriptEntity>()

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("小说转剧本")
    }

    override fun initListener() {
        setActivityClickListeners(viewBinding.submitButton)
        viewBinding.fileTabView.run {
            uploadFileLayout?.setOnClickListener(this@Novel2ScriptActivity)
            reUploadText?.setOnClickListener(this@Novel2ScriptActivity)
        }
        // The emitted value is passed on as the novel id. finish() keeps back navigation from
        // returning to this form, and "refreshHome" is posted afterwards.
        viewModel.progress.observe {
            CacheHelper.setNovelWriterInfo(2, 3,"","","","",chapterList.toString(),chapterList.size,"")
            val intent = Intent(this@Novel2ScriptActivity, Novel2ScriptChapterListActivity::class.java).also { intent ->
                intent.putExtra("novelId", it.toString())
            }
            startActivity(intent)
            finish()
            BusUtils.post("refreshHome")
        }
        viewModel.errorData.observe(this@Novel2ScriptActivity) {
            // A failed create or format conversion closes both loading dialogs.
            dismissLoadingDialog()
            loadingDialog.dismiss()
            it.errorMsg.showToast()
        }
        // A format-conversion reply is split into chapters again.
        viewModel.result.observe(this, DelegatingObserver(Novel2ScriptResultHandler(this, 1), 1))
    }

    override fun initData() {
        // Shown on every creation of this activity, before any input.
        val dialog = FormatStandardDialog(this@Novel2ScriptActivity)
        dialog.titleText = "格式标准"
        dialog.show()
        viewBinding.fileTabView.setHintText("请严格按照“参考格式”粘贴或输入您需要拆\n解的内容。")
        viewBinding.fileTabView.setFileTipsText("建议文件小于6MB，支持txt文件格式")
    }

    /**
     * Rebuilds chapterList from scratch. The pattern matches 第, optional spaces, Arabic digits or
     * Chinese numerals, optional spaces, then 章. Each heading line becomes a title, and the text
     * up to the next heading becomes its content.
     */
    fun convertText(inputText: String) {
        // 定义正则表达式以识别“第xxx章”
        //第3章：第三章
        val pattern = Pattern.compile("第\\s*(\\d+|[零一二三四五六七八九十百壹贰叁肆伍陆柒捌玖拾]+)\\s*章")
        val matcher = pattern.matcher(inputText)

        chapterList.clear()
        var lastChapterTitle = ""
        var lastIndex = 0
        // Example: "第1章 开端\n内容A\n第2章 转折\n内容B". The first match sets the title "第1章 开端" and
        // lastIndex 7. The second match, at 11, stores ("第1章 开端", "内容A"). "内容B" is then added
        // after the loop.
        while (matcher.find()) {
            val start: Int = matcher.start()
            // Skips a match that lies inside a title line already taken, such as a second heading
            // on the same line as the first.
            if (start < lastIndex) continue
            if (lastChapterTitle.isValidString())  {
                val chapterContent = inputText.substring(lastIndex, start).trim()
                val chapterBean = Novel2ScriptEntity(
                    lastChapterTitle, chapterContent
                )
                LogUtil.d("小说转剧本：\nlastChapterTitle:${lastChapterTitle}\nchapterContent:${chapterContent}\n")
                chapterList.add(chapterBean)
            }

            // 提取章节标题（到行尾）
            val endOfFirstLine = inputText.indexOf('\n', start)
            // With no newline after the heading, the title runs to the end of the text and
            // lastIndex becomes the length, so no content follows it.
            lastChapterTitle = inputText.substring(start, if (endOfFirstLine > start) endOfFirstLine else inputText.length).trim()
            // 更新lastIndex为当前章节标题后的新行位置
            lastIndex = if (endOfFirstLine > start) endOfFirstLine + 1 else inputText.length
        }

        // 处理并添加最后一段内容
        if (lastChapterTitle.isValidString() && lastIndex < inputText.length) {
            // A heading on the last line with nothing after it is not added. If that leaves the
            // list empty, the text goes to format conversion instead.
            val chapterContent = inputText.substring(lastIndex).trim()
            val chapterBean = Novel2ScriptEntity(
                lastChapterTitle, chapterContent
            )
            LogUtil.d("小说转剧本-最后一章：\nlastChapterTitle:${lastChapterTitle}\nchapterContent:${chapterContent}\n")
            chapterList.add(chapterBean)
        }
        //有章节名匹配到了
        if (chapterList.isNotEmpty()) {
            showLoadingDialog()
            val params = mutableMapOf<String, Any?>()
            // The first chapter's title stands in as the novel name.
            params["novel_name"] = chapterList[0].chapter_name
            params["chapter_list"] = chapterList
            val body = GsonUtils.toJson(params).toRequestBody("application/json".toMediaType())
            viewModel.createSwapNovel(body)
        } else {
            //没有匹配到章节标题，请求格式转换
            loadingDialog.let {
                it.show()
                it.tipsText?.text = "请稍作等待..."
            }
            // Each request gets a fresh random question_id.
            val params = LinkedHashMap<String, Any>()
            params["type"] = "format_conversion"
            params["question_id"] = GeneralUtil.getRandomUUID()
            params["question"] = AIQuestionUtil().formatConversion(inputText)
            viewModel.reqArticleFetch(params)
        }
    }

    override fun onResultReceived(requestCode: Int, intent: Intent?) {
        // Matches the request code used by launchForResult in onPermissionGranted.
        if (requestCode == 100002) {
            if (intent?.data != null) {
                // Cleared before validation, so a rejected file also leaves no file selected.
                uploadFiles.clear()
                var fileName: String? = FileUtil.getFilePath(this@Novel2ScriptActivity, intent.data)
                if (fileName == null) fileName = GeneralUtil.getFileName(
                    FileUtil.getRealPath(this@Novel2ScriptActivity, intent.data)
                )
                val cachePath = GeneralUtil.getTempFileCacheDirPath(fileName)
                val inputStream = contentResolver?.openInputStream(intent.data!!)
                // Copies the picked content into a cache file, so the type check, the multipart
                // body and the text read below all work on a real path.
                FileIOUtils.writeFileFromIS(cachePath, inputStream)
                if (cachePath.isValidString() && fileName.isValidString()) {
                    val tempFile = File(cachePath)
                    if (!tempFile.exists() || GeneralUtil.getFileType(cachePath) != "txt") {
                        "格式暂不支持".showToast()
                        return
                    }
                    //构建body
                    val fileBody = tempFile.asRequestBody("text/plain".toMediaType())
                    uploadFiles.add(MultipartBody.Part.createFormData("file", GeneralUtil.getFileName(cachePath), fileBody))
                    viewBinding.fileTabView.showFileInfo(fileName, tempFile.length())
                    //先将文本内容读出
                    val builder = StringBuilder()
                    try {
                        FileInputStream(cachePath).use { stream ->
                            BufferedReader(InputStreamReader(stream)).use { reader ->
                                var line: String? = null
                                // readLine drops line terminators and a "\n" is added after each
                                // line. CRLF input therefore ends up as LF, with a trailing
                                // newline. Bytes are decoded with the platform default charset.
                                while (reader.readLine().also { line = it } != null) {
                                    builder.append(line)
                                    builder.append("\n")
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // On a read error, whatever text was read so far is still kept as
                        // inputText.
                        e.printStackTrace()
                    }
                    inputText = builder.toString()
                    LogUtil.d("读取到txt文本内容：$inputText")
                } else "文件获取失败，请确保您给了文件权限".showToast()
            }
        }
    }

    override fun onPermissionGranted() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/plain"
        launchForResult(100002, intent)
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                // Any other selectType skips validation and goes on with whatever inputText
                // already holds.
                when (viewBinding.fileTabView.selectType) {
                    // 文本输入
                    0 -> {
                        inputText = viewBinding.fileTabView.getText()
                        if (inputText.isEmpty()) {
                            "请输入文本".showToast()
                            return
                        }
                    }

                    // 文件上传
                    1 -> {
                        if (uploadFiles.isEmpty()) {
                            "请上传文件".showToast()
                            return
                        }
                    }
                }
                // The limit counts UTF-16 units of inputText and applies to both modes.
                if (inputText.length > 10000) {
                    "内容超过1万字，请删减后再提交".showToast()
                    return
                }
                convertText(inputText)
            }

            // Once granted, onPermissionGranted opens a text/plain picker whose result comes back
            // in onResultReceived.
            R.id.upload_file_layout, R.id.tv_re_upload -> requestMediaPermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
        }
    }

    override fun bindViewModel(viewBinding: ActivityNovel2ScriptBinding, viewMode: Novel2ScriptActivityViewModel) {
    }

    override fun getContentLayoutId(): Int = R.layout.activity_novel_2_script

    override fun normalClick(v: View?) {}
}

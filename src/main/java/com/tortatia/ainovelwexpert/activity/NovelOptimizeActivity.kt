/*
 * Collects novel text and options, builds an AI prompt from them and opens NovelResultActivity
 * with that prompt. The text is either typed into fileTabView or read from a chosen .txt file. The
 * "title" extra picks the starting mode in initData, and the four radio buttons switch it later;
 * each switch resets that mode's default condition and restyles the buttons. The start button
 * needs a login, checks the length of novelText, makes a fresh questionId and builds the prompt
 * for the current optimizeType. For a file, the permission request comes first, then
 * onPermissionGranted opens the picker with code 100002, and onResultReceived copies the file to a
 * temp cache file, wraps it as a multipart part and reads its lines into novelText.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import app.binding.listener.DispatchHolder
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelOptimizeBinding
import com.tortatia.ainovelwexpert.dialog.NovelOptimizeDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.FileUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.NoViewModel
import login.LoginManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * 小说优化
 */
class NovelOptimizeActivity: BaseViewModelActivity<NoViewModel, ActivityNovelOptimizeBinding>() {


    //优化类型：1.改写（原义） 2.扩写 3.续写（接着写）  4.仿写
    private var optimizeType = 1
    /**
     * Sent as the "type" extra alongside the prompt. initData and singeClick always set it
     * together with optimizeType (1 gaixie, 2 kuoxie, 3 xuxie, 4 fangxie), so the two stay
     * matched.
     */
    private var optimizeTypeKey = "gaixie"
    //强度等级
    var strengthLevel = ""
    //字数限制
    var wordCountLimit = "200字以内"
    //风格
    var tone = "正式"
    //语言
    var language = "默认"
    //小说内容
    private var novelText = ""

    //上传文件的表单部分
    private val uploadParts = ArrayList<MultipartBody.Part>()
    //questionId
    private var questionId = ""

    //弹出框
    private val dialogHolder: NovelOptimizeDialog by lazy { NovelOptimizeDialog(this) }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_novel_optimize
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
    }

    override fun initListener() {
        // Routes these views to singeClick, which tells them apart by view id.
        setActivityClickListeners(viewBinding.radioButtonRewrite, viewBinding.radioButtonExpansion, viewBinding.radioButtonContinueWrite, viewBinding.radioButtonImitative, viewBinding.conditionLayout,  viewBinding.styleLayout, viewBinding.languageLayout, viewBinding.btnStartCreate)

        // Safe calls: if either view is null, no listener is set and that view cannot start a file
        // pick.
        viewBinding.fileTabView.uploadFileLayout?.setOnClickListener(this)
        viewBinding.fileTabView.reUploadText?.setOnClickListener(this)

        //需要设置一下输入框，让其支持页面滚动
        initRootSoftKeyBoard(viewBinding.fileTabView.getEditText())
        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.fileTabView, viewBinding.fileTabView.getEditText())
    }

    override fun initData() {
        //根据不同跳转处理不同样式
        val jumpType = intent.getStringExtra("title")!!
        setTitleText("小说优化")
        when (jumpType) {
            "小说改写" -> {
                // Rewrite sets only strengthLevel, while the other three modes set only
                // wordCountLimit; the field not set keeps whatever value it had before.
                optimizeType = 1
                optimizeTypeKey = "gaixie"
                viewBinding.tvCondition.text = "强度"
                //默认强度设置成弱
                strengthLevel = "弱"
                viewBinding.radioButtonRewrite.isChecked = true
                highlightSelectedOption()
            }
            "小说扩写" -> {
                optimizeType = 2
                optimizeTypeKey = "kuoxie"
                wordCountLimit = "200字以内"
                viewBinding.tvCondition.text = "字数"
                viewBinding.radioButtonExpansion.isChecked = true
                highlightSelectedOption()
            }
            "小说续写" -> {
                optimizeType = 3
                optimizeTypeKey = "xuxie"
                wordCountLimit = "200字以内"
                viewBinding.tvCondition.text = "字数"
                viewBinding.radioButtonContinueWrite.isChecked = true
                highlightSelectedOption()
            }
            "小说仿写" -> {
                optimizeType = 4
                optimizeTypeKey = "fangxie"
                wordCountLimit = "200字以内"
                viewBinding.tvCondition.text = "字数"
                viewBinding.radioButtonImitative.isChecked = true
                highlightSelectedOption()
            }
        }

        viewBinding.fileTabView.setBaseConfig(2)
        viewBinding.fileTabView.setHintText("请输入粘贴小说内容")
        viewBinding.fileTabView.setFileTipsText("仅支持txt文件格式")
    }


    /**
     * 高亮当前选中的优化类型
     */
    private fun highlightSelectedOption() {
        // All four buttons go back to 14sp and normal weight first, so the one chosen before loses
        // its 15sp bold. A type outside 1 to 4 leaves all of them plain.
        viewBinding.radioButtonRewrite.textSize = 14f
        viewBinding.radioButtonExpansion.textSize = 14f
        viewBinding.radioButtonContinueWrite.textSize = 14f
        viewBinding.radioButtonImitative.textSize = 14f

        viewBinding.radioButtonRewrite.setTypeface(null, Typeface.NORMAL)
        viewBinding.radioButtonExpansion.setTypeface(null, Typeface.NORMAL)
        viewBinding.radioButtonContinueWrite.setTypeface(null, Typeface.NORMAL)
        viewBinding.radioButtonImitative.setTypeface(null, Typeface.NORMAL)

        when (optimizeType) {
            1 -> {
                viewBinding.radioButtonRewrite.textSize = 15f
                viewBinding.radioButtonRewrite.setTypeface(null, Typeface.BOLD)
            }
            2 -> {
                viewBinding.radioButtonExpansion.textSize = 15f
                viewBinding.radioButtonExpansion.setTypeface(null, Typeface.BOLD)
            }
            3 -> {
                viewBinding.radioButtonContinueWrite.textSize = 15f
                viewBinding.radioButtonContinueWrite.setTypeface(null, Typeface.BOLD)
            }
            4 -> {
                viewBinding.radioButtonImitative.textSize = 15f
                viewBinding.radioButtonImitative.setTypeface(null, Typeface.BOLD)
            }
        }
    }


    override fun singeClick(v: View?) {
        viewBinding.apply {
            // The outer test only groups the four radio ids, and the inner when sets the mode.
            // Because both tests compare the same id, exactly one branch runs.
            if (v?.id == R.id.radio_button_rewrite || v?.id == R.id.radio_button_expansion
                || v?.id == R.id.radio_button_continue_write || v?.id == R.id.radio_button_imitative) {
                when (v?.id) {
                    R.id.radio_button_rewrite -> {
                        optimizeType = 1
                        optimizeTypeKey = "gaixie"
                        viewBinding.tvCondition.text = "强度"
                        // Switching back to rewrite resets the strength to 弱, which discards a
                        // level chosen earlier in the dialog. The other modes likewise reset the
                        // word count to 200字以内.
                        strengthLevel = "弱"
                        highlightSelectedOption()
                    }
                    R.id.radio_button_expansion -> {
                        optimizeType = 2
                        optimizeTypeKey = "kuoxie"
                        viewBinding.tvCondition.text = "字数"
                        wordCountLimit = "200字以内"
                        highlightSelectedOption()
                    }
                    R.id.radio_button_continue_write -> {
                        optimizeType = 3
                        optimizeTypeKey = "xuxie"
                        viewBinding.tvCondition.text = "字数"
                        wordCountLimit = "200字以内"
                        highlightSelectedOption()
                    }
                    R.id.radio_button_imitative -> {
                        optimizeType = 4
                        optimizeTypeKey = "fangxie"
                        viewBinding.tvCondition.text = "字数"
                        wordCountLimit = "200字以内"
                        highlightSelectedOption()
                    }
                }
            }

            // 开始创作
            if (v?.id == R.id.btn_start_create) {
                // When not logged in, the tap only starts login and submits nothing; the user has
                // to tap again afterwards.
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                } else {
                    // The limit counts the UTF-16 chars of novelText. 10,000 Chinese characters
                    // pass and 10,001 are rejected.
                    // Text mode reads the box first, so the limit applies to what is submitted.
                    if (viewBinding.fileTabView.selectType == 0) novelText = viewBinding.fileTabView.getText()
                    // In file mode novelText still holds the text read in onResultReceived, so
                    // this limit also applies to the uploaded file's content.
                    if (novelText.length > 10000) {
                        showToast("内容超过1万字，请删减后再提交")
                    } else {
                        //给questionId添加值
                        questionId  = GeneralUtil.getRandomUUID()

                        when (viewBinding.fileTabView.selectType) {
                            //如果是单文本编辑款
                            0 -> {
                                // isEmpty tests only the length, so text made only of spaces or
                                // line breaks passes and is sent.
                                novelText = viewBinding.fileTabView.getText()
                                if (novelText.isEmpty()) {
                                    showToast("请输入文本")
                                    return
                                }

                                val bundle = Bundle()
                                when (optimizeType) {
                                    1 -> {
                                        // Only these three levels produce a question. Any other
                                        // value, such as the empty default left by an unknown
                                        // title, opens the result screen with no "question" extra.
                                        when (strengthLevel) {
                                            "弱", "中", "强" -> {
                                                // polishInstruction turns the level into the rewrite
                                                // requirement: "中" and "强" get their own text, and
                                                // every other value gets the light-polish text.
                                                val question = AIQuestionUtil().novelPolish(novelText, polishInstruction(), tone, language)
                                                bundle.putString("question", question)
                                            }
                                        }
                                    }
                                    2 -> {
                                        //小说扩写
                                        val question = AIQuestionUtil().novelExpansion(novelText, wordCountLimit, tone, language)
                                        bundle.putString("question", question)
                                    }
                                    3 -> {
                                        //小说续写
                                        val question = AIQuestionUtil().novelContinueWrite1(novelText, wordCountLimit, tone, language)
                                        bundle.putString("question", question)
                                    }
                                    4 -> {
                                        //小说仿写
                                        val question = AIQuestionUtil().novelImitative(novelText, "小说文风", "$wordCountLimit，$tone，$language")
                                        bundle.putString("question", question)
                                    }
                                }
                                // jumpSource names this screen to NovelResultActivity, and
                                // questionId is the UUID made above for this submission.
                                bundle.putString("jumpSource", "NOVEL_OPTIMIZE_ACTIVITY")
                                bundle.putString("type", optimizeTypeKey)
                                bundle.putString("questionId", questionId)

                                openActivityWithBundle(NovelResultActivity::class.java, bundle)
                            }
                            //如果是文件上传款
                            1 -> {
                                // The test looks at uploadParts, not at the text. The parts
                                // themselves are never put in the bundle; the prompt is built from
                                // novelText read out of the file, which is empty if reading
                                // failed.
                                if (uploadParts.isEmpty()) {
                                    showToast("请上传文件")
                                    return
                                }
                                val bundle = Bundle()
                                when (optimizeType) {
                                    1 -> {
                                        when (strengthLevel) {
                                            "弱", "中", "强" -> {
                                                val question = AIQuestionUtil().novelPolish(novelText, polishInstruction(), tone, language)
                                                bundle.putString("question", question)
                                            }
                                        }
                                    }
                                    2 -> {
                                        //小说扩写
                                        val question = AIQuestionUtil().novelExpansion(novelText, wordCountLimit, tone, language)
                                        bundle.putString("question", question)
                                    }
                                    3 -> {
                                        //小说续写
                                        val question = AIQuestionUtil().novelContinueWrite1(novelText, wordCountLimit, tone, language)
                                        bundle.putString("question", question)
                                    }
                                    4 -> {
                                        //小说仿写
                                        val question = AIQuestionUtil().novelImitative(novelText, "小说文风", "$wordCountLimit，$tone，$language")
                                        bundle.putString("question", question)
                                    }
                                }
                                bundle.putString("jumpSource", "NOVEL_OPTIMIZE_ACTIVITY")
                                bundle.putString("type", optimizeTypeKey)
                                bundle.putString("questionId", questionId)

                                openActivityWithBundle(NovelResultActivity::class.java, bundle)
                            }
                        }

                    }
                }
            }

            // Both the first upload and a re-upload go through the permission request;
            // onPermissionGranted below opens the picker.
            if (v?.id == R.id.upload_file_layout || v?.id == R.id.tv_re_upload) {
                //先检查权限，之后再继续后面的操作~~~~~~~
                requestMediaPermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }

            // All three rows open the same dialog. Rewrite gets a "seekBar" mode for the strength,
            // and every other type gets "gridView" for the word count.
            if (v?.id == R.id.condition_layout || v?.id == R.id.style_layout || v?.id == R.id.language_layout) {
                //初始化自定义方法
                if (optimizeType == 1) {
                   optimizeDialog.setOptimizeType("seekBar")
                } else {
                   optimizeDialog.setOptimizeType("gridView")
                }

                // The current strength or word count, plus the style and language data, are pushed
                // into the dialog after it is shown.
                optimizeDialog.show()

                if (optimizeType == 1) {
                    //改写 强度
                    optimizeDialog.setOptimizeLevel(strengthLevel)
                } else {
                    //其他 字数
                    optimizeDialog.setWordCountLimit(wordCountLimit)
                }

                //风格 数据
                optimizeDialog.setStyleData()

                //语言 数据
                optimizeDialog.setLanguageData()

                //监听回调事件
                // The dialog writes the chosen strength, word count, style and language back
                // into this screen through DispatchHolder.setOptimizeParams.
                optimizeDialog.optimizeListener = DispatchHolder(this@NovelOptimizeActivity, 27)

            }

        }

    }

    /**
     * 根据强度等级返回改写要求
     */
    private fun polishInstruction(): String = when (strengthLevel) {
        "中" -> "保留原意，适度调整句式与用词"
        "强" -> "保留核心情节，大幅重写语言表达"
        else -> "保留原意，仅做语言润色"
    }

    override fun normalClick(v: View?) {

    }

    /**
     * Reads the lazy holder, so the dialog is first built on the first tap of an options row.
     */
    private val optimizeDialog: NovelOptimizeDialog get() {
        return dialogHolder
    }

    override fun onResultReceived(requestCode: Int, data: Intent?) {
        // 100002 matches the code used in onPermissionGranted, and other codes are ignored. A null
        // Intent or Uri leaves the earlier upload and novelText untouched.
        if (requestCode == 100002) {
            if (data != null && data.data != null) {

                // Only one file is kept. Once this clear runs, a file rejected below leaves no
                // part, so the start button asks for an upload again, while novelText keeps the
                // text of any earlier file.
                uploadParts.clear()

                // When getFilePath gives null, the name is taken from the resolved real path
                // instead.
                var fileName = FileUtil.getFilePath(this, data.data)
                if (fileName == null) {
                    val realPath = FileUtil.getRealPath(this, data.data)
                    fileName = GeneralUtil.getFileName(realPath)
                }

                // The picked content is copied to a cache file named after it, so the size check,
                // the part and the text reading all work on a plain File.
                val mTempFilePath = GeneralUtil.getTempFileCacheDirPath(fileName)
                //前提是有读取到这个文件的权限
                val inputStream = if (this.contentResolver != null) {
                    // data.data was checked for null above; the stream comes from the content
                    // resolver, which needs read access to the Uri.
                    this.contentResolver.openInputStream(data.data!!)
                } else null

                //获取流后就可以直接写入到新的临时文件中
                FileIOUtils.writeFileFromIS(mTempFilePath, inputStream)
                // Both the temp path and the display name must pass isValidString; otherwise the
                // toast blames missing file permission.
                if (isValidString(mTempFilePath) && isValidString(fileName)) {
                    //获取相应的文件的File对象
                    val imageFile = File(mTempFilePath)

                    // The length is read before the exists check; File.length returns 0 for a file
                    // that does not exist.
                    val fileLength = imageFile.length()

                    if (imageFile.exists()) {
                        //对获取到的文件进行封装
                        //核心处理相关,就是上传文件部分
                        val fileExtension = GeneralUtil.getFileType(mTempFilePath)
                        // The extension of the temp path must equal exactly "txt", and any other
                        // type is rejected with a toast.
                        if (fileExtension == "txt") {
                            val fileRequestBody = imageFile.asRequestBody("text/plain".toMediaTypeOrNull())
                            // The file is sent under the form field "file", with the temp file's
                            // name and a text/plain body.
                            uploadParts.add(MultipartBody.Part.createFormData("file", GeneralUtil.getFileName(mTempFilePath), fileRequestBody))
                            //显示到界面上
                            viewBinding.fileTabView.showFileInfo(fileName, fileLength)

                            //读取txt文件内容
                            val stringBuilder = StringBuilder()
                            // readLine drops each line ending, and a "\n" is appended after every
                            // line. For example, "a\r\nb" becomes "a\nb\n". The bytes are decoded
                            // with the default charset, which is UTF-8 on Android.
                            try {
                                FileInputStream(mTempFilePath).use { txt ->
                                    BufferedReader(InputStreamReader(txt)).use { bufferedReader ->
                                        var line: String? = null
                                        while (bufferedReader.readLine().also { line = it } != null) {
                                            stringBuilder.append(line)
                                            stringBuilder.append("\n")
                                        }
                                    }
                                }
                            } catch (e: IOException) {
                                // On an IOException, whatever lines were read before it still
                                // become novelText.
                                e.printStackTrace()
                            }
                            novelText = stringBuilder.toString()
                            // Logs the whole text, which can be up to the full file.
                            LogUtil.d("读取到txt文本内容：$novelText")
                        } else {
                            showToast("格式暂不支持")
                            return
                        }

                    } else {
                        showToast("格式暂不支持")
                        return
                    }
                } else {
                    showToast("文件获取失败，请确保您给了文件权限")
                    return
                }
            }
        }
    }

    /**
     * Runs after storage permission is granted. It asks for an openable text/plain document, and
     * the choice comes back to onResultReceived with code 100002.
     */
    override fun onPermissionGranted() {
        //权限通过后，打开系统文件选择器选择txt文件
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/plain"

        launchForResult(100002, intent)
    }

    override fun bindViewModel(viewBinding: ActivityNovelOptimizeBinding, viewMode: NoViewModel) {

    }

}

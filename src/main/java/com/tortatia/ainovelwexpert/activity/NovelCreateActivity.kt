/*
 * Runs the form screen for setting up a new novel. The user picks a channel, type, labels, style
 * and perspective, fills the roles, name, cheat and introduction fields, and can ask an AI to
 * draft some of them. Selections are kept in plain fields on the activity, while the name, cheat
 * and introduction are read from their edit texts each time a request is built. Each AI-assist tap
 * checks login and quota, sets isGenerating and calls requestCreate or requestCreateRetry; while
 * that flag is set, the guarded clicks and validateInput refuse to act. The first create tap
 * starts only a sensitive-word check and sets isSubmitted; later taps call submitNovel, which
 * packs a subject map into JSON for createNovel, and results arrive through the view-model
 * observers registered in initListener.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelCreateBinding
import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.NewNovelDataUtil
import com.tortatia.ainovelwexpert.utils.NovelDataUtil
import com.tortatia.ainovelwexpert.viewModel.NovelCreateActivityViewModel
import com.tortatia.ainovelwexpert.widget.TypeEditView
import app.login.RefreshFlags
import login.LoginManager
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The generic arguments name the view-model and binding types; viewModel and viewBinding, used
 * throughout, are not declared here and so come from the base class.
 */
class NovelCreateActivity :BaseViewModelActivity<NovelCreateActivityViewModel,ActivityNovelCreateBinding>()  {


    //是否输入内容
    private var hasUnsavedContent = false
    //是否生成内容中
    var isGenerating = false
    //是否有未完成的请求
    var hasPendingRequest = false
    //是否有生成结果
    var hasResult = false

    //是否创建中 防抖
    private var isSubmitted = false

    //是否销毁页面
    private var isDestroyed = false

    /**
     * 0, 1 and 2 are turned into the channel labels by the when blocks in submitNovel and in the
     * name, cheat and introduction requests; any other value becomes an empty string. It starts at
     * 1, the value the male checkbox sets.
     */
    var channelType = 1
    // 作品视角
    var perspective = 3
    /**
     * Overwritten in initData by the launching intent's extra, then sent as novel_type and passed
     * to aiWriteRoles.
     */
    var novelType = "NOVEL_SHORT"
    /**
     * currentTopic, questionId and responseText are reset each time an AI-assist request starts,
     * so each one describes only the newest request.
     */
    var currentTopic = ""
    var questionId = ""
    var responseText = ""
    //作品类别
    var workType = ""

    init {
        NewNovelDataUtil.initNovelLabel()
        NewNovelDataUtil.initNovelLabel()
        ArrayList<String>()
    }

    //作品标签
    var workLabel = ""
    //作品风格
    var styleList = NovelDataUtil.initNovelStyle()
    /**
     * Sent as work_style only by submitNovel. Unlike workType and workLabel, validateInput does
     * not require it.
     */
    var workStyle = ""
    //作品分卷数目
    var totalVolumeNum = "10"
    //作品章节总数目
    var totalChapterNum = "200"
    //每卷章节数目
    var chapterNum = "50"

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setBackClickListener(this)
    }

    /**
     * These are Lazy objects, not delegated properties, so each dialog is built on the first
     * .value access and the same instance is reused on later opens.
     */
    private val exitDialog = lazy { TextDialog(this) }
    private val novelTypeDialog = lazy { NovelTypeDialog(this) }
    private val labelDialog = lazy { NovelLabelDialog(this) }
    private val styleDialog = lazy { NovelStyleDialog(this) }
    //作品标签主标签
    private val labelList = arrayListOf<String>()
    //作品标签子标签
    private val labelSubList = arrayListOf<String>()
    //作品标签更多标签
    private val labelExtraList = arrayListOf<String>()
    //默认标签
    private val labelDefault = ""


    //作品角色
    var workRoles = ""

    // 1002 polls api/articleresponse for the partial AI text while a request runs.
    val handler = ActivityMessageHandler(this, 0)

    override fun initData() {
        // getStringExtra returns null when the extra is missing, and toString on null gives the
        // text "null". That text matches no branch, so the rows keep their layout visibility and
        // novelType holds that text.
        val data = intent.getStringExtra("CURRENT_SELECT_NOVEL_TYPE").toString()
        novelType = data
        // Only the rows differ. NOVELLAS shows the total-chapter row and the instructions,
        // NOVEL_LONG shows the volume row, and NOVEL_SHORT hides both rows. Each type also
        // relabels the chapter-count field.
        when (novelType) {
            "NOVELLAS" -> {
                setTitleText("中篇小说")
                viewBinding.novelTotalChapterLayout.visibility = View.VISIBLE
                viewBinding.novelTotalVolumeLayout.visibility = View.GONE
                viewBinding.tvNovelChapterTitle.text = "首次生成章节"
                viewBinding.instructionsLayout.visibility = View.VISIBLE
                viewBinding.tvInstructions.text = "作品创建成功后，可在详情页面点击「查看大纲」，继续生成后续章节"
            }

            "NOVEL_SHORT" -> {
                setTitleText("短篇小说")
                viewBinding.novelTotalChapterLayout.visibility = View.GONE
                viewBinding.novelTotalVolumeLayout.visibility = View.GONE
                viewBinding.tvNovelChapterTitle.text = "生成章节"
                viewBinding.instructionsLayout.visibility = View.GONE

            }

            "NOVEL_LONG" -> {
                setTitleText("长篇小说")
                viewBinding.novelTotalChapterLayout.visibility = View.GONE
                viewBinding.novelTotalVolumeLayout.visibility = View.VISIBLE
                viewBinding.tvNovelChapterTitle.text = "每卷章节"
                viewBinding.instructionsLayout.visibility = View.GONE

            }

            else -> {}
        }

    }

    override fun initListener() {
        setActivityClickListeners(
            viewBinding.checkBoxChannelMale,
            viewBinding.checkBoxChannelFemale,
            viewBinding.checkBoxChannelOther,
            viewBinding.tvNovelType,
            viewBinding.tvNovelLabel,
            viewBinding.tvNovelStyle,
            viewBinding.ivFirstPerson,
            viewBinding.ivThirdPerson,
            viewBinding.btnCreate,
            viewBinding.btnAiWriteRoles,
            viewBinding.btnAiWriteName,
            viewBinding.btnAiWriteCheat,
            viewBinding.btnAiWriteIntroduction,
            viewBinding.ivDeleteNovelRoles,
            viewBinding.ivDeleteNovelName,
            viewBinding.ivDeleteNovelCheat,
            viewBinding.ivDeleteNovelIntroduction,
            viewBinding.openRolesLayout,
            viewBinding.openNameLayout,
            viewBinding.openCheatLayout,
            viewBinding.openIntroductionLayout
        )
        initRootSoftKeyBoard(viewBinding.edNovelRoles)
        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edNovelRoles)
        // 触摸滚动区域时清除输入焦点
        viewBinding.scrollView.setOnTouchListener(ClampInputTouchListener(this, 0))

        // 长篇， 分卷数目
        viewBinding.edNovelTotalVolumeNum.setOnFocusChangeListener(NovelCreateFocusListener(this, 2))

        // The volume and per-volume fields each get a focus listener and a watcher, but the
        // total-chapter field gets only a focus listener. totalChapterNum is read back from that
        // field when the create button is tapped.
        viewBinding.edNovelTotalVolumeNum.addTextChangedListener(NovelCreateTextWatcher(this, 0))

        //总章节数目
        viewBinding.edNovelTotalChapterNum.setOnFocusChangeListener(NovelCreateFocusListener(this, 0))


        //每卷章节数目
        viewBinding.edNovelChapterNum.setOnFocusChangeListener(NovelCreateFocusListener(this, 1))

        viewBinding.edNovelChapterNum.addTextChangedListener(NovelCreateTextWatcher(this, 1))

        // The roles field has two watchers. The indexed one is registered first, and the anonymous
        // one below copies the text into workRoles.
        viewBinding.edNovelRoles.addTextChangedListener(NovelCreateTextWatcher(this, 2))
        viewBinding.edNovelRoles.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // workRoles mirrors the roles field after every change. submitNovel and the name,
                // cheat and introduction requests read this field, not the view.
                workRoles = s.toString()
            }
        })

        viewBinding.edNovelName.addTextChangedListener(NovelCreateTextWatcher(this, 3))

        viewBinding.edNovelCheat.addTextChangedListener(NovelCreateTextWatcher(this, 4))
        viewBinding.edNovelIntroduction.addTextChangedListener(NovelCreateTextWatcher(this, 5))

        // result carries the "start" and "end" markers and the failures of every request; then the
        // polled partial text, the final AI answer and the sensitive-word check.
        viewModel.result.observe(this, ObserverFunctionAdapter(NovelCreateCallback(this, 0), 0))
        viewModel.responseText.observe(this, ObserverFunctionAdapter(NovelCreateCallback(this, 1), 0))
        viewModel.aiResponse.observe(this, ObserverFunctionAdapter(NovelCreateCallback(this, 2), 0))
        // 敏感词检测结果
        viewModel.sensitiveWords.observe(this, ObserverFunctionAdapter(NovelCreateCallback(this, 3), 0))

        // 作品创建结果
        viewModel.createEntity.observe { NovelCreateCallback(this, 4).invoke(it) }

        // 打字机效果监听: the field counters while an AI answer is typed and when it ends.
        viewBinding.edNovelRoles.setTypeWriterListener(NovelCreateInputListener(this, 0))

        viewBinding.edNovelName.setTypeWriterListener(NovelCreateInputListener(this, 0))
        viewBinding.edNovelCheat.setTypeWriterListener(NovelCreateInputListener(this, 0))
        viewBinding.edNovelIntroduction.setTypeWriterListener(NovelCreateInputListener(this, 0))

    }

    /**
     * 检查是否有输入内容
     *
     * hasUnsavedContent
     */

    private fun checkHasContent(){
     // Any one non-empty selection or field makes the page count as having content. channelType
     // and perspective are not checked, because they always hold a default value.
     hasUnsavedContent = (isValidString(workType) || isValidString(workLabel)
                || isValidString(workStyle) || isValidString(viewBinding.edNovelTotalVolumeNum.text.toString())
                || isValidString(viewBinding.edNovelTotalChapterNum.text.toString())
                || isValidString(viewBinding.edNovelChapterNum.text.toString())
                || isValidString(viewBinding.edNovelName.text.toString())
                || isValidString(viewBinding.edNovelRoles.text.toString())
                || isValidString(viewBinding.edNovelCheat.text.toString()) || isValidString(
            viewBinding.edNovelIntroduction.text.toString()))
    }

    /**
     * This scrolls so the view's top sits at the ScrollView's top padding, taking the current
     * scroll offset and the ScrollView's own window position into account.
     */
    fun scrollToView(view: TypeEditView) {
        val location = IntArray(2)
        // 获取目标 View 相对于窗口的位置
        view.getLocationInWindow(location)
        // 计算目标 View 相对于 ScrollView 的位置
        val scrollViewLocation = IntArray(2)
        viewBinding.scrollView.getLocationInWindow(scrollViewLocation)
        // Worked example: scrollY 300, view top at 900 in the window, ScrollView top at 200 and
        // padding 16 give 300 + 900 - 200 - 16 = 984, so the view's top lands just under the
        // padding.
        val scrollViewPaddingTop = viewBinding.scrollView.paddingTop
        // 计算需要滚动的距离
        val scrollY = viewBinding.scrollView.scrollY + location[1] - scrollViewLocation[1] - scrollViewPaddingTop
        // 平滑地滚动到目标 View 的位置
        viewBinding.scrollView.smoothScrollTo(0, scrollY)
    }

    /**
     * 校验输入内容
     */
    private fun validateInput(): Boolean{
        // The result is inverted: true means the input was rejected and a toast shown, so callers
        // return on true and go ahead only on false. The generating check comes first, so during
        // generation the type and label messages never appear.
        if (isGenerating) {
            showToast("内容生成中，请稍后...")
            return true
        }
        if (!isValidString(workType)) {
            showToast("请选择作品类型")
            return true
        }
        if (!isValidString(workLabel)) {
            showToast("请选择作品标签")
            return true
        }
        return false
    }

    /**
     * 重置性别
     */
    private fun resetChannelChecks(){
        // All three boxes and their checked marks are cleared before one is set, so exactly one
        // channel shows as selected after any channel tap.
        viewBinding.checkBoxChannelMale.isChecked = false
        viewBinding.checkBoxChannelFemale.isChecked = false
        viewBinding.checkBoxChannelOther.isChecked = false
        viewBinding.checkBoxChannelMaleChecked.visibility = View.GONE
        viewBinding.checkBoxChannelFemaleChecked.visibility = View.GONE
        viewBinding.checkBoxChannelOtherChecked.visibility = View.GONE

    }

    /**
     * 检测点击事件
     */
    override fun normalClick(v: View?) {
        // Every selection branch first refuses to act while isGenerating is true, so the values an
        // AI request was built from cannot change until that flag is cleared.
        when(v?.id){
            //男频
            R.id.checkBox_channel_male ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                resetChannelChecks()
                // This must match the channel box being checked, because the request builders read
                // channelType, not the box state.
                channelType = 1
                viewBinding.checkBoxChannelMale.isChecked = true
                viewBinding.checkBoxChannelMaleChecked.visibility = View.VISIBLE
            }
            //女频
            R.id.checkBox_channel_female ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                resetChannelChecks()
                channelType = 0
                viewBinding.checkBoxChannelFemale.isChecked = true
                viewBinding.checkBoxChannelFemaleChecked.visibility = View.VISIBLE
            }
            //无性别偏向
            R.id.checkBox_channel_other ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                resetChannelChecks()
                channelType = 2
                viewBinding.checkBoxChannelOther.isChecked = true
                viewBinding.checkBoxChannelOtherChecked.visibility = View.VISIBLE
            }

            R.id.tv_novel_type ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // The dialog is shown before setData gets the type list and the current workType.
                // A new listener object is attached on every open, replacing the previous one.
                novelTypeDialog.value.show()
                novelTypeDialog.value.setData(NovelDataUtil.initNovelType(), workType)
                novelTypeDialog.value.listener = NovelCreateInputListener(this, 1)
            }

            R.id.tv_novel_label ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                labelDialog.value.show()
                // The same three list instances and the default label are handed over on every
                // open, so the dialog gets whatever contents they hold at that moment.
                labelDialog.value.setSelectedNovelInfo(labelList, labelSubList, labelExtraList, labelDefault)
                labelDialog.value.listener = NovelCreateInputListener(this, 5)
            }

            // 作品风格
            R.id.tv_novel_style ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                styleDialog.value.show()
                // styleList is built once when the activity is constructed and passed to the
                // dialog as a Gson JSON string, not as the list object.
                styleDialog.value.setData(GsonUtils.toJson(styleList))
                styleDialog.value.listener = NovelCreateInputListener(this, 2)
            }



            // 第一人称
            R.id.iv_first_person ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // Only 1 and 3 are used. submitNovel and the subject builders map them to the
                // first-person and third-person labels, and any other value to an empty string.
                perspective = 1
                viewBinding.ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
                viewBinding.ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
            }

            // 第三人称
            R.id.iv_third_person ->{
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                perspective = 3
                viewBinding.ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
                viewBinding.ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
            }





        }

    }
    /**
     * With content the page closes only after the user confirms in the dialog. Without content,
     * super.onBackPressed runs at once.
     */
    override fun onBackPressed() {
        // The content flag is computed again on every back press from the current fields, so it
        // shows what the page holds at that moment.
        checkHasContent()
        if (hasUnsavedContent){
            exitDialog.value.showMessage("退出将会丢失所有内容，确认退出吗？", NovelCreateInputListener(this, 3))
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With a null token, the Handler API removes every pending callback and message, so
        // nothing queued on this handler runs after the page is destroyed.
        handler.removeCallbacksAndMessages(null)
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 提交
     */
    fun submitNovel() {
        // All four cards go back to the plain white background before the request is built.
        viewBinding.viewNovelRoles.setBackgroundResource(R.drawable.corner_twelve_color_fff)
        viewBinding.viewNovelName.setBackgroundResource(R.drawable.corner_twelve_color_fff)
        viewBinding.viewNovelCheat.setBackgroundResource(R.drawable.corner_twelve_color_fff)
        viewBinding.viewNovelIntroduction.setBackgroundResource(R.drawable.corner_twelve_color_fff)

        val novelName = viewBinding.edNovelName.text.toString()
        val novelCheat = viewBinding.edNovelCheat.text.toString()
        val novelIntroduction = viewBinding.edNovelIntroduction.text.toString()
        // The loading dialog opens before the request is built and is not closed in this method.
        showLoadingDialog()
        val params = LinkedHashMap<String, Any>()
        // Text that fails isValidString is sent as an empty string, so the key is always present.
        // The cheat and introduction keys below follow the same rule.
        if (isValidString(novelName)) {
            params["novel_name"] = novelName
        } else {
            params["novel_name"] = ""
        }
        // A LinkedHashMap keeps insertion order, so the JSON that Gson writes lists the keys in
        // the order they are put here.
        val subject = LinkedHashMap<String, String>()
        // Example: channelType 0 is sent as the female-channel label and 2 as the no-preference
        // label.
        subject["channel_type"] = when (channelType) {
            0 -> "女频"
            1 -> "男频"
            2 -> "无性别偏向"
            else -> ""
        }
        subject["work_type"] = workType
        subject["work_label"] = workLabel
        subject["work_style"] = workStyle
        // main_storyline, worldview and work_requirement are always sent empty from this page.
        subject["main_storyline"] = ""
        subject["work_roles"] = workRoles
        subject["perspective"] = when (perspective) {
            1 -> "第一人称"
            3 -> "第三人称"
            else -> ""
        }
        // The three counts go out as strings. totalChapterNum was clamped by the create tap, while
        // the other two keep whatever their current field values are.
        subject["total_volume_num"] = totalVolumeNum
        subject["total_chapter_num"] = totalChapterNum
        subject["chapter_num"] = chapterNum
        subject["worldview"] = ""
        if (isValidString(novelCheat)) {
            subject["cheat"] = novelCheat
        } else {
            subject["cheat"] = ""
        }
        subject["work_requirement"] = ""
        if (isValidString(novelIntroduction)) {
            subject["work_introduction"] = novelIntroduction
        } else {
            subject["work_introduction"] = ""
        }
        subject["novel_type"] = novelType
        // novel_subject is a JSON string nested as one value in params, not a nested map.
        params["novel_subject"] = GsonUtils.toJson(subject)
        // The cover URL is read from the shared RefreshFlags when the request is built, and type
        // is fixed at "1".
        params["img_url"] = RefreshFlags.coverUrl
        params["type"] = "1"
        // model holds what novelSensitive builds from the type, label, roles, name, cheat and
        // introduction, with an empty last argument.
        params["model"] =
            AIQuestionUtil().novelSensitive(
                workType,
                workLabel,
                workRoles,
                novelName,
                novelCheat,
                novelIntroduction,
                ""
            )
        viewModel.createNovel(params)
    }

    /**
     * 请求点击事件
     */
    override fun singeClick(v: View?) {
        when(v?.id){
            //back
            R.id.iv_back ->{
                // This branch works like onBackPressed, but without content it calls finish()
                // directly, and its confirm listener uses index 4 instead of 3.
                checkHasContent()
                if (hasUnsavedContent){
                    exitDialog.value.showMessage("退出将会丢失所有内容，确认退出吗？", NovelCreateInputListener(this, 4))
                }else{
                    finish()
                }
            }

            //生成创建物
            R.id.btn_create ->{
                // The type and label checks and the generation guard run before the chapter count
                // is touched.
                if (validateInput()) return
                //检测生成章节数目
                val tNum = viewBinding.edNovelTotalChapterNum.text.toString()
                // Example: "350" is rewritten to "200" and "20" to "50", each with a toast; "120"
                // is left as it is. This check runs for every novel type, including those whose
                // total-chapter row is hidden.
                val tMax = 200
                if (isValidString(tNum)) {
                    val p = tNum.toInt()
                    if (p > tMax) {
                        viewBinding.edNovelTotalChapterNum.setText("200")
                        showToast("最多生成200章节,已自动更正")
                    } else if (p < 50) {
                        viewBinding.edNovelTotalChapterNum.setText("50")
                        showToast("最少生成50章节,已自动更正")
                    }
                    // Read back after any setText, so totalChapterNum holds the clamped value.
                    totalChapterNum = viewBinding.edNovelTotalChapterNum.getText().toString()
                } else {
                    // With no valid text, the field is cleared and the count falls back to "200".
                    viewBinding.edNovelTotalChapterNum.setText("")
                    totalChapterNum = "200"
                }
                // Once a sensitive-word check has started, isSubmitted stays true, and later taps
                // skip the check and call submitNovel directly, as the toast of a flagged check
                // offers.
                if (isSubmitted) {
                    submitNovel()
                    return
                }
                isSubmitted = true
                // Example: roles "A", name "B", empty cheat and introduction "C" are joined as
                // "A\nB\n\nC", so empty fields still keep their place.
                val content =
                    viewBinding.edNovelRoles.text.toString() + "\n" + viewBinding.edNovelName.text.toString() + "\n" + viewBinding.edNovelCheat.text.toString() + "\n" + viewBinding.edNovelIntroduction.text.toString()
                showLoadingDialog()
                viewModel.sensitiveContent(content)

            }

            // AI辅助 角色信息
            R.id.btn_ai_write_roles -> {
                // Without a login, the tap only starts the login flow, and no request or state
                // change happens.
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                try {
                    // A non-SVip user with exactly 0 remaining characters is sent to VipActivity
                    // with type "1". If remainingCharacters is not a number, parseInt throws, the
                    // catch only prints the trace, and the tap goes on to the request.
                    if (!App.isSVip) {
                        if (Integer.parseInt(RefreshFlags.remainingCharacters) == 0) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // When validation passes, all of the request state below is set before the view
                // model is called.
                if (!validateInput()) {
                    showProgressDialog()
                    val map = LinkedHashMap<String, Any>()
                    map["type"] = "AI_help_write"
                    // A fresh UUID for each request replaces the earlier questionId, so the field
                    // always belongs to the newest request.
                    questionId = GeneralUtil.getRandomUUID()
                    map["question_id"] = questionId
                    map["question"] =
                        AIQuestionUtil().aiWriteRoles(
                            novelType,
                            channelType,
                            workType,
                            workLabel
                        )
                    // currentTopic labels which field the request is for. isGenerating switches on
                    // the click guards, and hasResult and responseText are cleared for the new
                    // answer.
                    currentTopic = "角色信息"
                    isGenerating = true
                    hasResult = false
                    responseText = ""
                    // The roles request sends a prompt string built by aiWriteRoles through
                    // requestCreateRetry. The name, cheat and introduction requests send a
                    // novel_subject JSON through requestCreate.
                    viewModel.requestCreateRetry(map)
                }
            }

            // 删除角色信息
            R.id.iv_delete_novel_roles -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // Clearing the field also fires its watchers, so workRoles becomes empty.
                viewBinding.edNovelRoles.setText("")
            }

            // AI辅助 作品名称
            R.id.btn_ai_write_name -> {
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                try {
                    if (!App.isSVip) {
                        if (Integer.parseInt(RefreshFlags.remainingCharacters) == 0) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!validateInput()) {
                    showProgressDialog()
                    val map = LinkedHashMap<String, Any>()
                    // This subject has no work_style key and none of the always-empty keys that
                    // submitNovel adds, and it carries the current cheat and introduction text as
                    // typed.
                    map["type"] = "novel_name"
                    questionId = GeneralUtil.getRandomUUID()
                    map["question_id"] = questionId
                    val subject = LinkedHashMap<String, String>()
                    subject["channel_type"] = when (channelType) {
                        0 -> "女频"
                        1 -> "男频"
                        2 -> "无性别偏向"
                        else -> ""
                    }
                    subject["work_type"] = workType
                    subject["work_label"] = workLabel
                    subject["work_roles"] = workRoles
                    subject["perspective"] = when (perspective) {
                        1 -> "第一人称"
                        3 -> "第三人称"
                        else -> ""
                    }
                    subject["total_volume_num"] = totalVolumeNum
                    subject["total_chapter_num"] = totalChapterNum
                    subject["chapter_num"] = chapterNum
                    subject["cheat"] = viewBinding.edNovelCheat.text.toString()
                    subject["work_introduction"] = viewBinding.edNovelIntroduction.text.toString()
                    subject["novel_type"] = novelType
                    map["novel_subject"] = GsonUtils.toJson(subject)

                    currentTopic = "作品名称"
                    isGenerating = true
                    hasResult = false
                    responseText = ""
                    // Only the type key and currentTopic separate this request from the cheat and
                    // introduction requests below, which build the same subject.
                    viewModel.requestCreate(map)
                }
            }

            // 删除作品名称
            R.id.iv_delete_novel_name -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                viewBinding.edNovelName.setText("")
            }

            // AI辅助 世界观
            R.id.btn_ai_write_worldview -> {
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                try {
                    if (!App.isSVip) {
                        if (Integer.parseInt(RefreshFlags.remainingCharacters) == 0) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!validateInput()) {
                    showProgressDialog()
                    val map = LinkedHashMap<String, Any>()
                    map["type"] = "AI_help_write"
                    questionId = GeneralUtil.getRandomUUID()
                    map["question_id"] = questionId
                    // This prompt is built by aiWriteOther from a topic key, the channel, type and
                    // label, and the current roles text, then sent through requestCreateRetry.
                    map["question"] =
                        AIQuestionUtil().aiWriteOther(
                            "novel_worldview",
                            channelType,
                            workType,
                            workLabel,
                            viewBinding.edNovelRoles.text.toString()
                        )
                    currentTopic = "世界观"
                    isGenerating = true
                    hasResult = false
                    responseText = ""
                    viewModel.requestCreateRetry(map)
                }
            }

            // AI辅助 金手指
            R.id.btn_ai_write_cheat -> {
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                try {
                    if (!App.isSVip) {
                        if (Integer.parseInt(RefreshFlags.remainingCharacters) == 0) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!validateInput()) {
                    showProgressDialog()
                    val map = LinkedHashMap<String, Any>()
                    // Sent with type "cheat". The subject includes the current cheat text, so any
                    // text already typed goes along with the request.
                    map["type"] = "cheat"
                    questionId = GeneralUtil.getRandomUUID()
                    map["question_id"] = questionId
                    val subject = LinkedHashMap<String, String>()
                    subject["channel_type"] = when (channelType) {
                        0 -> "女频"
                        1 -> "男频"
                        2 -> "无性别偏向"
                        else -> ""
                    }
                    subject["work_type"] = workType
                    subject["work_label"] = workLabel
                    subject["work_roles"] = workRoles
                    subject["perspective"] = when (perspective) {
                        1 -> "第一人称"
                        3 -> "第三人称"
                        else -> ""
                    }
                    subject["total_volume_num"] = totalVolumeNum
                    subject["total_chapter_num"] = totalChapterNum
                    subject["chapter_num"] = chapterNum
                    subject["cheat"] = viewBinding.edNovelCheat.text.toString()
                    subject["work_introduction"] = viewBinding.edNovelIntroduction.text.toString()
                    subject["novel_type"] = novelType
                    map["novel_subject"] = GsonUtils.toJson(subject)
                    currentTopic = "金手指"
                    isGenerating = true
                    hasResult = false
                    responseText = ""
                    viewModel.requestCreate(map)
                }
            }

            //. 删除金手指
            R.id.iv_delete_novel_cheat -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                viewBinding.edNovelCheat.setText("")
            }

            // AI辅助 作品要求
            R.id.btn_ai_write_requirement -> {
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                try {
                    if (!App.isSVip) {
                        if (Integer.parseInt(RefreshFlags.remainingCharacters) == 0) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!validateInput()) {
                    showProgressDialog()
                    val map = LinkedHashMap<String, Any>()
                    map["type"] = "AI_help_write"
                    questionId = GeneralUtil.getRandomUUID()
                    map["question_id"] = questionId
                    // This has the same shape as the worldview request, but uses the
                    // "novel_requirement" topic key and its own currentTopic label.
                    map["question"] =
                        AIQuestionUtil().aiWriteOther(
                            "novel_requirement",
                            channelType,
                            workType,
                            workLabel,
                            viewBinding.edNovelRoles.text.toString()
                        )
                    currentTopic = "作品要求"
                    isGenerating = true
                    hasResult = false
                    responseText = ""
                    viewModel.requestCreateRetry(map)
                }
            }

            // 简介
            R.id.btn_ai_write_introduction -> {
                if (!App.isLogin) {
                    LoginManager.getInstance().startLogin()
                    return
                }
                try {
                    if (!App.isSVip) {
                        if (Integer.parseInt(RefreshFlags.remainingCharacters) == 0) {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            openActivityWithBundle(VipActivity::class.java, bundle)
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!validateInput()) {
                    showProgressDialog()
                    val map = LinkedHashMap<String, Any>()
                    // Sent with type "work_introduction", together with the introduction text
                    // already in the field.
                    map["type"] = "work_introduction"
                    questionId = GeneralUtil.getRandomUUID()
                    map["question_id"] = questionId
                    val subject = LinkedHashMap<String, String>()
                    subject["channel_type"] = when (channelType) {
                        0 -> "女频"
                        1 -> "男频"
                        2 -> "无性别偏向"
                        else -> ""
                    }
                    subject["work_type"] = workType
                    subject["work_label"] = workLabel
                    subject["work_roles"] = workRoles
                    subject["perspective"] = when (perspective) {
                        1 -> "第一人称"
                        3 -> "第三人称"
                        else -> ""
                    }
                    subject["total_volume_num"] = totalVolumeNum
                    subject["total_chapter_num"] = totalChapterNum
                    subject["chapter_num"] = chapterNum
                    subject["cheat"] = viewBinding.edNovelCheat.text.toString()
                    subject["work_introduction"] = viewBinding.edNovelIntroduction.text.toString()
                    subject["novel_type"] = novelType
                    map["novel_subject"] = GsonUtils.toJson(subject)
                    currentTopic = "作品简介"
                    isGenerating = true
                    hasResult = false
                    responseText = ""
                    viewModel.requestCreate(map)
                }
            }

            // . 删除简介
            R.id.iv_delete_novel_introduction -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                viewBinding.edNovelIntroduction.setText("")
            }


            // 展开 角色信息
            R.id.open_roles_layout -> {
                // Expanding hides the opener and shows the card. None of these branches hides a
                // card again.
                viewBinding.openRolesLayout.visibility = View.GONE
                viewBinding.viewNovelRoles.visibility = View.VISIBLE
            }

            // 展开 作品名称
            R.id.open_name_layout -> {
                viewBinding.openNameLayout.visibility = View.GONE
                viewBinding.viewNovelName.visibility = View.VISIBLE
            }

            // 展开 金手指
            R.id.open_cheat_layout -> {
                viewBinding.openCheatLayout.visibility = View.GONE
                viewBinding.viewNovelCheat.visibility = View.VISIBLE
            }

            //. 展开 作品简介
            R.id.open_introduction_layout -> {
                viewBinding.openIntroductionLayout.visibility = View.GONE
                viewBinding.viewNovelIntroduction.visibility = View.VISIBLE
            }
        }

    }

    /**
     * This is left empty, so no binding-to-view-model wiring happens here; observers are
     * registered in initListener.
     */
    override fun bindViewModel(
        binding: ActivityNovelCreateBinding,
        viewModel: NovelCreateActivityViewModel
    ) {

    }

    /**
     * Supplies the layout that ActivityNovelCreateBinding is generated from.
     */
    override fun getContentLayoutId(): Int = R.layout.activity_novel_create

}

/*
 * Shows the result of turning a novel chapter into a short-play script. The screen runs in one of
 * two modes, chosen by the "jumpSource" extra. In "create" mode it builds a "turn_script" request
 * and hands it to the view model. In "show" mode it displays a stored response at once. Three
 * view-model streams and a type-writer listener on tvResult feed outcomes back through callback
 * objects, while isGenerating decides whether leaving, regenerating, saving, exporting and copying
 * are allowed. Two tabs switch the text area between the script (response) and the source chapter
 * (content), and save, export and copy are open only to VIP or SVIP users.
 */
package com.tortatia.ainovelwexpert.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.base.Status
import com.tortatia.ainovelwexpert.databinding.ActivitySwapResultBinding
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.viewModel.SwapResultActivityViewModel

@SuppressLint("SetTextI18n")
class SwapResultActivity : BaseViewModelActivity<SwapResultActivityViewModel, ActivitySwapResultBinding>() {

    /**
     * Reset to false whenever a regenerate starts.
     */
    var hasResult: Boolean = false
    var isTypeEnded: Boolean = false
    var chapterId: Int = 0
    /**
     * Set in onPause; nothing in this class clears it.
     */
    var isPause: Boolean = false
    /**
     * Set in onDestroy after the superclass call, for code that may still run once the screen is
     * gone.
     */
    var isDestroy: Boolean = false
    var question: String = ""
    /**
     * Holds the script text that the short-play tab displays; regenerate empties it before sending
     * a new request.
     */
    var response: String = ""
    var questionId: String = ""
    /** Set while a 1002 poll of api/articleresponse is in flight. */
    var hasPendingRequest: Boolean = false
    /**
     * Starts true, so a "create" launch counts as in progress from the first frame; here only the
     * "show" branch of initData clears it. While it is true, back asks for confirmation and
     * regenerate, save, export and copy only show a toast.
     */
    var isGenerating: Boolean = true
    private val textDialog by lazy {
        TextDialog(this)
    }

    var title: String = ""
    var content: String = ""
    /**
     * Picks the selected tab: true shows response, false shows content. updateTabStyle reads it to
     * style the tabs.
     */
    var isShortPlay: Boolean = true
    // 1002 polls api/articleresponse for the partial script while the request runs.
    val resultCallback = ActivityMessageHandler(this, 5)

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setBackClickListener(this)
        setTitleText("转换结果")
    }

    override fun initListener() {
        viewBinding.apply {
            setActivityClickListeners(tvShortPlayTxt, tvNovelTxt)
            // Regenerate, save, export and copy come back to singeClick.
            bottomTabView.bindClickListeners(this@SwapResultActivity)
        }

        // A request's start, end and errors, the polled partial script, and the final script.
        viewModel.result.observe(this, ObserverFunctionAdapter(SwapResultCallback(this, 0), 0))
        viewModel.responseText.observe(this, ObserverFunctionAdapter(SwapResultCallback(this, 1), 0))
        viewModel.aiResponse.observe(this, ObserverFunctionAdapter(SwapResultCallback(this, 2), 0))

        viewBinding.tvResult.setTypeWriterListener(SwapResultListener(this, 0))
    }

    override fun initData() {
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null". A missing jumpSource therefore matches neither branch, and a missing title shows
        // as "null".
        val from = intent.getStringExtra("jumpSource").toString()
        // Falls back to 1 when no chapterId was passed.
        chapterId = intent.getIntExtra("chapterId", 1)
        title = intent.getStringExtra("title").toString()
        response = intent.getStringExtra("response").toString()
        content = intent.getStringExtra("content").toString()
        question = intent.getStringExtra("question").toString()

        if (from == "create") {
            // 拉起分析
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.groupTopLayout.visibility = View.VISIBLE
            viewBinding.tvTitle.text = title
            showProgressDialog()
            // The keys and values here must stay the same as the map built for regenerate in
            // singeClick.
            val map = LinkedHashMap<String, Any?>()
            map["type"] = "turn_script"
            // questionId is created only here. Regenerate sends the same id again, so every
            // request from one screen shares its question_id.
            questionId = GeneralUtil.getRandomUUID()
            map["question_id"] = questionId
            map["chapter_id"] = chapterId
            map["question"] = question
            viewModel.requestSwap(map)
        } else if (from == "show") {
            isGenerating = false
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.groupTopLayout.visibility = View.VISIBLE
            viewBinding.tvTitle.text = title

            viewBinding.tvResult.text = response
            // The count is the number of characters shown, so a 120-character response reads
            // "120字".
            viewBinding.tvWords.text = "${viewBinding.tvResult.text.length}" + "字"
        }
    }

    /**
     * Resets both tabs to the plain grey style at 14sp, then raises the selected one to bold
     * orange at 15sp and shows its indicator. Resetting first keeps the previous highlight from
     * staying on.
     */
    private fun updateTabStyle() {
        viewBinding.apply {
            tvShortPlayTxt.textSize = 14f
            tvNovelTxt.textSize = 14f
            tvShortPlayTxt.setTypeface(null, Typeface.NORMAL)
            tvNovelTxt.setTypeface(null, Typeface.NORMAL)
            tvShortPlayTxt.setTextColor(Color.parseColor("#787877"))
            tvNovelTxt.setTextColor(Color.parseColor("#787877"))

            viewShortPlay.visibility = View.INVISIBLE
            viewNovel.visibility = View.INVISIBLE

            if (isShortPlay) {
                tvShortPlayTxt.textSize = 15f
                tvShortPlayTxt.setTypeface(null, Typeface.BOLD)
                tvShortPlayTxt.setTextColor(Color.parseColor("#F48A38"))
                viewShortPlay.visibility = View.VISIBLE
            } else {
                tvNovelTxt.textSize = 15f
                tvNovelTxt.setTypeface(null, Typeface.BOLD)
                tvNovelTxt.setTextColor(Color.parseColor("#F48A38"))
                viewNovel.visibility = View.VISIBLE
            }
        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Uses the same confirmation rule as onBackPressed, so the toolbar back button and
                // the system back button act alike.
                if (isGenerating) {
                    textDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                        finish()
                    }
                } else {
                    finish()
                }
            }

            R.id.tv_regenerate -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                } else {
                    // Empties the display and the stored response before sending. The short-play
                    // tab is forced on because the new script will land in response.
                    viewBinding.tvResult.text = ""
                    viewBinding.tvWords.text = "0字"
                    response = ""
                    isGenerating = true
                    isShortPlay = true
                    updateTabStyle()
                    hasResult = false
                    val map = LinkedHashMap<String, Any?>()
                    map["type"] = "turn_script"
                    map["question_id"] = questionId
                    map["chapter_id"] = chapterId
                    map["question"] = question
                    viewModel.requestSwap(map)
                }
            }
            R.id.tv_short_play_txt -> {
                isShortPlay = true
                updateTabStyle()
                // Shows the stored script even while generation is running, so this may be partial
                // or empty text.
                viewBinding.tvResult.text = response
                viewBinding.tvWords.text = "${viewBinding.tvResult.text.length}" + "字"
            }
            R.id.tv_novel_txt -> {
                isShortPlay = false
                updateTabStyle()
                viewBinding.tvResult.text = content
                viewBinding.tvWords.text = "${viewBinding.tvResult.text.length}" + "字"
            }
            R.id.tv_save -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                } else {
                    // Non-VIP users are sent to VipActivity, and nothing is written.
                    if (App.isVip || App.isSVip) {
                        // The current time in milliseconds makes each file name new, for example
                        // 小说转剧本-<millis>.txt.
                        val fileName = "小说转剧本-" + TimeUtils.getNowMills() + ".txt"
                        // Saves whatever tvResult is showing, so on the novel tab this writes the
                        // chapter content, not the script.
                        GeneralUtil.saveFile(this, fileName, viewBinding.tvResult.text.toString())
                    } else {
                        openActivity(VipActivity::class.java)
                    }
                }
            }

            R.id.tv_export -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                } else {
                    if (App.isVip || App.isSVip) {
                        val fileName = "小说转剧本-" + TimeUtils.getNowMills() + ".txt"
                        // Like save, this shares the text of the tab that is currently showing.
                        GeneralUtil.shareFile(this, fileName, viewBinding.tvResult.text.toString())
                    } else {
                        openActivity(VipActivity::class.java)
                    }
                }
            }

            R.id.tv_copy -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                } else {
                    if (App.isVip || App.isSVip) {
                        ClipboardUtils.copyText(viewBinding.tvResult.text)
                        showToast("复制成功")
                    } else {
                        openActivity(VipActivity::class.java)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onBackPressed() {
        if (isGenerating) {
            textDialog.showMessage("退出将会丢失所有内容，确认退出吗？") {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun normalClick(v: View?) {
    }

    override fun bindViewModel(
        viewBinding: ActivitySwapResultBinding,
        viewMode: SwapResultActivityViewModel
    ) {
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_swap_result
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }
}

/*
 * Routes the results of the novel-creation screen's requests into one handler, with the
 * constructor's type choosing the branch: 0 for errors and for start and end signals carried in an
 * AppException, 1 for polled partial text, 2 for the final AI response, 3 for the sensitive-word
 * check, and any other value for the created novel. It keeps no state of its own; every branch
 * reads and writes the activity's flags hasResult, isGenerating and hasPendingRequest, its handler
 * and its view binding. Generation runs as a loop: the start signal schedules handler message
 * 1002, and each partial result schedules it again while hasResult is false. The final response
 * and the generic error branch set hasResult and remove pending messages. The check branch either
 * marks offending fields and scrolls to one or calls submitNovel, and the last branch turns a
 * CreateNovelEntity into a Bundle for OutlineResultActivity.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity
import com.tortatia.ainovelwexpert.entity.SensitiveWords
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.utils.Tos
import login.LoginManager

/**
 * Callbacks of the requests made by [NovelCreateActivity], selected by [type].
 */
class NovelCreateCallback(
    val activity: NovelCreateActivity,
    val type: Int
) : (Any?) -> Unit {

    /**
     * The value is cast to the type its branch expects without a check, so a callback built with
     * one type must only be handed values of that branch's type, or the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {  // onError
                val exception = value as AppException
                // Three groups of numeric codes get their own handling; every other code falls
                // through to errorMsg, which also carries the start and end signals.
                when (exception.errCode) {
                    // Each listed code ends generation the same way: close the progress dialog,
                    // mark a result as received so a later partial-text callback does not schedule
                    // message 1002 again, and unlock. They differ only in the final step.
                    4031, 4035 -> {
                        activity.dismissProgressDialog()
                        //重置标志
                        activity.hasResult = true
                        //取消锁定状态
                        activity.isGenerating = false
                        // Only these two codes lead to VipActivity.
                        activity.openActivity(VipActivity::class.java)

                    }
                    4003 -> {
                        activity.dismissProgressDialog()
                        //重置标志
                        activity.hasResult = true
                        //取消锁定状态
                        activity.isGenerating = false
                        App.instance
                        // Logs the user out through LoginManager; no message is shown for this
                        // code.
                        LoginManager.getInstance().logout()
                    }
                    4072 -> {
                        activity.dismissProgressDialog()
                        //重置标志
                        activity.hasResult = true
                        //取消锁定状态
                        activity.isGenerating = false
                        // Unlike the generic branch below, this toast shows even while the
                        // activity is paused, and it uses message rather than errorMsg.
                        exception.message.showToast()
                    }
                    else -> {
                        // errorMsg doubles as a signal: the strings start and end mark the
                        // beginning and the end of the request rather than a failure, and any
                        // other text is treated as a real error.
                        when (exception.errorMsg) {
                            "start" -> {
                                LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())
                                // Clearing hasPendingRequest and scheduling message 1002 after 100
                                // ms starts the cycle that type 1 then continues with 2000 ms
                                // delays.
                                activity.hasPendingRequest = false
                                activity.handler.sendEmptyMessageDelayed(1002, 100)
                                // Only the field of the current topic is emptied before new text
                                // arrives; a topic matching none of the four labels leaves all
                                // fields as they are.
                                when (activity.currentTopic) {
                                    "作品名称" -> {
                                        activity.viewBinding.edNovelName.setText("")
                                        // Both setText and typeText are called with empty text,
                                        // and the counter label is reset by hand, for example to
                                        // 0/15 for the name.
                                        activity.viewBinding.edNovelName.typeText("", false)
                                        activity.viewBinding.tvNovelNameNum.setText("0/15")
                                        // The AI tip label stays hidden until text arrives; the
                                        // partial-text and final branches show it again.
                                        activity.viewBinding.tvNovelNameAiTips.visibility = View.GONE
                                    }
                                    "作品简介" -> {
                                        activity.viewBinding.edNovelIntroduction.setText("")
                                        activity.viewBinding.edNovelIntroduction.typeText("", false)
                                        activity.viewBinding.tvNovelIntroductionNum.setText("0/1000")
                                        activity.viewBinding.tvNovelIntroductionAiTips.visibility =
                                            View.GONE
                                    }
                                    "金手指" -> {
                                        activity.viewBinding.edNovelCheat.setText("")
                                        activity.viewBinding.edNovelCheat.typeText("", false)
                                        activity.viewBinding.tvNovelCheatNum.setText("0/1000")
                                        activity.viewBinding.tvNovelCheatAiTips.visibility = View.GONE
                                    }
                                    "角色信息" -> {
                                        activity.viewBinding.edNovelRoles.setText("")
                                        activity.viewBinding.edNovelRoles.typeText("", false)
                                        activity.viewBinding.tvNovelRolesNum.setText("0/2000")
                                        activity.viewBinding.tvNovelRolesAiTips.visibility = View.GONE
                                    }
                                }
                            }
                            "end" -> {
                                LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
                                // Removes only pending 1002 messages, unlike the generic error
                                // branch below, which clears every callback and message on the
                                // handler.
                                activity.handler.removeMessages(1002)
                            }
                            else -> {
                                // Unlike the start and end signals, a real error ends generation:
                                // hasResult and isGenerating are reset just as for the numeric
                                // codes.
                                activity.dismissProgressDialog()
                                //重置标志
                                activity.hasResult = true
                                //取消锁定状态
                                activity.isGenerating = false

                                //错误时显示
                                if (!activity.isPaused) {
                                    // Skipped while the activity is paused, but the state reset
                                    // above and the handler clearing below still run.
                                    exception.errorMsg.showToast()
                                }
                                //停止轮询
                                activity.handler.removeCallbacksAndMessages(null)
                            }
                        }
                    }
                }
            }
            // Once hasResult is true, whether set by the final response or by an error branch,
            // this callback neither updates the view nor schedules message 1002 again, which is
            // how the loop ends.
            1 -> {  // polled partial text
                    val result = value as String?
                    if (!activity.hasResult) {
                        // A null value and the literal text null both count as no new content:
                        // nothing is typed, but the next message is still scheduled below.
                        if (result != null && result != "null") {
                            when (activity.currentTopic) {
                                "作品名称" -> {
                                    // Incoming text is passed to typeText with true, while the
                                    // start signal calls it with false and empty text.
                                    activity.viewBinding.edNovelName.typeText(
                                        result,
                                        true
                                    )
                                    // The tip is set only when it is not already visible, so
                                    // repeated results do not touch it again.
                                    if (activity.viewBinding.tvNovelNameAiTips.visibility != View.VISIBLE) {
                                        activity.viewBinding.tvNovelNameAiTips.visibility = View.VISIBLE
                                    }
                                }
                                "作品简介" -> {
                                    activity.viewBinding.edNovelIntroduction.typeText(
                                        result,
                                        true
                                    )
                                    if (activity.viewBinding.tvNovelIntroductionAiTips.visibility != View.VISIBLE) {
                                        activity.viewBinding.tvNovelIntroductionAiTips.visibility =
                                            View.VISIBLE
                                    }
                                }
                                "金手指" -> {
                                    activity.viewBinding.edNovelCheat.typeText(
                                        result,
                                        true
                                    )
                                    if (activity.viewBinding.tvNovelCheatAiTips.visibility != View.VISIBLE) {
                                        activity.viewBinding.tvNovelCheatAiTips.visibility = View.VISIBLE
                                    }
                                }
                                "角色信息" -> {
                                    activity.viewBinding.edNovelRoles.typeText(
                                        result,
                                        true
                                    )
                                    if (activity.viewBinding.tvNovelRolesAiTips.visibility != View.VISIBLE) {
                                        activity.viewBinding.tvNovelRolesAiTips.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                        // hasPendingRequest is cleared before message 1002 is queued 2000 ms
                        // later, so each call that gets this far schedules one follow-up.
                        activity.hasPendingRequest = false
                        activity.handler.sendEmptyMessageDelayed(1002, 2000)
                    } else {
                        // Nothing is rescheduled here, so this branch produces no further 1002
                        // messages.
                        LogUtil.d("测试一下,普通轮循接口结束轮循")
                    }
            }
            2 -> {  // final AI response
                    val result = value as AIResponseEntity
                    activity.dismissProgressDialog()
                    // The pending 1002 message is removed and hasResult set before the field is
                    // filled, so a partial-text callback arriving afterwards returns without
                    // rescheduling or typing over the completed text.
                    activity.handler.removeMessages(1002)
                    activity.hasResult = true
                    //重置标志
                    activity.responseText = ""
                    // responseText keeps the full response on the activity, and setComplete below
                    // receives it for the current topic's field.
                    activity.responseText = result.response
                    //取消锁定状态
                    activity.isGenerating = false
                    // Same topic-to-field mapping as the start and partial branches; with an
                    // unknown topic the response is stored but shown in no field.
                    when (activity.currentTopic) {
                        "作品名称" -> {
                            activity.viewBinding.edNovelName.setComplete(activity.responseText)
                            if (activity.viewBinding.tvNovelNameAiTips.visibility != View.VISIBLE) {
                                activity.viewBinding.tvNovelNameAiTips.visibility = View.VISIBLE
                            }
                        }
                        "作品简介" -> {
                            activity.viewBinding.edNovelIntroduction.setComplete(activity.responseText)
                            if (activity.viewBinding.tvNovelIntroductionAiTips.visibility != View.VISIBLE) {
                                activity.viewBinding.tvNovelIntroductionAiTips.visibility = View.VISIBLE
                            }
                        }
                        "金手指" -> {
                            activity.viewBinding.edNovelCheat.setComplete(activity.responseText)
                            if (activity.viewBinding.tvNovelCheatAiTips.visibility != View.VISIBLE) {
                                activity.viewBinding.tvNovelCheatAiTips.visibility = View.VISIBLE
                            }
                        }
                        "角色信息" -> {
                            activity.viewBinding.edNovelRoles.setComplete(activity.responseText)
                            if (activity.viewBinding.tvNovelRolesAiTips.visibility != View.VISIBLE) {
                                activity.viewBinding.tvNovelRolesAiTips.visibility = View.VISIBLE
                            }
                        }
                    }
            }
            3 -> {  // sensitive word check result
                    val result = value as SensitiveWords
                    // This branch and the last one close the loading dialog, not the progress
                    // dialog used by the generation branches.
                    activity.dismissLoadingDialog()

                    //敏感词集合不为空的时候
                    when (result.sensitive_words.minor.isNotEmpty() && result.sensitive_words.topic.isNotEmpty() || result.sensitive_words.SensitiveHelper.isNotEmpty()) {
                        true -> {
                            // all gathers the words from the lists that passed the test above, in
                            // the order minor, topic, SensitiveHelper; a word present in more than
                            // one list appears more than once.
                            var all = ArrayList<String>()
                            when (result.sensitive_words.minor.isNotEmpty() && result.sensitive_words.topic.isNotEmpty()) {
                                true -> {
                                    all.addAll(result.sensitive_words.minor)
                                    all.addAll(result.sensitive_words.topic)
                                }
                                false -> {}
                            }
                            when (result.sensitive_words.SensitiveHelper.isNotEmpty()) {
                                true -> {
                                    all.addAll(result.sensitive_words.SensitiveHelper)
                                }
                                false -> {}
                            }
                            // field to scroll to: 0 none, 1 roles, 2 name, 3 cheat, 4 introduction
                            var scrollTarget = 0
                            //简介
                            val introductionText = activity.viewBinding.edNovelIntroduction.getText().toString()
                            // 找到所有包含的敏感词
                            val introductionWords = ArrayList<String>()
                            // Each field is tested against every word with a plain substring test,
                            // so matching is case-sensitive and a word inside a longer word still
                            // counts.
                            for (item in all) {
                                when (introductionText.contains(item)) {
                                    true -> {
                                        introductionWords.add(item)
                                    }
                                    false -> {}
                                }
                            }
                            when (introductionWords.isNotEmpty()) {
                                true -> {
                                    // 创建带颜色的 SpannableString
                                    val spannable = SpannableString(introductionText)
                                    val errorColor = Color.parseColor("#EF3B3B")
                                    // Only the first occurrence of each word is coloured, since
                                    // indexOf returns the first match; later repeats stay plain.
                                    // The index cannot be -1 here, because contains already found
                                    // the word.
                                    introductionWords.forEach { sensitiveWord ->
                                        introductionText.indexOf(sensitiveWord).also { startIndex ->
                                            val endIndex = startIndex + sensitiveWord.length
                                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either
                                            // edge of a marked word from taking on the colour.
                                            spannable.setSpan(
                                                ForegroundColorSpan(errorColor),
                                                startIndex,
                                                endIndex,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                    //设置到 EditText
                                    activity.viewBinding.edNovelIntroduction.setText(spannable)
                                    //UI
                                    activity.viewBinding.viewNovelIntroduction.setBackgroundResource(
                                        R.drawable.corner_soild_fff_twelve_color_ef3b3b
                                    )
                                    scrollTarget = 4
                                }
                                // With no match the field's text colour and background drawable
                                // are reset to their normal values.
                                false -> {
                                    //恢复原始 UI
                                    activity.viewBinding.edNovelIntroduction.setTextColor(Color.parseColor("#1C1C18"))
                                    activity.viewBinding.viewNovelIntroduction.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                                    // Setting 0 here changes nothing, because the introduction is
                                    // the first field checked; the later no-match branches leave
                                    // the target as it is.
                                    scrollTarget = 0
                                }
                            }
                            //金手指
                            val cheatText = activity.viewBinding.edNovelCheat.getText().toString()
                            // 找到所有包含的敏感词
                            val cheatWords = ArrayList<String>()
                            for (item in all) {
                                when (cheatText.contains(item)) {
                                    true -> {
                                        cheatWords.add(item)
                                    }
                                    false -> {}
                                }
                            }
                            // Same marking as for the introduction; a match sets the target to 3.
                            when (cheatWords.isNotEmpty()) {
                                true -> {
                                    // 创建带颜色的 SpannableString
                                    val spannable = SpannableString(cheatText)
                                    val errorColor = Color.parseColor("#EF3B3B")
                                    cheatWords.forEach { sensitiveWord ->
                                        cheatText.indexOf(sensitiveWord).also { startIndex ->
                                            val endIndex = startIndex + sensitiveWord.length
                                            spannable.setSpan(
                                                ForegroundColorSpan(errorColor),
                                                startIndex,
                                                endIndex,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                    //设置到 EditText
                                    activity.viewBinding.edNovelCheat.setText(spannable)
                                    //UI
                                    activity.viewBinding.viewNovelCheat.setBackgroundResource(
                                        R.drawable.corner_soild_fff_twelve_color_ef3b3b
                                    )
                                    scrollTarget = 3
                                }
                                false -> {
                                    //恢复原始 UI
                                    activity.viewBinding.edNovelCheat.setTextColor(Color.parseColor("#1C1C18"))
                                    activity.viewBinding.viewNovelCheat.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                                }
                            }
                            //作品名称
                            val nameText = activity.viewBinding.edNovelName.getText().toString()
                            // 找到所有包含的敏感词
                            val nameWords = ArrayList<String>()
                            for (item in all) {
                                when (nameText.contains(item)) {
                                    true -> {
                                        nameWords.add(item)
                                    }
                                    false -> {}
                                }
                            }
                            // Same marking again; a match sets the target to 2, replacing an
                            // introduction or cheat target.
                            when (nameWords.isNotEmpty()) {
                                true -> {
                                    // 创建带颜色的 SpannableString
                                    val spannable = SpannableString(nameText)
                                    val errorColor = Color.parseColor("#EF3B3B")
                                    nameWords.forEach { sensitiveWord ->
                                        nameText.indexOf(sensitiveWord).also { startIndex ->
                                            val endIndex = startIndex + sensitiveWord.length
                                            spannable.setSpan(
                                                ForegroundColorSpan(errorColor),
                                                startIndex,
                                                endIndex,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                    //设置到 EditText
                                    activity.viewBinding.edNovelName.setText(spannable)
                                    //UI
                                    activity.viewBinding.viewNovelName.setBackgroundResource(
                                        R.drawable.corner_soild_fff_twelve_color_ef3b3b
                                    )
                                    scrollTarget = 2
                                }
                                false -> {
                                    //恢复原始 UI
                                    activity.viewBinding.edNovelName.setTextColor(Color.parseColor("#1C1C18"))
                                    activity.viewBinding.viewNovelName.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                                }
                            }
                            //主要角色
                            val rolesText = activity.viewBinding.edNovelRoles.getText().toString()
                            // 找到所有包含的敏感词
                            val rolesWords = ArrayList<String>()
                            for (item in all) {
                                when (rolesText.contains(item)) {
                                    true -> {
                                        rolesWords.add(item)
                                    }
                                    false -> {}
                                }
                            }
                            // Last field checked; a match sets the target to 1, which no other
                            // field can replace.
                            when (rolesWords.isNotEmpty()) {
                                true -> {
                                    // 创建带颜色的 SpannableString
                                    val spannable = SpannableString(rolesText)
                                    val errorColor = Color.parseColor("#EF3B3B")
                                    rolesWords.forEach { sensitiveWord ->
                                        rolesText.indexOf(sensitiveWord).also { startIndex ->
                                            val endIndex = startIndex + sensitiveWord.length
                                            spannable.setSpan(
                                                ForegroundColorSpan(errorColor),
                                                startIndex,
                                                endIndex,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                    //设置到 EditText
                                    activity.viewBinding.edNovelRoles.setText(spannable)
                                    //UI
                                    activity.viewBinding.viewNovelRoles.setBackgroundResource(
                                        R.drawable.corner_soild_fff_twelve_color_ef3b3b
                                    )
                                    scrollTarget = 1
                                }
                                false -> {
                                    //恢复原始 UI
                                    activity.viewBinding.edNovelRoles.setTextColor(Color.parseColor("#1C1C18"))
                                    activity.viewBinding.viewNovelRoles.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                                }
                            }
                            //滚动到相应位置
                            when (scrollTarget) {
                                // Fields are checked in the order introduction, cheat, name,
                                // roles, and each match overwrites scrollTarget, so the last
                                // flagged field wins. For example, with both the introduction and
                                // the name flagged, the view scrolls to the name. With no field
                                // flagged the novel is submitted.
                                0 -> activity.submitNovel()
                                // Each non-zero target hands the matching edit field to
                                // scrollToView, and no submit happens.
                                1 -> activity.scrollToView(activity.viewBinding.edNovelRoles)
                                2 -> activity.scrollToView(activity.viewBinding.edNovelName)
                                3 -> activity.scrollToView(activity.viewBinding.edNovelCheat)
                                // Only the introduction scroll is posted to the scroll view, so it
                                // runs later on the main thread instead of at once like the other
                                // three targets.
                                4 -> activity.viewBinding.scrollView.post {
                                    activity.scrollToView(activity.viewBinding.edNovelIntroduction)
                                }
                            }
                            //提示弹窗
                            if (scrollTarget != 0
                                && "建议修改后再提交，可以直接点击「创建作品」，由系统自动优化表达。".isValidString()) {
                                // Shown only when a field was flagged; when nothing matched, the
                                // novel was already submitted above.
                                Tos.showToastLong("建议修改后再提交，可以直接点击「创建作品」，由系统自动优化表达。")
                            }
                        }
                        // No list passed the test, so the fields are neither scanned nor reset,
                        // and the form is submitted at once.
                        false -> {
                            //跳转至创建作品
                            activity.submitNovel()
                        }
                    }
            }
            else -> {  // novel created
                    val result = value as CreateNovelEntity
                    // Runs once a novel has been created; result.id becomes the novelId string
                    // passed on.
                    activity.dismissLoadingDialog()

                    // Of the form's text fields, only cheat goes into the bundle.
                    val cheat = activity.viewBinding.edNovelCheat.getText().toString()
                    //携带参数跳转
                    val bundle = Bundle().apply {
                        // Every entry is put as a String; values the screen does not collect
                        // (workStyle, mainStoryLine, worldview, requirement) go in as empty
                        // strings.
                        putString("jumpSource", "NOVEL_CREATE_DETAIL_ACTIVITY")
                        putString("novelId", result.id.toString())
                        putString("novelType", activity.novelType)
                        putString(
                            "channelType", when (activity.channelType) {
                                // channelType is sent as a text label rather than a number: 1, 0
                                // and 2 map to three labels, and any other value becomes an empty
                                // string.
                                1 -> "男频"
                                0 -> "女频"
                                2 -> "无性别偏向"
                                else -> ""
                            }
                        )
                        putString("workType", activity.workType)
                        putString("workLabel", activity.workLabel)
                        putString("workStyle", "")
                        putString(
                            "perspective", when (activity.perspective) {
                                // Only perspectives 1 and 3 have labels; any other value, such as
                                // 2, is sent as an empty string.
                                1 -> "第一人称"
                                3 -> "第三人称"
                                else -> ""
                            }
                        )
                        putString("mainStoryLine", "")
                        // workRoles comes from the activity field, while cheat was read from its
                        // edit box above.
                        putString("workRoles", activity.workRoles)
                        putString("worldview", "")
                        putString("cheat", cheat)
                        putString("requirement", "")
                        putString("chapterNum", activity.chapterNum)
                        putString("totalVolumeNum", activity.totalVolumeNum)
                        putString("totalChapterNum", activity.totalChapterNum)
                    }
                    // Opens OutlineResultActivity with this bundle as the only data this branch
                    // passes along.
                    activity.openActivityWithBundle(OutlineResultActivity::class.java, bundle)
                }
        }
    }
}

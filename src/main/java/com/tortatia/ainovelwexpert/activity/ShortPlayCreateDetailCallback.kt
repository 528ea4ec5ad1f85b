/*
 * Routes the results of the short-play creation screen's requests back into
 * ShortPlayCreateDetailActivity, and the constructor's mode decides how the untyped result is
 * read. Mode 0 handles AppException errors and the "start" and "end" signals carried in errorMsg.
 * Mode 1 streams partial AI text into the field named by currentField and requeues handler message
 * 1002, and mode 2 writes the final AIResponseEntity text. Mode 3 checks a SensitiveWords reply
 * against five text fields and then either highlights and focuses a field or calls
 * createShortPlay; any other mode opens OutlineResultActivity with the new work's id and the form
 * values. The modes share state on the activity: isAiResultReady, isGenerating and
 * hasPendingRequest, together with the queued message 1002, decide whether another mode-1 round is
 * scheduled.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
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
 * Each instance is used where a function taking one nullable result is expected, and it keeps the
 * activity and a fixed mode. A request therefore needs a callback built with the mode that matches
 * the type it delivers. A result of any other type fails the cast in its branch with a
 * ClassCastException.
 */
class ShortPlayCreateDetailCallback(

    val activity: ShortPlayCreateDetailActivity,

    val mode: Int

) : (Any?) -> Unit {
    /**
     * Runs the branch for mode on every call. Every branch changes the activity's views, so calls
     * have to arrive on the main thread.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {

                // Mode 0 expects an AppException. errCode is checked first, and errorMsg is read
                // as a signal string only when errCode is none of 4031, 4003 or 4072.
                val e = (result as AppException)
                if (e.errCode == 4031) {
                    // Each of the three errCode branches ends generation the same way before its
                    // own action. Setting isAiResultReady to true makes any later mode-1 callback
                    // skip requeueing 1002. Unlike the generic branch further down, these branches
                    // do not clear the handler's queue.
                    activity.dismissProgressDialog()
                    activity.isAiResultReady = true
                    activity.isGenerating = false
                    // For code 4031 the user is sent to VipActivity.
                    activity.openActivity(VipActivity::class.java)
                } else if (e.errCode == 4003) {
                    activity.dismissProgressDialog()
                    activity.isAiResultReady = true
                    activity.isGenerating = false
                    // For code 4003 the session is ended through LoginManager.
                    LoginManager.getInstance().logout()
                } else if (e.errCode == 4072) {
                    activity.dismissProgressDialog()
                    activity.isAiResultReady = true
                    activity.isGenerating = false
                    // For code 4072 the toast shows the exception's message, not its errorMsg.
                    showToast(e.message)
                } else {

                    // "start" and "end" are not failures but markers around a request: "start"
                    // empties the target field and starts the timer, and "end" stops it. Any other
                    // text is treated as an error and shown.
                    when (e.errorMsg) {
                        "start" -> {
                            LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为${TimeUtils.getNowString()}")
                            // hasPendingRequest is cleared before message 1002 is queued. The
                            // first message follows after only 100 ms, while mode 1 requeues after
                            // 2000 ms, so the first round starts almost at once.
                            activity.hasPendingRequest = false
                            activity.handler.sendEmptyMessageDelayed(
                                1002,
                                100
                            )
                            // The field named by currentField is emptied with both setText and
                            // typeText("", false), and its counter goes back to zero of that
                            // field's limit, e.g. "0/15" for the name and "0/3000" for the main
                            // storyline. Streamed text then starts on an empty field. If
                            // currentField matches none of the five names, nothing is cleared, but
                            // message 1002 is still queued.
                            when (activity.currentField) {
                                "作品名称" -> {
                                    activity.viewBinding.edShortPlayName.setText("")
                                    activity.viewBinding.edShortPlayName.typeText("", false)
                                    activity.viewBinding.tvShortPlayNameNum.text = "0/15"
                                    activity.viewBinding.tvShortPlayNameAiTips.visibility = View.GONE
                                }

                                "作品简介" -> {
                                    activity.viewBinding.edShortPlayIntroduction.setText("")
                                    activity.viewBinding.edShortPlayIntroduction.typeText("", false)
                                    activity.viewBinding.tvShortPlayIntroductionNum.text = "0/1000"
                                    activity.viewBinding.tvShortPlayIntroductionAiTips.visibility = View.GONE
                                }

                                "作品要求" -> {
                                    activity.viewBinding.edShortPlayRequirement.setText("")
                                    activity.viewBinding.edShortPlayRequirement.typeText("", false)
                                    activity.viewBinding.tvShortPlayRequirementNum.text = "0/1000"
                                    activity.viewBinding.tvShortPlayRequirementAiTips.visibility = View.GONE
                                }

                                "主线剧情" -> {
                                    activity.viewBinding.edShortPlayMainStoryline.setText("")
                                    activity.viewBinding.edShortPlayMainStoryline.typeText("", false)
                                    activity.viewBinding.tvShortPlayMainStorylineNum.text = "0/3000"
                                    activity.viewBinding.tvShortPlayMainStorylineAiTips.visibility = View.GONE
                                }

                                "角色信息" -> {
                                    activity.viewBinding.edShortPlayRoles.setText("")
                                    activity.viewBinding.edShortPlayRoles.typeText("", false)
                                    activity.viewBinding.tvShortPlayRolesNum.text = "0/2000"
                                    activity.viewBinding.tvShortPlayRolesAiTips.visibility = View.GONE
                                }
                            }
                        }

                        "end" -> {
                            LogUtil.d("测试一下,普通网络请求结束了===时间为${TimeUtils.getNowString()}")
                            // "end" only removes queued 1002 messages and leaves isAiResultReady
                            // and isGenerating as they are. A mode-1 callback still arriving
                            // afterwards queues 1002 again unless isAiResultReady has been set.
                            activity.handler.removeMessages(1002)
                        }

                        else -> {
                            // Any other errorMsg is a failure: the progress dialog closes and both
                            // flags are updated before the optional toast.
                            activity.dismissProgressDialog()
                            activity.isAiResultReady = true
                            activity.isGenerating = false
                            // The toast appears only while the screen is in front; the stop and
                            // cleanup steps run either way.
                            if (!activity.isPaused) {
                                showToast(e.errorMsg)
                            }
                            // removeCallbacksAndMessages(null) drops every pending message and
                            // posted runnable on this handler, not only message 1002.
                            activity.handler.removeCallbacksAndMessages(null)
                        }
                    }
                }

            }

            1 -> {
                // A mode-1 result is a chunk of text or null. The cast accepts null but throws for
                // any other type.
                val text: String? = result as String?
                if (!activity.isAiResultReady) {
                    // Null text, and text that begins with "null" (for example "null" or
                    // "nullabc"), is not written into a field. The requeue below still runs, so
                    // the rounds go on.
                    if (text != null && !text.startsWith("null")) {
                        // typeText(text, true) passes the chunk to the field that currentField
                        // names. The AI tips label is made visible on the first written chunk, and
                        // the visibility check keeps it from being set again on later chunks.
                        when (activity.currentField) {
                            "作品名称" -> {
                                activity.viewBinding.edShortPlayName.typeText(text, true)
                                if (activity.viewBinding.tvShortPlayNameAiTips.visibility != View.VISIBLE) {
                                    activity.viewBinding.tvShortPlayNameAiTips.visibility = View.VISIBLE
                                }
                            }

                            "作品简介" -> {
                                activity.viewBinding.edShortPlayIntroduction.typeText(text, true)
                                if (activity.viewBinding.tvShortPlayIntroductionAiTips.visibility != View.VISIBLE) {
                                    activity.viewBinding.tvShortPlayIntroductionAiTips.visibility = View.VISIBLE
                                }
                            }

                            "作品要求" -> {
                                activity.viewBinding.edShortPlayRequirement.typeText(text, true)
                                if (activity.viewBinding.tvShortPlayRequirementAiTips.visibility != View.VISIBLE) {
                                    activity.viewBinding.tvShortPlayRequirementAiTips.visibility = View.VISIBLE
                                }
                            }

                            "主线剧情" -> {
                                activity.viewBinding.edShortPlayMainStoryline.typeText(text, true)
                                if (activity.viewBinding.tvShortPlayMainStorylineAiTips.visibility != View.VISIBLE) {
                                    activity.viewBinding.tvShortPlayMainStorylineAiTips.visibility = View.VISIBLE
                                }
                            }

                            "角色信息" -> {
                                activity.viewBinding.edShortPlayRoles.typeText(text, true)
                                if (activity.viewBinding.tvShortPlayRolesAiTips.visibility != View.VISIBLE) {
                                    activity.viewBinding.tvShortPlayRolesAiTips.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // The next 1002 is queued 2000 ms after this reply arrives, not on a fixed
                    // clock. A slow reply therefore stretches the gap between rounds.
                    activity.hasPendingRequest = false
                    activity.handler.sendEmptyMessageDelayed(
                        1002,
                        2000
                    )
                } else {
                    //结束轮询
                    LogUtil.d("测试一下,普通轮循接口结束轮循")
                }

            }

            2 -> {
                //成功
                val data = (result as AIResponseEntity)
                activity.dismissProgressDialog()
                activity.handler.removeMessages(1002)
                // isAiResultReady is set right after message 1002 is removed. A mode-1 callback
                // that arrives later then skips rescheduling, and polling ends.
                activity.isAiResultReady = true
                // responseText is cleared and then set to the response. setComplete below reads it
                // back from the activity, so the final text stays on the activity after this
                // callback. If currentField matches no field, the text is stored but shown
                // nowhere.
                activity.responseText = ""
                activity.responseText = data.response
                activity.isGenerating = false

                // 一次性显示最终结果
                when (activity.currentField) {
                    "作品名称" -> {
                        // setComplete puts the whole final text into the matching field at once,
                        // in place of the streamed chunks.
                        activity.viewBinding.edShortPlayName.setComplete(activity.responseText)
                        if (activity.viewBinding.tvShortPlayNameAiTips.visibility != View.VISIBLE) {
                            activity.viewBinding.tvShortPlayNameAiTips.visibility = View.VISIBLE
                        }
                    }

                    "作品简介" -> {
                        activity.viewBinding.edShortPlayIntroduction.setComplete(activity.responseText)
                        if (activity.viewBinding.tvShortPlayIntroductionAiTips.visibility != View.VISIBLE) {
                            activity.viewBinding.tvShortPlayIntroductionAiTips.visibility = View.VISIBLE
                        }
                    }

                    "作品要求" -> {
                        activity.viewBinding.edShortPlayRequirement.setComplete(activity.responseText)
                        if (activity.viewBinding.tvShortPlayRequirementAiTips.visibility != View.VISIBLE) {
                            activity.viewBinding.tvShortPlayRequirementAiTips.visibility = View.VISIBLE
                        }
                    }

                    "主线剧情" -> {
                        activity.viewBinding.edShortPlayMainStoryline.setComplete(activity.responseText)
                        if (activity.viewBinding.tvShortPlayMainStorylineAiTips.visibility != View.VISIBLE) {
                            activity.viewBinding.tvShortPlayMainStorylineAiTips.visibility = View.VISIBLE
                        }
                    }

                    "角色信息" -> {
                        activity.viewBinding.edShortPlayRoles.setComplete(activity.responseText)
                        if (activity.viewBinding.tvShortPlayRolesAiTips.visibility != View.VISIBLE) {
                            activity.viewBinding.tvShortPlayRolesAiTips.visibility = View.VISIBLE
                        }
                    }
                }
            }

            3 -> {
                //敏感词
                val entity = result as SensitiveWords
                activity.dismissLoadingDialog()
                // Minor words count only when topic words are also present; sensitiveHelper words
                // count on their own. createShortPlay runs when this whole condition is false, or
                // when no field contains a listed word. If words are listed but none appear in any
                // field, every field is reset to the normal style, editIndex stays 0, no toast is
                // shown and createShortPlay runs.
                if ((entity.sensitive_words.minor.isNotEmpty()
                            && entity.sensitive_words.topic.isNotEmpty())
                    || entity.sensitive_words.SensitiveHelper.isNotEmpty()
                ) {
                    // The minor and topic words are added only as a pair, and SensitiveHelper
                    // words are added on their own. For example, minor ["a"], topic [] and
                    // SensitiveHelper ["b"] give ["b"]. Duplicates across lists are kept, and a
                    // word listed twice only adds a second identical span.
                    val sensitiveArray: MutableList<String> = mutableListOf()
                    if ((entity.sensitive_words.minor.isNotEmpty() && entity.sensitive_words.topic.isNotEmpty())
                    ) {
                        sensitiveArray.addAll(entity.sensitive_words.minor)
                        sensitiveArray.addAll(entity.sensitive_words.topic)
                    }
                    if (entity.sensitive_words.SensitiveHelper.isNotEmpty()) {
                        sensitiveArray.addAll(entity.sensitive_words.SensitiveHelper)
                    }

                    // editIndex records which field to focus. The fields are checked in the order
                    // introduction (5), requirement (4), name (3), roles (2), main storyline (1),
                    // and each hit overwrites the value, so the last field checked with a hit
                    // wins. For example, hits in the introduction and the roles leave editIndex at
                    // 2: the roles field is focused, while the introduction stays highlighted as
                    // well.
                    var editIndex = 0
                    var worksText =
                        activity.viewBinding.edShortPlayIntroduction.text.toString()
                    val existingSensitiveWords: MutableList<String> = mutableListOf()
                    // contains is a plain case-sensitive substring test, and each listed word is
                    // tested once against the field's current text.
                    for (sensitiveWord in sensitiveArray) {
                        if (worksText.contains(sensitiveWord)) {
                            existingSensitiveWords.add(sensitiveWord)
                        }
                    }

                    if (existingSensitiveWords.isNotEmpty()) {
                        editIndex = 5
                        // The spannable keeps the same characters and only adds red color spans.
                        // indexOf returns the first occurrence, so a word that appears twice is
                        // colored only at its first position, and words that overlap get
                        // overlapping spans.
                        val spannable = SpannableString(worksText)
                        for (word in existingSensitiveWords) {
                            val start = worksText.indexOf(word)
                            val end = start + word.length
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#EF3B3B")),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // setText with the spannable replaces the field content with the same text
                        // plus the red spans, and the frame view behind the field gets the
                        // red-bordered drawable.
                        activity.viewBinding.edShortPlayIntroduction.setText(spannable)
                        activity.viewBinding.viewShortPlayIntroduction.setBackgroundResource(R.drawable.corner_soild_fff_twelve_color_ef3b3b)
                    } else {
                        // With no hit, the field gets the normal text color and the plain white
                        // rounded background.
                        activity.viewBinding.edShortPlayIntroduction.setTextColor(Color.parseColor("#1C1C18"))
                        activity.viewBinding.viewShortPlayIntroduction.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                    }


                    worksText =
                        activity.viewBinding.edShortPlayRequirement.text.toString()
                    val mailSensitiveWords: MutableList<String> = mutableListOf()
                    for (sensitiveWord in sensitiveArray) {
                        if (worksText.contains(sensitiveWord)) {
                            mailSensitiveWords.add(sensitiveWord)
                        }
                    }

                    if (mailSensitiveWords.isNotEmpty()) {
                        // A hit in the requirement field sets editIndex to 4, replacing the 5 left
                        // by an introduction hit.
                        editIndex = 4
                        val spannable = SpannableString(worksText)
                        for (word in mailSensitiveWords) {
                            val start = worksText.indexOf(word)
                            val end = start + word.length
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#EF3B3B")),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        activity.viewBinding.edShortPlayRequirement.setText(spannable)
                        activity.viewBinding.viewShortPlayRequirement.setBackgroundResource(R.drawable.corner_soild_fff_twelve_color_ef3b3b)
                    } else {
                        activity.viewBinding.edShortPlayRequirement.setTextColor(Color.parseColor("#1C1C18"))
                        activity.viewBinding.viewShortPlayRequirement.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                    }

                    worksText =
                        activity.viewBinding.edShortPlayName.text.toString()
                    val authorSensitiveWords: MutableList<String> = mutableListOf()
                    for (sensitiveWord in sensitiveArray) {
                        if (worksText.contains(sensitiveWord)) {
                            authorSensitiveWords.add(sensitiveWord)
                        }
                    }

                    if (authorSensitiveWords.isNotEmpty()) {
                        // A hit in the name field sets editIndex to 3 and overrides both earlier
                        // fields.
                        editIndex = 3
                        val spannable = SpannableString(worksText)
                        for (word in authorSensitiveWords) {
                            val start = worksText.indexOf(word)
                            val end = start + word.length
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#EF3B3B")),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        activity.viewBinding.edShortPlayName.setText(spannable)
                        activity.viewBinding.viewShortPlayName.setBackgroundResource(R.drawable.corner_soild_fff_twelve_color_ef3b3b)
                    } else {
                        activity.viewBinding.edShortPlayName.setTextColor(Color.parseColor("#1C1C18"))
                        activity.viewBinding.viewShortPlayName.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                    }

                    worksText =
                        activity.viewBinding.edShortPlayRoles.text.toString()
                    val workRolesSensitiveWords: MutableList<String> = mutableListOf()
                    for (sensitiveWord in sensitiveArray) {
                        if (worksText.contains(sensitiveWord)) {
                            workRolesSensitiveWords.add(sensitiveWord)
                        }
                    }

                    if (workRolesSensitiveWords.isNotEmpty()) {
                        // A hit in the roles field sets editIndex to 2.
                        editIndex = 2
                        val spannable = SpannableString(worksText)
                        for (word in workRolesSensitiveWords) {
                            val start = worksText.indexOf(word)
                            val end = start + word.length
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#EF3B3B")),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        activity.viewBinding.edShortPlayRoles.setText(spannable)
                        activity.viewBinding.viewShortPlayRoles.setBackgroundResource(R.drawable.corner_soild_fff_twelve_color_ef3b3b)
                    } else {
                        activity.viewBinding.edShortPlayRoles.setTextColor(Color.parseColor("#1C1C18"))
                        activity.viewBinding.viewShortPlayRoles.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                    }

                    worksText =
                        activity.viewBinding.edShortPlayMainStoryline.text.toString()
                    val mainStoryLineSensitiveWords: MutableList<String> = mutableListOf()
                    for (sensitiveWord in sensitiveArray) {
                        if (worksText.contains(sensitiveWord)) {
                            mainStoryLineSensitiveWords.add(sensitiveWord)
                        }
                    }

                    if (mainStoryLineSensitiveWords.isNotEmpty()) {
                        // The main storyline is checked last, so a hit here sets editIndex to 1
                        // whatever the other fields held.
                        editIndex = 1
                        val spannable = SpannableString(worksText)
                        for (word in mainStoryLineSensitiveWords) {
                            val start = worksText.indexOf(word)
                            val end = start + word.length
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#EF3B3B")),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        activity.viewBinding.edShortPlayMainStoryline.setText(spannable)
                        activity.viewBinding.viewShortPlayMainStoryline.setBackgroundResource(R.drawable.corner_soild_fff_twelve_color_ef3b3b)
                    } else {
                        activity.viewBinding.edShortPlayMainStoryline.setTextColor(Color.parseColor("#1C1C18"))
                        activity.viewBinding.viewShortPlayMainStoryline.setBackgroundResource(R.drawable.corner_twelve_color_fff)
                    }

                    // Only editIndex 0 calls createShortPlay. Any other value focuses the chosen
                    // field, and creation is not started from this branch.
                    when (editIndex) {
                        0 -> {
                            activity.createShortPlay()
                        }

                        1 -> {
                            activity.focusEditView(activity.viewBinding.edShortPlayMainStoryline)
                        }

                        2 -> {
                            activity.focusEditView(activity.viewBinding.edShortPlayRoles)
                        }

                        3 -> {
                            activity.focusEditView(activity.viewBinding.edShortPlayName)
                        }

                        4 -> {
                            activity.focusEditView(activity.viewBinding.edShortPlayRequirement)
                        }

                        5 -> {
                            // The introduction case is posted to the scroll view, so it is focused
                            // after the pending layout pass.
                            activity.viewBinding.scrollView.post {
                                activity.focusEditView(activity.viewBinding.edShortPlayIntroduction)
                            }
                        }
                    }

                    // The long toast appears only when some field was flagged, and it is gated by
                    // isValidString on the same literal that it shows.
                    if (editIndex != 0 && isValidString("建议修改后再提交，可以直接点击「创建作品」，由系统自动优化表达。")) {
                        Tos.showToastLong("建议修改后再提交，可以直接点击「创建作品」，由系统自动优化表达。")
                    }

                } else {
                    // Nothing flagged: the work is created straight away.
                    activity.createShortPlay()
                }

            }

            else -> {

                // Any mode other than 0 to 3 reads the result as the CreateNovelEntity returned
                // for the created work.
                val data = result as CreateNovelEntity

                activity.dismissLoadingDialog()
                // The five values are read from the views at this moment, so they include any
                // edits made after the sensitive-word check. toString gives plain strings without
                // the highlight spans.
                val workName = activity.viewBinding.edShortPlayName.text.toString()
                val workRoles = activity.viewBinding.edShortPlayRoles.text.toString()
                val mainStoryLine =  activity.viewBinding.edShortPlayMainStoryline.text.toString()
                val requirement = activity.viewBinding.edShortPlayRequirement.text.toString()
                val introduction = activity.viewBinding.edShortPlayIntroduction.text.toString()
                val bundle = bundleOf(
                    "jumpSource" to "SHORT_PLAY_CREATE_DETAIL_ACTIVITY",
                )
                // novelId is data.id as a string. channelType maps genderType 0 to "女频", 1 to "男频"
                // and any other value to an empty string. workType, workStyle, episode and
                // duration are copied from the activity unchanged.
                bundle.apply {
                    putString("novelId", data.id.toString())
                    putString(
                        "channelType", when (activity.genderType) {
                            0 -> {
                                "女频"
                            }

                            1 -> {
                                "男频"
                            }

                            else -> {
                                ""
                            }
                        }
                    )
                    putString("workType", activity.workType)
                    putString("workStyle", activity.workStyle)
                    putString("episode", activity.episode)
                    putString("mainStoryLine", mainStoryLine)
                    putString("workRoles", workRoles)
                    putString("requirement", requirement)
                    putString("workName", workName)
                    putString("introduction", introduction)
                    putString("duration", activity.duration)
                }
                // openActivityWithBundle hands the bundle to OutlineResultActivity, and jumpSource
                // carries the fixed value that names this screen.
                activity.openActivityWithBundle(OutlineResultActivity::class.java, bundle)
            }
        }
    }

}

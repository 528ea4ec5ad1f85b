package com.tortatia.ainovelwexpert.activity

import android.text.Editable
import android.view.View
import com.tortatia.ainovelwexpert.ext.CommonExt

/**
 * mode picks the field this watcher serves. Only afterTextChanged acts; the other two callbacks do
 * nothing in any mode.
 */
class ShortPlayDetailTextWatcher(val activity:ShortPlayCreateDetailActivity, val mode:Int) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 ->{

            }
            1 ->{

            }

            2 ->{

            }

            3 ->{

            }

            4 ->{

            }

        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 ->{

            }
            1 ->{

            }

            2 ->{

            }

            3 ->{

            }

            4 ->{

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // In every path, episodeCount ends as the typed value or as "100". Over 100 is
                // rewritten with a toast, while 0 and empty input both store "100".
                val seriesCount = s.toString()
                activity.episodeCount = seriesCount
                if (CommonExt.isValidString(seriesCount)) {
                    if (seriesCount.toInt() > 100) {
                        // This setText re-enters the watcher with "100", which is not over 100, so
                        // the pass stops there.
                        activity.getViewBinding().etShortPlayEpisodeCount.setText("100")
                        CommonExt.showToast("最多生成100集,已自动更正")
                        activity.episodeCount = "100"
                    } else if (seriesCount.toInt() == 0) {
                        // This setText re-enters the watcher with an empty value, which only sets
                        // episodeCount again.
                        activity.getViewBinding().etShortPlayEpisodeCount.setText("")
                        activity.episodeCount = "100"
                    }
                } else {
                    activity.episodeCount = "100"
                }
            }

            1 -> {
                // Emptying the field hides its AI tips. This watcher never shows them again.
                if (s!!.length == 0) {
                    activity.getViewBinding().tvShortPlayMainStorylineAiTips.visibility = View.GONE
                }
                activity.getViewBinding().tvShortPlayMainStorylineCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(s.length, "/3000")
            }

            2 -> {
                if (s!!.length == 0) {
                    activity.getViewBinding().tvShortPlayRolesAiTips.visibility = View.GONE
                }
                activity.getViewBinding().tvShortPlayRolesCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(s.length, "/2000")
            }

            3 -> {
                if (s!!.length == 0) activity.getViewBinding().tvShortPlayNameAiTips.visibility = View.GONE
                activity.getViewBinding().tvShortPlayNameCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(s.length, "/15")
            }

            4 -> {
                if (s!!.length == 0) activity.getViewBinding().tvShortPlayRequirementAiTips.visibility = View.GONE
                activity.getViewBinding().tvShortPlayRequirementCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(s.length, "/1000")
            }

            else ->{
                if (s!!.length == 0) {
                    activity.getViewBinding().tvShortPlayIntroductionAiTips.visibility = View.GONE
                }
                activity.getViewBinding().tvShortPlayIntroductionCount.text = androidx.compose.ui.graphics.drawscope.a_2.f(s.length, "/1000")
            }
        }
    }

}

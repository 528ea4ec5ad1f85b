/*
 * Keeps one short-play input's derived state current after each edit, with mode choosing the
 * input: 0 is the episode count, 1 to 4 are the main storyline, roles, name and requirement, and
 * any other value is the introduction. Only afterTextChanged acts. For the text inputs it hides
 * that field's AI tips label once the field is empty and shows the raw length against the limit.
 * Unlike the callback's counters, this length is not clamped.
 */
package com.tortatia.ainovelwexpert.activity

import android.text.Editable
import android.view.View
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast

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
                // In every path, episode ends as the typed value or as "100". Over 100 is
                // rewritten with a toast, while 0 and empty input both store "100".
                val seriesCount = s.toString()
                activity.episode = seriesCount
                if (isValidString(seriesCount)) {
                    // Example: typing "150" sets the field to "100", shows the toast and stores
                    // "100". That setText re-enters this watcher with "100", which matches neither
                    // numeric branch and stores "100" again.
                    if (seriesCount.toInt() > 100) {
                        activity.viewBinding.edShortPlayEpisodeNum.setText("100")
                        showToast("最多生成100集,已自动更正")
                        activity.episode = "100"
                    } else if (seriesCount.toInt() == 0) {
                        // This setText re-enters the watcher with an empty value, which only sets
                        // episode again.
                        activity.viewBinding.edShortPlayEpisodeNum.setText("")
                        activity.episode = "100"
                    }
                } else {
                    activity.episode = "100"
                }
            }

            1 -> {
                // The tips label is only hidden here, never shown again. Clearing the field
                // therefore hides it and shows "0/3000".
                if (s!!.length == 0) {
                    activity.viewBinding.tvShortPlayMainStorylineAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvShortPlayMainStorylineNum.text = "${s.length}/3000"
            }

            2 -> {
                if (s!!.length == 0) {
                    activity.viewBinding.tvShortPlayRolesAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvShortPlayRolesNum.text = "${s.length}/2000"
            }

            3 -> {
                if (s!!.length == 0) activity.viewBinding.tvShortPlayNameAiTips.visibility = View.GONE
                activity.viewBinding.tvShortPlayNameNum.text = "${s.length}/15"
            }

            4 -> {
                if (s!!.length == 0) activity.viewBinding.tvShortPlayRequirementAiTips.visibility = View.GONE
                activity.viewBinding.tvShortPlayRequirementNum.text = "${s.length}/1000"
            }

            else ->{
                if (s!!.length == 0) {
                    activity.viewBinding.tvShortPlayIntroductionAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvShortPlayIntroductionNum.text = "${s.length}/1000"
            }
        }
    }

}

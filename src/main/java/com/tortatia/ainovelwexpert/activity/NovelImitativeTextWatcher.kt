/*
 * Keeps a length counter beside one of the novel imitation screen's two inputs current after each
 * edit. Only afterTextChanged acts, and mode picks the input: 0 the origin text, any other value
 * the requirement.
 */
package com.tortatia.ainovelwexpert.activity

import android.text.Editable

class NovelImitativeTextWatcher(val activity: NovelImitativeActivity, val mode: Int) :
    android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {

            }

            else -> {

            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {

            }

            else -> {

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // The length is read from the field itself and is not capped, so 10250 characters
                // show as "10250/10000".
                activity.viewBinding.tvNovelOriginNum.text =
                    "${activity.viewBinding.edNovelOrigin.text!!.length}/10000"
            }

            else -> {
                activity.viewBinding.tvNovelImitativeRequirementNum.text =
                    "${activity.viewBinding.edNovelImitativeRequirement.text!!.length}/2000"
            }
        }
    }
}

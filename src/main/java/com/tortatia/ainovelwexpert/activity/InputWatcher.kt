/*
 * After each edit, updates a counter or related state on the screen chosen by the integer type,
 * and casts the target to that screen's class. Types 0 to 5 write "length/limit" counters on
 * activities, and some also mirror or hide content. Type 6 checks and clamps a word count typed
 * into NovelOptimizeDialog. Any other type updates the counter of a NovelFileTabView2. Only
 * afterTextChanged does any work.
 */
package com.tortatia.ainovelwexpert.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.tortatia.ainovelwexpert.dialog.NovelOptimizeDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.widget.NovelFileTabView2

/**
 * Each type must be paired with a target of the matching class; a mismatched pair throws
 * ClassCastException on the first edit.
 */
class InputWatcher(private val target: KeyEvent.Callback, private val type: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when(type){
            0 -> {
                val activity = target as CharacterSettingActivity
                // The length comes from the activity's own field, not from editable, and the !!
                // throws if that text is null; 37 characters show as "37/200".
                activity.viewBinding.tvNovelKeywordsNum.text = "${activity.viewBinding.edNovelKeywords.text!!.length}/" + "200"
            }
            1 -> {
                val activity = target as HasOutlineActivity
                activity.viewBinding.tvOutlineNum.text = "${activity.viewBinding.edNovelOutline.text!!.length}/" + "10000"
                // Besides the counter, the outline text is copied into novelText on every edit, so
                // the activity always holds the current text.
                activity.novelText = activity.viewBinding.edNovelOutline.text.toString()
            }
            2 -> {
                val length = editable!!.length
                val activity = target as NovelOutlineActivity
                // The AI tips are hidden only when the field is emptied; nothing here shows them
                // again.
                if(length == 0){
                    activity.viewBinding.tvNovelRolesAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvNovelRolesNum.text = "${editable.length}/" + "2000"
            }
            3 -> {
                val activity = target as NovelTopicActivity
                activity.viewBinding.tvNovelKeywordsNum.text = "${activity.viewBinding.edNovelKeywords.text!!.length}/" + "200"
            }
            4 -> {
                val activity = target as PlotSettingActivity
                activity.viewBinding.tvNovelKeywordsNum.text = "${activity.viewBinding.edNovelKeywords.text!!.length}/" + "200"
            }
            5 -> {
                val activity = target as SwapSettingActivity
                activity.viewBinding.tvShortPlayRequirementNum.text = "${activity.viewBinding.edShortPlayRequirement.text!!.length}/" + "10000"
            }
            6 -> {
                val activity = target as NovelOptimizeDialog
                val s = activity.wordsEditText?.text.toString()
                if (isValidString(s)) {
                    // Typing any count unchecks every preset option in the adapter, so typed and
                    // preset values never both look selected.
                    activity.wordsAdapter.data.let {
                        for (item in it) item.isChecked = false
                    }
                    activity.wordsAdapter.notifyDataSetChanged()
                    // A value over the cap is replaced: "6200" becomes "5000", and setText fires
                    // this watcher again with "5000", which passes the check.
                    if (Integer.parseInt(s) > 5000) {
                        activity.wordsEditText?.setText("5000")
                        showToast("最多输入5000字,已自动更正")
                    }
                    // The count is read back after any clamp, so "6200" is stored as "5000".
                    activity.currentWordsCount = activity.wordsEditText?.text.toString()
                }

            }
            else -> {
                // The else branch covers every type above 6, so any such target must be a
                // NovelFileTabView2.
                val activity = target as NovelFileTabView2
                if (activity.numText != null) {
                    activity.numText?.text = "${activity.inputEditText?.text!!.length}" + "/10000"
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

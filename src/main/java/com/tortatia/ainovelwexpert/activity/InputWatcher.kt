package com.tortatia.ainovelwexpert.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.tortatia.ainovelwexpert.dialog.NovelOptimizeDialog
import com.tortatia.ainovelwexpert.ext.CommonExt
import com.tortatia.ainovelwexpert.widget.NovelFileTabView2

/**
 * type decides which class target is cast to; a type that does not match the actual target throws
 * ClassCastException.
 */
class InputWatcher(private val target: KeyEvent.Callback, private val type: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when(type){
            0 -> {
                val activity = target as CharacterSettingActivity
                // Counter reads "length/200", e.g. 35 characters show "35/200".
                activity.binding.tvCount.text = "${activity.binding.etContent.text!!.length}/" + "200"
            }
            1 -> {
                val activity = target as HasOutlineActivity
                activity.binding.tvCount.text = "${activity.binding.etContent.text!!.length}/" + "10000"
                activity.novelText = activity.binding.etContent.text.toString()
            }
            2 -> {
                val length = editable!!.length
                val activity = target as NovelOutlineActivity
                // The AI tip is hidden when the field is emptied and is never shown again here.
                if(length == 0){
                    activity.binding.tvNovelRolesAiTips.visibility = View.GONE
                }
                activity.binding.tvNovelRolesCount.text = "${editable.length}/" + "2000"
            }
            3 -> {
                val activity = target as NovelTopicActivity
                activity.binding.tvCount.text = "${activity.binding.etContent.text!!.length}/" + "200"
            }
            4 -> {
                val activity = target as PlotSettingActivity
                activity.binding.tvCount.text = "${activity.binding.etContent.text!!.length}/" + "200"
            }
            5 -> {
                val activity = target as SwapSettingActivity
                activity.binding.tvCount.text = "${activity.binding.etContent.text!!.length}/" + "10000"
            }
            6 -> {
                val activity = target as NovelOptimizeDialog
                val s = activity.etWordCount?.text.toString()
                if (CommonExt.isValidString(s)) {
                    // Any valid entry clears every checked option before the count is applied.
                    activity.dataList?.let {
                        for (item in it) item.isChecked = false
                    }
                    activity.optimizeAdapter.setData(activity.dataList)
                    activity.optimizeAdapter.notifyDataSetChanged()
                    // parseInt throws NumberFormatException for text outside the Int range, such
                    // as "99999999999"; values above 5000 are replaced by "5000".
                    if (Integer.parseInt(s) > 5000) {
                        activity.etWordCount?.setText("5000")
                        CommonExt.showToast("最多输入5000字,已自动更正")
                    }
                    // Read after the clamp, so an entry of 6000 stores "5000".
                    activity.inputWordCount = activity.etWordCount?.text.toString()
                }

            }
            else -> {
                // Every other type, including unknown ones, is treated as NovelFileTabView2.
                val activity = target as NovelFileTabView2
                if (activity.tvCount != null) {
                    activity.tvCount?.text = "${activity.etContent?.text!!.length}" + "/10000"
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

/*
 * Clears focus from input fields on a form screen when the user presses down outside them. For one
 * numeric field, it also hides the keyboard and clamps the value into a range before copying it
 * into the activity. Kind 0 works on NovelCreateActivity's chapter fields with a range of 50 to
 * 200. Any other kind works on ShortPlayCreateDetailActivity's episode and duration fields with a
 * range of 2 to 30. The listener always returns false, so the touch still reaches the view.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast

/**
 * activity must match kind: it is cast to NovelCreateActivity for 0 and to
 * ShortPlayCreateDetailActivity otherwise.
 */
class ClampInputTouchListener(val activity: BaseViewModelActivity<*, *>, val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Only the initial press is checked, so a gesture that starts inside a field keeps
                // its focus.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val rect = Rect()
                    val aty : NovelCreateActivity = activity as NovelCreateActivity
                    aty.viewBinding.edNovelTotalVolumeNum.getGlobalVisibleRect(rect)
                    // Focus is cleared only when the press falls outside the field's visible
                    // rectangle; pressing inside leaves it untouched.
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        aty.viewBinding.edNovelTotalVolumeNum.clearFocus()
                    }
                    val rect2 = Rect()
                    aty.viewBinding.edNovelChapterNum.getGlobalVisibleRect(rect2)
                    if (!rect2.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        aty.viewBinding.edNovelChapterNum.clearFocus()
                    }
                    val rect1 = Rect()
                    aty.viewBinding.edNovelTotalChapterNum.getGlobalVisibleRect(rect1)
                    // Only this field, when pressed outside, hides the keyboard and validates its
                    // text; the other two only lose focus.
                    if (!rect1.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        aty.viewBinding.edNovelTotalChapterNum.clearFocus()
                        val imm = aty.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            aty.viewBinding.edNovelTotalChapterNum.windowToken,
                            0
                        )
                        val text: String = aty.viewBinding.edNovelTotalChapterNum.text.toString()
                        if (text.isValidString()) {
                            // For example, 350 becomes 200 and 10 becomes 50, each with a toast,
                            // while 120 is kept. The text is parsed with toInt(), which throws
                            // NumberFormatException for text that is not a decimal Int.
                            if (text.toInt() > 200) {
                                aty.viewBinding.edNovelTotalChapterNum.setText("200")
                                showToast("最多生成200章节,已自动更正")
                            } else if (text.toInt() < 50) {
                                aty.viewBinding.edNovelTotalChapterNum.setText("50")
                                showToast("最少生成50章节,已自动更正")
                            }
                            // Read back from the field after any correction, so totalChapterNum
                            // holds the clamped value.
                            aty.totalChapterNum = aty.viewBinding.edNovelTotalChapterNum.text.toString()
                        } else {
                            // When the text fails isValidString, the field is emptied while
                            // totalChapterNum falls back to 200, the upper bound.
                            aty.viewBinding.edNovelTotalChapterNum.setText("")
                            aty.totalChapterNum = "200"
                        }
                    }
                }
                return false
            }
            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val rect = Rect()
                    val aty : ShortPlayCreateDetailActivity = activity as ShortPlayCreateDetailActivity
                    aty.viewBinding.edShortPlayEpisodeNum.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        aty.viewBinding.edShortPlayEpisodeNum.clearFocus()
                    }
                    val rect1 = Rect()
                    aty.viewBinding.edShortPlayDurationNum.getGlobalVisibleRect(rect1)
                    if (!rect1.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        aty.viewBinding.edShortPlayDurationNum.clearFocus()
                        val imm = aty.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            aty.viewBinding.edShortPlayDurationNum.windowToken,
                            0
                        )
                        val text: String = aty.viewBinding.edShortPlayDurationNum.text.toString()
                        if (text.isValidString()) {
                            // Above 30, the field becomes 30 with the cursor moved to its end and
                            // no toast. Below 2, it becomes 2 with a toast. For example, 45 gives
                            // 30 and 1 gives 2.
                            if (text.toInt() > 30) {
                                aty.viewBinding.edShortPlayDurationNum.setText("30")
                                aty.viewBinding.edShortPlayDurationNum.setSelection(aty.viewBinding.edShortPlayDurationNum.text!!.length)
                            } else if (text.toInt() < 2) {
                                aty.viewBinding.edShortPlayDurationNum.setText("2")
                                showToast("最小时长为2分钟,已自动更正")
                            }
                            aty.duration = aty.viewBinding.edShortPlayDurationNum.text.toString()
                        } else {
                            aty.viewBinding.edShortPlayDurationNum.setText("")
                            // Invalid input clears the field and defaults duration to 30, the
                            // upper bound.
                            aty.duration = "30"
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's normal handling still
                // runs.
                return false
            }
        }
    }

}

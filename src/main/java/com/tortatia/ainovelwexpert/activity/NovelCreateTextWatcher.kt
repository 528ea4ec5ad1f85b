/*
 * Watches one creation-form input, with kind choosing which field it handles. Only
 * afterTextChanged does any work. Kinds 0 and 1 read the volume or chapter count, cap it at a
 * maximum with a toast, and write a default to the activity when the text is empty or zero. Kinds
 * 2 to 4, and any other kind, update a character counter and hide that field's AI tip once the
 * text is empty. The counters here show the raw length with no cap. For example, 2100 characters
 * in the roles field show "2100/2000".
 */
package com.tortatia.ainovelwexpert.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast

class NovelCreateTextWatcher(
    val activity: NovelCreateActivity,
    val kind: Int
) : TextWatcher {
    private fun beforeVolumeTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onVolumeTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun beforeChapterTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onChapterTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun beforeRolesTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onRolesTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun beforeNameTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onNameTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun beforeCheatTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onCheatTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun beforeIntroductionTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onIntroductionTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            else -> {}
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            else -> {}
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // Kind 0 reads the volume field's own text instead of the editable argument, and
                // stores the raw text before any correction.
                activity.viewBinding.edNovelTotalVolumeNum.text.toString().let {
                    activity.totalVolumeNum = it
                }
                activity.viewBinding.edNovelTotalVolumeNum.text.toString().let {
                    if (isValidString(it)) {
                        // "25" is rewritten to "20", shown with a toast and stored as "20". "0"
                        // clears the field and stores the default "10". Empty text also stores
                        // "10".
                        if (it.toInt() > 20) {
                            activity.viewBinding.edNovelTotalVolumeNum.setText(
                                "20"
                            )
                            showToast("最多生成20卷,已自动更正")
                            activity.totalVolumeNum = "20"
                        } else if (it.toInt() == 0) {
                            activity.viewBinding.edNovelTotalVolumeNum.setText(
                                ""
                            )
                            activity.totalVolumeNum = "10"
                        }
                    } else activity.totalVolumeNum = "10"
                }
            }

            // Kind 1 uses the editable argument. Its default for empty or zero input is "50", the
            // same as its cap, so "0", "" and "80" all leave chapterNum at "50".
            1 -> {
                editable.toString().let {
                    activity.chapterNum = it
                    if (isValidString(it)){
                        if (it.toInt() > 50) {
                            activity.viewBinding.edNovelChapterNum.setText("50")
                            showToast("最多生成50章节,已自动更正")
                            activity.chapterNum = "50"
                        } else if(it.toInt() == 0) {
                            activity.viewBinding.edNovelChapterNum.setText("")
                            activity.chapterNum = "50"
                        }
                    } else activity.chapterNum = "50"
                }
            }

            2 -> {
                // Kinds 2 to 4 and the fallback branch require a non-null editable, since !!
                // throws otherwise. This branch only hides the tip when the text is empty; nothing
                // here shows it again.
                if (editable!!.length == 0) {
                    activity.viewBinding.tvNovelRolesAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvNovelRolesNum.text = "${editable.length}/2000"
            }

            3 -> {
                if (editable!!.length == 0) {
                    activity.viewBinding.tvNovelNameAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvNovelNameNum.text =
                    "${editable.length}/15"
            }
            4 -> {
                if (editable!!.length == 0) {
                    activity.viewBinding.tvNovelCheatAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvNovelCheatNum.text =
                    "${editable.length}/1000"
            }

            else -> {
                if (editable!!.length == 0) {
                    activity.viewBinding.tvNovelIntroductionAiTips.visibility = View.GONE
                }
                activity.viewBinding.tvNovelIntroductionNum.text =
                    "${editable.length}/1000"
            }
        }
    }


}

/*
 * Handles the buttons of a NovelOptimizeDialog by kind. Kinds 0 and 1 read the dialog's level,
 * word count, style and language, pass them to optimizeListener.setOptimizeParams and close the
 * dialog; any other kind only closes it. Every branch first hides the soft keyboard if the words
 * field has focus. Every branch also dereferences wordsEditText with !!, so that field must be set
 * before any click.
 */
package app.ui.listener

import android.view.View
import com.tortatia.ainovelwexpert.dialog.NovelOptimizeDialog
import com.tortatia.ainovelwexpert.utils.GeneralUtil

class NovelOptimizeClickListener(
    val dialog: NovelOptimizeDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (dialog.wordsEditText!!.isFocused) {
                    GeneralUtil.hideSoftKeyBoard(dialog.context, dialog.wordsEditText!!)
                }
                val optimizeLevel = dialog.progressLevel
                // also writes each current value back as the dialog's default before it is passed
                // on, so the defaults match what was applied.
                val selectedWordsCount = dialog.currentWordsCount.also {
                     dialog.defaultWordsCount = it
                }
                val selectedStyle = dialog.currentStyle.also {
                    dialog.defaultStyle = it
                }
                val selectedLanguage = dialog.currentLanguage.also {
                    dialog.defaultLanguage = it
                }

                // If optimizeListener is null, nothing is sent, but the dialog still closes.
                dialog.optimizeListener ?.setOptimizeParams(
                    optimizeLevel,
                    selectedWordsCount,
                    selectedStyle,
                    selectedLanguage,
                )
                dialog.dismiss()
            }

            1 -> {
                if (dialog.wordsEditText!!.isFocused) {
                    GeneralUtil.hideSoftKeyBoard(dialog.context, dialog.wordsEditText!!)
                }
                val optimizeLevel = dialog.progressLevel
                // Unlike kind 0, the word count is passed on but not saved into defaultWordsCount.
                // Style and language still become the new defaults.
                val selectedWordsCount = dialog.currentWordsCount
                val selectedStyle = dialog.currentStyle.also {
                    dialog.defaultStyle = it
                }
                val selectedLanguage = dialog.currentLanguage.also {
                    dialog.defaultLanguage = it
                }

                dialog.optimizeListener ?.setOptimizeParams(
                    optimizeLevel,
                    selectedWordsCount,
                    selectedStyle,
                    selectedLanguage,
                )
                dialog.dismiss()
            }

            else -> {
                if (dialog.wordsEditText!!.isFocused) {
                    GeneralUtil.hideSoftKeyBoard(dialog.context, dialog.wordsEditText!!)
                }
                dialog.dismiss()
            }
        }
    }
}

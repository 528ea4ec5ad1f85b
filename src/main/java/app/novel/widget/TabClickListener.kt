/*
 * Handles taps on the tab view's controls, and mode chooses the action: mode 0 switches the view
 * to the text-input tab, mode 1 switches it to the file-upload tab, and any other mode clears the
 * edit field. Both tab modes first hide the soft keyboard if the edit field has focus. They then
 * restyle the labels and show or hide the view's widgets only when selectType differs from the
 * wanted tab, so a second tap on the active tab changes nothing else. The view's selectType is the
 * shared state that records which tab is showing.
 */
package app.novel.widget

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.widget.NovelFileTabView2

class TabClickListener(@JvmField val view: NovelFileTabView2, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val inputEditText = view.inputEditText
                if (inputEditText != null && inputEditText.isFocused()) {
                    GeneralUtil.hideSoftKeyBoard(view.getContext(), inputEditText)
                }
                // The active label turns dark and bold and the other turns grey and normal; every
                // upload widget is hidden, including both file layouts.
                if (view.selectType != 0) {
                    (view.inputText)?.setTextColor(ContextCompat.getColor(view.context, R.color.color1C1C18))
                    (view.inputText)?.setTypeface((null), Typeface.BOLD)
                    (view.inputTextView)?.setVisibility(View.VISIBLE)
                    (view.inputEditText)?.setVisibility(View.VISIBLE)
                    (view.clearText)?.setVisibility(View.VISIBLE)

                    (view.uploadFileText)?.setTextColor(
                        ContextCompat.getColor(view.context, R.color.color9B9B9A)
                    )
                    (view.uploadFileText)?.setTypeface((null), Typeface.NORMAL)
                    (view.uploadFileView)?.setVisibility(View.GONE)
                    (view.uploadFileLayout)?.setVisibility(View.GONE)
                    (view.showFileLayout)?.setVisibility(View.GONE)

                    view.selectType = 0
                }
            }

            1 -> {
                val inputEditText = view.inputEditText
                if (inputEditText != null && inputEditText.isFocused()) {
                    GeneralUtil.hideSoftKeyBoard(view.getContext(), inputEditText)
                }
                // This is the same swap in the other direction, and which file layout shows is
                // decided after selectType is set.
                if (view.selectType != 1) {
                    (view.uploadFileText)?.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color1C1C18
                        )
                    )
                    (view.uploadFileText)?.setTypeface((null), Typeface.BOLD)
                    (view.inputText)?.setTextColor(ContextCompat.getColor(view.context, R.color.color9B9B9A))
                    (view.inputText)?.setTypeface((null), Typeface.NORMAL)
                    (view.inputTextView)?.setVisibility(View.GONE)
                    (view.uploadFileView)?.setVisibility(View.VISIBLE)
                    (view.inputEditText)?.setVisibility(View.GONE)
                    (view.clearText)?.setVisibility(View.GONE)
                    view.selectType = 1
                    // With a file already chosen, the chosen-file layout replaces the upload
                    // prompt; otherwise the prompt shows, e.g. isFileSelected false gives
                    // uploadFileLayout VISIBLE and showFileLayout GONE.
                    if (view.isFileSelected) {
                        (view.uploadFileLayout)?.setVisibility(View.GONE)
                        (view.showFileLayout)?.setVisibility(View.VISIBLE)
                    } else {
                        (view.uploadFileLayout)?.setVisibility(View.VISIBLE)
                        (view.showFileLayout)?.setVisibility(View.GONE)
                    }
                }
            }

            else -> view.inputEditText?.setText("")
        }
    }
}

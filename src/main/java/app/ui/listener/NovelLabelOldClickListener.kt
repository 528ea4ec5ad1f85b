/*
 * Click listener for a NovelLabelDialogOld. Whatever kind it was built with, onClick throws a
 * NullPointerException and leaves the dialog unchanged.
 */
package app.ui.listener

import android.view.View
import com.tortatia.ainovelwexpert.dialog.NovelLabelDialogOld

class NovelLabelOldClickListener(
    val dialog: NovelLabelDialogOld,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                throw NullPointerException()
            }

            1 -> {
                throw NullPointerException()
            }

            else -> {
                throw NullPointerException()
            }
        }
    }
}

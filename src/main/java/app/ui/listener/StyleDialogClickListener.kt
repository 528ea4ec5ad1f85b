/*
 * Handles the style dialog's buttons by mode: 0 closes it, 1 gathers the chosen styles and hands
 * them to the dialog's listener, and any other mode opens the custom-entry dialog unless ten
 * choices are already reached.
 */
package app.ui.listener

import android.view.View
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast

class StyleDialogClickListener(
    private val dialog: NovelStyleDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> dialog.dismiss()
            1 -> {
                // join the checked names and the custom text with commas
                var allValue = ""
                dialog.styleAdapter.data.forEach {
                    if (it.isChecked) {
                        var value = it.name
                        // Only the first checked name lacks a leading comma, so checked A and C
                        // give "A,C".
                        if (isValidString(allValue)) {
                            value = ",${it.name}"
                        }
                        allValue += value
                    }
                }
                if (isValidString(dialog.customText)) {
                    // Custom text follows a comma only after a checked name, so A plus custom X
                    // gives "A,X" and custom X alone gives "X".
                    allValue += if (isValidString(allValue)) ",${dialog.customText}" else dialog.customText
                }
                // The listener must be set; it receives the whole adapter list, checked and
                // unchecked items alike, along with the joined string.
                dialog.listener!!.accept(
                    dialog.styleAdapter.data as ArrayList<NovelDataEntity>,
                    allValue
                )
                dialog.dismiss()
            }
            else -> {
                var selectCount = 0
                dialog.styleAdapter.data.forEach {
                    if (it.isChecked) {
                        selectCount++
                    }
                }
                // The limit counts checked items, plus the parts of the custom text only when that
                // text holds a comma.
                if (selectCount >= 10) {
                    showToast("最多只能选10个哦")
                } else {
                    if (isValidString(dialog.customText)) {
                        if (dialog.customText.contains(",")) {
                            // For example, 7 checked plus custom "a,b,c" gives 7 + 3 = 10 and
                            // shows the limit toast, while 9 checked plus custom "x" still opens
                            // the dialog.
                            if (selectCount + dialog.customText.split(",").toTypedArray().size >= 10)
                                showToast("最多只能选10个哦")
                            else dialog.showCustomerDialog()
                        } else dialog.showCustomerDialog()
                    } else dialog.showCustomerDialog()
                }
            }
        }
    }

}

/*
 * Handles the buttons of a NovelCustomerDialog, chosen by kind: kinds 0 and 1 only dismiss it, and
 * any other kind applies the typed custom text. The text goes to the delegate of the dialog's
 * customerListener, and mode picks the target. Mode 26 writes the text into a NovelStyleDialog
 * under a ten-item limit. Any other mode writes it into a NovelTypeDialog after clearing that
 * dialog's child selections.
 */
package app.ui.listener

import android.view.View
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.dialog.NovelCustomerDialog
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.showToast

class NovelCustomerClickListener(
    val dialog: NovelCustomerDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                val param = dialog.customerInput ?.text.toString()
                // Text that fails isValidString only closes the dialog, and nothing is written to
                // the delegate.
                if (param.isValidString()) {
                    dialog.customerListener ?.let { listener ->
                        val delegate = listener.delegate
                        when (listener.mode) {
                            26 -> {
                                // The split parts are joined back with commas in order. Without a
                                // comma, data is just param, because data is still empty at that
                                // point.
                                var data = ""
                                if (param.contains(",")) {
                                    val strArray = param.split(",")
                                    strArray.forEach {
                                        if (data.isValidString()) {
                                            data += ",$it"
                                        } else {
                                            data += "$it"
                                        }
                                    }
                                } else {
                                    if (data.isValidString()) {
                                        data += ",$param"
                                    } else {
                                        data += param
                                    }
                                }

                                // Checked preset styles and custom entries count against one
                                // shared limit.
                                var count = 0
                                (delegate as NovelStyleDialog).styleAdapter.data.forEach {
                                    if (it.isChecked) count ++
                                }

                                val customs = data.split(",")
                                // Example: three custom entries and eight checked presets give 11
                                // > 10, so a toast is shown and nothing is written. return@let
                                // leaves only the let block, so the dialog is still dismissed
                                // below.
                                if ((customs.size + count) > 10) {
                                    showToast("最多只能选10个哦")
                                    return@let
                                }

                                delegate.btnCustomer ?.text = data
                                delegate.btnCustomer ?.setBackgroundResource(R.drawable.corner_eight_solid_fff5ed_stroke_f48a38)
                                delegate.customText = data
                            }

                            else -> {
                                (delegate as NovelTypeDialog).titleAdapter.data.forEach {
                                    it.child ?.forEach { item ->
                                        item.isChecked = false
                                    }
                                }
                                delegate.contentAdapter.notifyDataSetChanged()

                                delegate.btnCustomer ?.text = param
                                delegate.btnCustomer ?.setBackgroundResource(R.drawable.corner_eight_solid_fff5ed_stroke_f48a38)
                                // Unlike mode 26, customText gets the 自定义- prefix here, while the
                                // button shows param alone.
                                delegate.customText = "自定义-$param"
                            }
                        }
                    }
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                }
            }
        }
    }
}

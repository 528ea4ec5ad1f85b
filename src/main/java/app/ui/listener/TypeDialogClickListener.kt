package app.ui.listener

import android.view.View
import app.binding.listener.DispatchHolder
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog

class TypeDialogClickListener(
    private val dialog: NovelTypeDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> dialog.dismiss()
            1 -> {
                // Delivers customText as it stands, whether it came from a list pick or from the
                // custom dialog.
                dialog.listener!!.deliver(dialog.customText)
                dialog.dismiss()
            }
            else -> {
                // The listener is reassigned on every click, so only the latest one receives the
                // text.
                dialog.customerDialog.show()
                val customerDialog = dialog.customerDialog
                // takes the text entered in the customer dialog as the custom type: any mode but 26
                // makes NovelCustomerClickListener fill this type dialog
                customerDialog.customerListener = DispatchHolder(dialog, 22)
            }
        }
    }

}

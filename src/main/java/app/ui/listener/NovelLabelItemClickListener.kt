/*
 * Toggles chips in a NovelLabelDialog. Kind 0 works on the character list, kind 1 on the
 * background list, and any other kind on the plot list. Each list keeps the item's isChecked flag
 * in step with the dialog's matching collection of selected names. Each list holds at most five
 * selections.
 */
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog
import com.tortatia.ainovelwexpert.ext.showToast

class NovelLabelItemClickListener(
    val dialog: NovelLabelDialog,
    val kind: Int,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val item = dialog.characterAdapter.data[position]
                // Unchecking is always allowed, even at the limit, but checking is refused once
                // five names are held. Example: with five selected, tapping an unchecked item
                // shows a toast and changes nothing, while tapping a checked one removes it.
                if (item.isChecked) {
                    item.isChecked = false
                    dialog.selectedCharacters.remove(item.name)
                } else if (dialog.selectedCharacters.size >= 5) {
                    showToast("最多只能选择5个")
                } else {
                    item.isChecked = true
                    dialog.selectedCharacters.add(item.name)
                }
                // The whole list is redrawn after every tap, including refused ones.
                dialog.characterAdapter.notifyDataSetChanged()
            }

            1 -> {
                val item = dialog.backgroundAdapter.data[position]
                if (item.isChecked) {
                    item.isChecked = false
                    dialog.selectedBackground.remove(item.name)
                } else if (dialog.selectedBackground.size >= 5) {
                    showToast("最多只能选择5个")
                } else {
                    item.isChecked = true
                    dialog.selectedBackground.add(item.name)
                }
                dialog.backgroundAdapter.notifyDataSetChanged()
            }

            else -> {
                val item = dialog.plotAdapter.data[position]
                if (item.isChecked) {
                    item.isChecked = false
                    dialog.selectedPlot.remove(item.name)
                } else if (dialog.selectedPlot.size >= 5) {
                    showToast("最多只能选择5个")
                } else {
                    item.isChecked = true
                    dialog.selectedPlot.add(item.name)
                }
                dialog.plotAdapter.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Handles taps in the type dialog's two lists: mode 0 picks a type title and loads its entries
 * into the content list, and any other mode picks one entry and builds the dialog's custom text
 * from it.
 */
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity

class TypeItemClickListener(
    private val dialog: NovelTypeDialog,
    private val list: ArrayList<NovelDataEntity>,
    private val mode: Int
) : OnItemClickListener {

    // mode 0 picks a type title, any other mode picks an entry of its content
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        when (mode) {
            0 -> {
                dialog.titleAdapter.data[pos].let {
                    list.forEach { entity ->
                        entity.isChecked = false
                    }
                    it.isChecked = true
                    dialog.defaultType = it.name
                    dialog.titleAdapter.notifyDataSetChanged()

                    // Uses pos for both the title adapter and list, so the title list must keep
                    // the same order as list.
                    dialog.contentAdapter.setList(list[pos].child)
                    dialog.contentAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                dialog.contentAdapter.data[pos].let {
                    // Clears the checks across every type's entries, not only the shown ones, so
                    // one entry stays marked overall.
                    list.forEach { entity ->
                        entity.child?.forEach {
                            it.isChecked = false }
                    }
                    dialog.btnCustomer?.text = "自定义"
                    dialog.btnCustomer?.setBackgroundResource(R.drawable.corner_eight_color_f4f4f4)
                    it.isChecked = true
                    // With defaultType "A" and tapped entry "B" this gives "A-B"; the prefix is
                    // whatever defaultType holds, which title taps set.
                    dialog.customText = "${dialog.defaultType}-${it.name}"
                    dialog.contentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}

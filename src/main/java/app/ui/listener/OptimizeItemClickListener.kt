/*
 * Handles taps in the optimize dialog's option lists, with mode 0 choosing the style list and any
 * other mode the language list. Both paths clear the checks on the shared selected list, check the
 * tapped item, store its name on the dialog and redraw that list. The list is read through the Ref
 * on each tap, so the list the caller last stored is the one cleared.
 */
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tortatia.ainovelwexpert.dialog.NovelOptimizeDialog
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import kotlin.jvm.internal.Ref

class OptimizeItemClickListener(
    private val dialog: NovelOptimizeDialog,
    private val selected: Ref.ObjectRef<List<NovelDataEntity>>,
    private val mode: Int
) : OnItemClickListener {
    // mode 0 picks a style, any other mode picks a language
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        when (mode) {
            0 -> {
                // Hides the keyboard only while the words field has focus; wordsEditText must not
                // be null.
                if (dialog.wordsEditText!!.isFocused)
                    GeneralUtil.hideSoftKeyBoard(dialog.context, dialog.wordsEditText!!)
                dialog.styleAdapter.data[pos].let {
                    // Clearing before checking leaves the tapped item as the only mark when
                    // selected holds this adapter's data.
                    selected.element.forEach { entity ->
                        entity.isChecked = false
                    }
                    it.isChecked = true
                    dialog.currentStyle = it.name
                    dialog.styleAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                if (dialog.wordsEditText!!.isFocused)
                    GeneralUtil.hideSoftKeyBoard(dialog.context, dialog.wordsEditText!!)
                dialog.languageAdapter.data[pos].let {
                    selected.element.forEach { entity ->
                        entity.isChecked = false
                    }
                    it.isChecked = true
                    dialog.currentLanguage = it.name
                    dialog.languageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}

/*
 * Routes taps in the file library list: a row tap opens the result screen for that entry, and a
 * tap on a row's child view asks for confirmation before deleting. The deletion itself is handed
 * to a PagedTaskHandler holding the fragment and position, and runs only if the dialog's action
 * fires.
 */
package ui.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tortatia.ainovelwexpert.activity.NovelResultActivity
import com.tortatia.ainovelwexpert.entity.DataBean
import com.tortatia.ainovelwexpert.fragment.FileLibraryFragment

class FileLibraryClickListener(val fragment: FileLibraryFragment) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the fragment's adapter data by position, not from the adapter
        // parameter.
        val item = fragment.adapter.data[position]
        val bundle = Bundle().apply {
            putString("type", item.type)
            putString("response", item.response)
            putString("jumpSource", "FILE_LIBRARY_FRAGMENT")
        }
        val intent = Intent(fragment.mActivity, NovelResultActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.deleteDialog.showMessage("您确定删除吗？删除后将无法恢复！", PagedTaskHandler(fragment, position))
    }
}

/*
 * Applies results to the file library screen, and mode decides what result means: mode 0 takes a
 * deleted question id and drops that entry locally, while any other mode takes a freshly fetched
 * FileLibraryEntity page. Both paths then show either the list or the empty layout, depending on
 * whether the entity's data is empty, and finally dismiss the loading indicator.
 */
package ui.callbacks

import android.view.View
import com.tortatia.ainovelwexpert.entity.FileLibraryEntity
import com.tortatia.ainovelwexpert.fragment.FileLibraryFragment

class FileLibraryResultCallback(val fragment: FileLibraryFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val questionId = result as String?
                val entityData = fragment.fileLibraryEntity.data
                // Only the first entry whose id matches is removed, from the entity list and from
                // the adapter list separately; if nothing matches, both lists stay unchanged.
                entityData.firstOrNull { it.id == questionId }?.let { entityData.remove(it) }
                val adapterData = fragment.adapter.data
                adapterData.firstOrNull { it.id == questionId }?.let { adapterData.remove(it) }
                fragment.adapter.notifyDataSetChanged()
                val binding = fragment.mBinding
                if (entityData.isNotEmpty()) {
                    binding.recyclerViewFile.visibility = View.VISIBLE
                    binding.noDataLayout.visibility = View.GONE
                } else {
                    binding.recyclerViewFile.visibility = View.GONE
                    binding.noDataLayout.visibility = View.VISIBLE
                }
                fragment.dismissLoading()
            }
            else -> {
                val fileLibraryEntity = result as FileLibraryEntity
                fragment.fileLibraryEntity = fileLibraryEntity
                val binding = fragment.mBinding
                val entityData = fileLibraryEntity.data
                // More pages remain while current_page < last_page: page 2 of 3 passes true, and
                // page 3 of 3 passes false.
                binding.recyclerViewFile.setPageData(entityData, fileLibraryEntity.current_page < fileLibraryEntity.last_page)
                if (entityData.isNotEmpty()) {
                    binding.recyclerViewFile.visibility = View.VISIBLE
                    binding.noDataLayout.visibility = View.GONE
                } else {
                    binding.recyclerViewFile.visibility = View.GONE
                    binding.noDataLayout.visibility = View.VISIBLE
                }
                fragment.dismissLoading()
            }
        }
    }
}

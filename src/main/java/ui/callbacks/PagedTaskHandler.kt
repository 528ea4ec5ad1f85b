package ui.callbacks

import android.graphics.Bitmap
import d1.f0_2
import k1.c0_2
import b1.k_2
import app.ui.listener.ActivityActionListener
import com.tortatia.ainovelwexpert.entity.DataBean
import com.tortatia.ainovelwexpert.fragment.FileLibraryFragment
import com.tortatia.ainovelwexpert.ext.launchRequest
import com.tortatia.ainovelwexpert.base.ActionCallback
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.viewModel.DeleteFileLibraryDataFetch
import com.tortatia.ainovelwexpert.viewModel.FileLibraryFragmentViewModel
import java.io.ByteArrayOutputStream

/**
 * The constructor picks the role. target holds a list, a StringBuilder or compress format, or the
 * fragment, and each method casts target to the type its role needs.
 */
class PagedTaskHandler : ActivityActionListener, p1.a_2 {

    var position: Int = 0

    val target: Any

    constructor(data: ArrayList<*>) {
        target = data
    }

    constructor(quality: Int) {
        target = when (quality) {
            3 -> StringBuilder()
            else -> {
                // Outside quality 3, position is reused as the JPEG quality (100) that a() passes
                // to compress.
                position = 100
                Bitmap.CompressFormat.JPEG
            }
        }
    }

    constructor(fragment: FileLibraryFragment, position: Int) {
        target = fragment
        this.position = position
    }

    override fun a(resource: f0_2, transformOptions: k_2): f0_2 {
        val outputStream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(target as Bitmap.CompressFormat, position, outputStream)
        // The source resource is recycled once its bytes have been copied out.
        resource.recycle()
        return c0_2(outputStream.toByteArray())
    }

    fun hasMore(): Boolean {
        // True while position, which starts at 0, is below the list size.
        return position < (target as ArrayList<*>).size
    }

    override fun removeQuestion() {
        val fragment = target as FileLibraryFragment
        fragment.showLoading()
        // The index was captured when delete was requested, and the item is re-read now, so the
        // adapter list must not shift in between.
        val item = fragment.adapter.data[position] as DataBean
        val viewModel = fragment.viewModel as FileLibraryFragmentViewModel
        viewModel.launchRequest(DeleteFileLibraryDataFetch(linkedMapOf("question_id" to item.question_id), null), ActionCallback(1, viewModel, item), ErrorHandler(5))
    }
}

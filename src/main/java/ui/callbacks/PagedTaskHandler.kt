/*
 * Serves three unrelated roles, chosen by constructor, and each one stores a different object in
 * target: a list for hasMore, a compression format for Glide bitmap transcoding, or the file
 * library fragment for a deletion action. Each method casts target to its own type, so it only
 * works on an instance built by the matching constructor.
 */
package ui.callbacks

import android.graphics.Bitmap
import app.ui.listener.ActivityActionListener
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.tortatia.ainovelwexpert.entity.DataBean
import com.tortatia.ainovelwexpert.fragment.FileLibraryFragment
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.base.ActionCallback
import com.tortatia.ainovelwexpert.base.ErrorHandler
import com.tortatia.ainovelwexpert.viewModel.fetchDeleteFileLibraryData
import java.io.ByteArrayOutputStream

class PagedTaskHandler : ActivityActionListener, ResourceTranscoder<Bitmap, ByteArray> {

    var position: Int = 0

    val target: Any

    constructor(data: ArrayList<*>) {
        target = data
    }

    constructor(quality: Int) {
        // Quality 3 stores a StringBuilder. Any other value selects JPEG and sets position to 100,
        // which transcode uses as the compression quality, so PagedTaskHandler(80) still
        // compresses at 100.
        target = when (quality) {
            3 -> StringBuilder()
            else -> {
                position = 100
                Bitmap.CompressFormat.JPEG
            }
        }
    }

    constructor(fragment: FileLibraryFragment, position: Int) {
        target = fragment
        this.position = position
    }

    override fun transcode(resource: Resource<Bitmap>, transformOptions: Options): Resource<ByteArray> {
        val outputStream = ByteArrayOutputStream()
        resource.get().compress(target as Bitmap.CompressFormat, position, outputStream)
        // The source bitmap resource is recycled once its bytes have been copied out.
        resource.recycle()
        return BytesResource(outputStream.toByteArray())
    }

    fun hasMore(): Boolean {
        return position < (target as ArrayList<*>).size
    }

    override fun onAction() {
        val fragment = target as FileLibraryFragment
        fragment.showLoading()
        // The item is looked up when the action runs, not when the dialog was opened.
        val item = fragment.adapter.data[position]
        val viewModel = fragment.viewModel
        viewModel.request({ fetchDeleteFileLibraryData(linkedMapOf("question_id" to item.question_id)) }, { ActionCallback(1, viewModel, item).invoke(it) }, { ErrorHandler(5).invoke(it) })
    }
}

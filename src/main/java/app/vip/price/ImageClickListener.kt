package app.vip.price

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Taps in a report-image tile: the delete icon (code 0) goes to the item-child-click listener,
 * which removes the picture; the image (1), which fills the tile, and the tile itself (2) go to the
 * item-click listener, which opens the picker on the add tile. [ChildClickListener] hands them on.
 */
class ImageClickListener(
    adapter: BaseQuickAdapter<*, *>,
    private val holder: BaseViewHolder,
    val code: Int
) : View.OnClickListener {
    private val dispatch = ChildClickListener(adapter, holder, code)

    override fun onClick(view: View) {
        dispatch.onClick(if (code == 0) view else holder.itemView)
    }
}

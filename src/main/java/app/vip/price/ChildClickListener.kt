package app.vip.price

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Taps on a row's views, handed to the adapter's listeners: the row itself goes to the item-click
 * listener, any view inside it (delete or more icon, image) to the item-child-click listener. code
 * tells the views of one row apart.
 */
class ChildClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val holder: BaseViewHolder,
    val code: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // layoutPosition is read at tap time, so it follows the row's current place in the list.
        if (view === holder.itemView) {
            adapter.getOnItemClickListener()?.onItemClick(adapter, view, holder.layoutPosition)
        } else {
            adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, view, holder.layoutPosition)
        }
    }
}

package app.vip.price

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Taps on a chapter row: the title (code 0) and the rest of the row (code 1) both open the
 * chapter through the adapter's item-click listener.
 */
class ChapterClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val holder: BaseViewHolder,
    val code: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.getOnItemClickListener()?.onItemClick(adapter, view, holder.layoutPosition)
    }
}

/*
 * Compares items of a mixed-class list for DiffUtil. Each pair of same-class items goes to the
 * callback that adapter.h yields for that class. Pairs of different classes, or a class with no
 * entry, fall back to fixed defaults in each method.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter

class DelegatingDiffCallback(val adapter: BaseBinderAdapter) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem.javaClass == newItem.javaClass) {
            // With no entry for the class, two items are the same item only when equals says so.
            val diffCallback = adapter.h[oldItem.javaClass] ?: return oldItem == newItem
            @Suppress("UNCHECKED_CAST") val cb = diffCallback as DiffUtil.ItemCallback<Any>
            cb.areItemsTheSame(oldItem, newItem)
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem.javaClass == newItem.javaClass) {
            // Defaults to true, so only a callback found in adapter.h can report changed contents.
            val diffCallback = adapter.h[oldItem.javaClass] ?: return true
            @Suppress("UNCHECKED_CAST") val cb = diffCallback as DiffUtil.ItemCallback<Any>
            cb.areContentsTheSame(oldItem, newItem)
        } else {
            true
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        var result: Any? = null
        if (oldItem.javaClass == newItem.javaClass) {
            // A null payload makes RecyclerView fully rebind a changed item instead of applying a
            // partial update.
            val diffCallback = adapter.h[oldItem.javaClass] ?: return null
            @Suppress("UNCHECKED_CAST") val cb = diffCallback as DiffUtil.ItemCallback<Any>
            result = cb.getChangePayload(oldItem, newItem)
        }
        return result
    }
}

package scheduling

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.o0_2
import kotlinx.coroutines.p0_2

/**
 * Binary min-heap of [o0_2] nodes.
 *
 * Every node stores its own position in the heap, so a node can be removed directly
 * through [removeAt] once its index is known. The element count lives in a volatile
 * field that is read and written through [sizeUpdater].
 */
open class ThreadSafeHeap {

    /**
     * The field name "_size" must match the string passed to newUpdater, and every read and write
     * of the count goes through sizeUpdater.
     */
    @Volatile
    private var _size = 0

    @JvmField
    var items: Array<o0_2?>? = null

    /**
     * Inserts [node], growing the backing array when it is full, and moves it up to its place.
     */
    fun add(node: o0_2) {
        // Links the node to this heap before placing it; removeAt unlinks it with c(null) and
        // resets its index to -1.
        node.c(this as p0_2)
        val arr = this.items.let {
            if (it == null) {
                val newArr = arrayOfNulls<o0_2>(4)
                items = newArr
                newArr
            } else if (sizeUpdater.get(this) >= it.size) {
                // Doubles the capacity when full, so it grows 4, 8, 16 and so on.
                val newArr = it.copyOf(sizeUpdater.get(this) * 2)
                items = newArr
                newArr
            } else it
        }
        val i = sizeUpdater.get(this)
        sizeUpdater.set(this, i + 1)
        arr[i] = node
        node.b = i
        siftUp(i)
    }

    fun removeAt(i: Int): o0_2 {
        val arr = items!!
        sizeUpdater.set(this,sizeUpdater.get(this) - 1)
        // The count is already reduced, so the last node sits at index size. Unless i was that
        // slot, the last node moves into i and goes up or down, whichever way the order is broken.
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this))
            val p = (i - 1) / 2
            if (i > 0 && arr[i]!! < arr[p]!!) {
                swap(i, p)
                siftUp(p)
            } else {
                var k = i
                while (true) {
                    var l = 2 * k + 1
                    if (l >= sizeUpdater.get(this)) break
                    if (l + 1 < sizeUpdater.get(this) && arr[l + 1]!! <arr[l]!!) l++
                    if (arr[k]!! <= arr[l]!!) break
                    swap(k, l)
                    k = l
                }
            }
        }
        // The removed node has been swapped into the vacated last slot, or was already there.
        val result = arr[sizeUpdater.get(this)]!!
        result.c(null)
        result.b = -1
        arr[sizeUpdater.get(this)] = null
        return result
    }

    fun siftUp(s: Int) {
        var i = s
        while (i > 0) {
            val arr = items!!
            val p = (i - 1) / 2
            if (arr[p]!! <= arr[i]!!) break
            swap(i, p)
            i = p
        }
    }

    fun swap(i: Int, j: Int) {
        val arr = items!!
        val ni = arr[j]!!
        val nj = arr[i]!!
        arr[i] = ni
        arr[j] = nj
        ni.b = i
        nj.b = j
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<ThreadSafeHeap> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap::class.java, "_size")
    }
}

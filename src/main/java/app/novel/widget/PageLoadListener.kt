package app.novel.widget

/** Asked by SwiperRecyclerView for a page of its list; pages count from 1. */
fun interface PageLoadListener {
    fun load(page: Int)
}

/*
 * Wraps a SwipeRefreshLayout around a RecyclerView for page-by-page lists backed by a
 * BaseQuickAdapter with a load-more module. setAdapter must run before any refresh or load-more,
 * because it sets the adapter and connects both callbacks. A pull calls onRefresh, which resets to
 * page 1 and asks loadListener to load it. The caller hands each page back through setPageData,
 * which replaces the list after a refresh and appends otherwise. The isLoadMore flag passed there
 * decides whether the next onLoadMore asks for page currentPage + 1 or ends the footer.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.ext.setupRecyclerView

import app.novel.widget.PageLoadListener

class SwiperRecyclerView<T, D : BaseQuickAdapter<T, *>> : FrameLayout, SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {
    private val context: Context
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    /**
     * This is only set in setAdapter. Calling setPageData before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBaseQuickAdapter: D

    /**
     * This is true from onRefresh until an onLoadMore that has a listener. While it is true,
     * setPageData replaces the list instead of appending.
     */
    var isRefreshing = false
    /**
     * This holds the last isLoadMore passed to setPageData. When it is false, the next onLoadMore
     * shows the load-more end state instead of requesting a page.
     */
    var isLoadingMore = false
    /**
     * This stays false until setAdapter, so pull-to-refresh is off until an adapter is attached.
     */
    var isRefreshEnabled = false

    var loadListener: PageLoadListener? = null
    var loadMoreHelper: BaseLoadMoreModule? = null

    val firstPage = 1
    var currentPage = firstPage


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        this.context = context
        initViews()
        // This runs after initViews, because it reads the lateinit mSwipeRefreshLayout that
        // initViews assigns.
        initRefreshColors()
    }

    fun setAdapter(adapter: D) {
        this.mBaseQuickAdapter = adapter
        isRefreshEnabled = true

        val loadMoreModule: BaseLoadMoreModule? = mBaseQuickAdapter.loadMoreModule
        if (loadMoreModule != null) {
            loadMoreHelper = loadMoreModule
            loadMoreModule.isEnableLoadMore = true
        } else {
            // An adapter without a load-more module is rejected here, before any listener is
            // attached or the RecyclerView is set up.
            throw IllegalStateException("Please first implements LoadMoreModule")
        }

        loadMoreHelper?.setOnLoadMoreListener(this)
        loadMoreHelper?.isEnableLoadMore = true

        mSwipeRefreshLayout.isEnabled = isRefreshEnabled
        mSwipeRefreshLayout.setOnRefreshListener(this)

        recyclerView.setupRecyclerView(mBaseQuickAdapter)
    }

    fun initRefreshColors() {
        mSwipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                context, R.color.color052B52
            )
        )
    }

    fun initViews() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.widget_swiper_recyclerview, this)
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)!!
        recyclerView = view.findViewById(R.id.recyclerView)!!
    }

    override fun onLoadMore() {
        // Pull-to-refresh is turned off while a load-more is handled. It comes back here when
        // there are no more pages, or in setPageData after an appended page.
        mSwipeRefreshLayout.isEnabled = false
        if (!isLoadingMore) {
            loadMoreHelper?.loadMoreEnd()

            /**
             * 设置还可以刷新
             */
            if (isRefreshEnabled) {
                mSwipeRefreshLayout.isEnabled = true
            }
        } else {
            // With no listener set, nothing is requested and isRefreshing keeps its value.
            // Example: after refresh and setPageData(page, true), this clears isRefreshing and
            // calls load(2).
            loadListener?.apply {
                isRefreshing = false
                load(++currentPage)
            }
        }
    }

    fun setPageData(data: List<T>?, isLoadMore: Boolean) {
        isLoadingMore = isLoadMore
        // Null data skips the adapter update, but the spinner and footer state below are still
        // updated.
        data?.let {
            if (it.size >= 0) {
                if (isRefreshing) {
                    mBaseQuickAdapter.setList(it)
                } else {
                    mBaseQuickAdapter.addData(it)
                }
            }
        }

        // A refresh result stops the spinner, turns load-more back on and returns before the footer
        // update and before swipe is re-enabled.
        if (isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
            loadMoreHelper?.isEnableLoadMore = true
            return
        }

        loadMoreHelper?.loadMoreComplete()

        /**
         * 设置还可以刷新
         */
        if (isRefreshEnabled) {
            mSwipeRefreshLayout.isEnabled = true
        }
    }

    /**
     * Load-more is disabled until the refreshed page arrives, and setPageData turns it back on in
     * its refresh branch.
     */
    override fun onRefresh() {
        isRefreshing = true
        currentPage = firstPage
        val curPage = currentPage
        loadMoreHelper?.isEnableLoadMore = false
        loadListener?.load(curPage)
    }

    fun setOnLoadMoreAndRefreshListener(listener: PageLoadListener?) {
        loadListener = listener
    }
}

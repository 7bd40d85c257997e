// Stand-in for drake BRV (com.drake.brv, not served): a list that loads page by page. refresh()
// loads page 1; scrolling to the end loads the next page while the last one said there is more.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The page being loaded, from 1. */
    var index = 1
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var hasMore = false
    private var loading = false
    private var listening = false
    private val recyclerView: RecyclerView?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RecyclerView } as RecyclerView?

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun refresh() {
        index = 1
        load()
    }

    private fun load() {
        loading = true
        onRefresh?.invoke(this)
    }

    /** Shows [data] as page [index]: page 1 replaces the list, later pages extend it. */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { false }) {
        val list = recyclerView ?: return
        val adapter = list.adapter as BindingAdapter
        adapter.models = if (index == 1) data else adapter.models.orEmpty() + data.orEmpty()
        this.hasMore = adapter.hasMore()
        loading = false
        if (!listening) {
            listening = true
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (this@PageRefreshLayout.hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                        index++
                        load()
                    }
                }
            })
        }
    }
}

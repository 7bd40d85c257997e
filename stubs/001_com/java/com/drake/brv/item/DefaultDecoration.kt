// Stand-in for drake BRV (com.drake.brv, not served): plain dividers between rows (and columns).
package com.drake.brv.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint().apply { color = 0 }

    var orientation = DividerOrientation.HORIZONTAL

    /** With dividers before the first and after the last row too. */
    var includeVisible = false

    private fun px(value: Int, dp: Boolean) =
        if (dp) (value * context.resources.displayMetrics.density).toInt() else value

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = px(width, dp)
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        when (orientation) {
            DividerOrientation.GRID -> {
                val column = position % spans
                outRect.left = if (includeVisible) size - column * size / spans else column * size / spans
                outRect.right = if (includeVisible) (column + 1) * size / spans else size - (column + 1) * size / spans
                if (includeVisible && position < spans) outRect.top = size
                if (includeVisible || position + spans <= last) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                if (includeVisible && position == 0) outRect.left = size
                if (includeVisible || position < last) outRect.right = size
            }
            DividerOrientation.HORIZONTAL -> {
                if (includeVisible && position == 0) outRect.top = size
                if (includeVisible || position < last) outRect.bottom = size
            }
        }
    }

    /**
     * Only horizontal dividers are drawn here, and none while the color is 0, whereas BRV's
     * DefaultDecoration also draws vertical and grid dividers.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation != DividerOrientation.HORIZONTAL || paint.color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            canvas.drawRect(
                (parent.paddingLeft + marginStart).toFloat(), top,
                (parent.width - parent.paddingRight - marginEnd).toFloat(), top + size, paint
            )
        }
    }
}

// Stand-in for drake spannable (com.drake.spannable, not served): a coloured, optionally clickable part of a text.
package com.drake.spannable.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightSpan(
    private val color: Int? = null,
    private val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {

    constructor(onClick: (View) -> Unit) : this(null, onClick)

    override fun updateDrawState(ds: TextPaint) {
        if (color != null) ds.color = color
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}

// Stand-in for drake spannable (com.drake.spannable, not served): spans put on parts of a text.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/** This text with every occurrence of [target] covered by the span [replacement] returns. */
fun CharSequence.replaceSpan(target: String, replacement: (String) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    var start = indexOf(target)
    while (start >= 0 && target.isNotEmpty()) {
        replacement(target)?.let {
            builder.setSpan(it, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start = indexOf(target, start + target.length)
    }
    return builder
}

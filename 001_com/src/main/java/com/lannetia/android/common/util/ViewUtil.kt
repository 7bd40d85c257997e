/*
 * Extension helpers for resources, clicks, images, fragment arguments and lists. The Fragment
 * forms call requireContext, so they need an attached fragment. Pictures are fetched on a plain
 * thread with the net library's shared OkHttp client.
 */
package com.lannetia.android.common.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.NetConfig
import okhttp3.Request

fun Context.getCompatDrawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

fun View.getCompatDrawable(@DrawableRes id: Int): Drawable? = context.getCompatDrawable(id)

fun Fragment.getCompatDrawable(@DrawableRes id: Int): Drawable? = requireContext().getCompatDrawable(id)

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

fun TextView.textString(): String = text.toString()

/** A click handler that ignores clicks closer than [time] ms to the one before. */
fun <T : View> T.setOnSingleClickListener(time: Int = 500, block: (T) -> Unit) {
    // Each listener keeps its own last time. The first click always runs, since now minus 0
    // exceeds time; with 500, clicks at 1000 and 1400 ms run once, and one at 1500 runs again.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** Shows the picture at [url], fetched off the main thread. */
fun ImageView.loadUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    // execute blocks, so the request runs on a new thread. Any failure, a missing body or an
    // undecodable image gives a null bitmap and leaves the view unchanged.
    Thread {
        val bitmap = runCatching {
            NetConfig.okHttpClient.newCall(Request.Builder().url(url).build()).execute()
                .use { BitmapFactory.decodeStream(it.body?.byteStream()) }
        }.getOrNull()
        // post hands the bitmap to the view's UI thread, where the view may be changed.
        if (bitmap != null) post { setImageBitmap(bitmap) }
    }.start()
}

fun <T : Fragment> T.withArguments(vararg args: Pair<String, Any?>): T {
    // Arguments already set are kept and merged, and a key given again takes the new value.
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*args)) }
    return this
}

/** Empties the list's rows. */
fun RecyclerView.clearData() {
    (adapter as? BindingAdapter)?.models = null
}

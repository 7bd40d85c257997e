package com.lannetia.android.ltxrht.util

import android.widget.ImageView
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.ltxrht.R

/** The user's avatar at [url]; the default picture while there is none. */
fun setAvatar(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) view.setImageResource(R.drawable.ic_default_avatar) else view.loadUrl(url)
}

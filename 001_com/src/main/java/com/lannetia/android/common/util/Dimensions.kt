package com.lannetia.android.common.util

import android.content.res.Resources

/** This many dp in pixels. */
val Int.dpi: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

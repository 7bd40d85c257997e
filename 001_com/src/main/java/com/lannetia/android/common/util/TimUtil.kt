package com.lannetia.android.common.util

import android.content.Context

/**
 * The instant-messaging set-up. The IM SDK cannot run on this JVM (it needs native libraries);
 * its stand-in (stubs/) needs no set-up, so init only keeps the application context for it.
 */
object TimUtil {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}

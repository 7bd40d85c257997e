/*
 * Callbacks for splash ads: a failed load with its error, or closing.
 */
package com.lannetia.android.ltxrht.ad.listener

interface SplashAdListener {
    fun onSplashLoadFail(error: Any?)

    fun onClose()
}

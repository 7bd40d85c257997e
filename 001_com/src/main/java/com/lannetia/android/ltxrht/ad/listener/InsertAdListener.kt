/*
 * Interstitial callbacks; TurboInsertManager sends load and play errors to onSplashLoadFail.
 */
package com.lannetia.android.ltxrht.ad.listener

interface InsertAdListener {
    fun onSplashLoadFail(error: Any?)

    fun onClose()
}

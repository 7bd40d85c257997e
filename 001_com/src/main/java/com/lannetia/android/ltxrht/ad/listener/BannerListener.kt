/*
 * Callback contract for banner ads: a load error, or the banner closing.
 */
package com.lannetia.android.ltxrht.ad.listener

interface BannerListener {
    fun onError(error: Any?)

    fun onClose()
}

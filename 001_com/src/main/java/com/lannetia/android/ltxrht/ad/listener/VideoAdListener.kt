/*
 * Reports a reward video's error or close result, each tagged with the caller's ad type.
 */
package com.lannetia.android.ltxrht.ad.listener

interface VideoAdListener {
    fun onError(adType: Int, error: Any?)

    fun onRewardArrived(isRewardValid: Boolean, adType: Int)
}

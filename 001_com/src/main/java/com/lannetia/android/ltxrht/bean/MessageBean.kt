/*
 * Wraps an IM SDK message and fills display fields from it through default arguments, so callers
 * may pass just the message.
 */
package com.lannetia.android.ltxrht.bean

import com.tencent.imsdk.v2.V2TIMMessage
import com.lannetia.android.ltxrht.util.timeSpanByNow

/**
 * Defaults are evaluated once at construction, so replacing v2TIMMessage later leaves status,
 * time, width and height unchanged.
 */
data class MessageBean(
        var v2TIMMessage: V2TIMMessage,
        var status: Int = v2TIMMessage.status,
        var videoPath: String = "",
        var imagePath: String = "",
        var showTime: Boolean = true,
        var time: String = timeSpanByNow(v2TIMMessage.timestamp * 1000),
        var width: Int = when (v2TIMMessage.elemType) {
            /**
             * Reads the first imageList entry, so an image message needs at least one image.
             */
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> v2TIMMessage.imageElem.imageList[0].width
            /**
             * Videos use snapshot size; other element types get 0.
             */
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> v2TIMMessage.videoElem.snapshotWidth
            else -> 0
        },
        var height: Int = when (v2TIMMessage.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> v2TIMMessage.imageElem.imageList[0].height
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> v2TIMMessage.videoElem.snapshotHeight
            else -> 0
        }
)

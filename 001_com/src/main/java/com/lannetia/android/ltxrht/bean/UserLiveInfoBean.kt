package com.lannetia.android.ltxrht.bean

/**
 * The user's live-streaming service. live_streaming_permission: "1" not bought, "2" in use,
 * "3" traffic used up, "4" expired; traffic_alarm "1" when little traffic is left.
 */
data class UserLiveInfoBean(
    val anchor_status: String = "",
    val live_streaming_permission: String = "",
    val traffic_alarm: String = "",
    val anchor_title: String = "",
    val flow: String = "",
    val anchor_expire_time: String = ""
)

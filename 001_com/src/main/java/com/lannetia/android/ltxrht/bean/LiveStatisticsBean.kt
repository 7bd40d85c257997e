package com.lannetia.android.ltxrht.bean

/** One of the user's lives: when, how long, how many watched, the traffic it used. */
data class LiveStatisticsBean(
    val start_time: String = "",
    val duration: String = "",
    val audience_num: String = "",
    val flow: String = ""
)

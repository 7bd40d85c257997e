package com.lannetia.android.ltxrht.bean

/**
 * 直播结束数据的Model
 */
data class LiveEndBean(val consume_time: String, val online_num: String)

package com.lannetia.android.ltxrht.bean

/**
 * A meeting room. type 1 is a meeting still in progress; the rest are Strings as the server sends them.
 */
data class MeetingBean(
    val room_number: String = "",  //房间号
    val record_id: String = "",    //会议记录ID
    val is_subscribe: String = "",
    val door: String = "",
    val meeting_name: String = "",
    val nick_name: String = "",    //创建人
    val max_people: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val type: Int = 0
)

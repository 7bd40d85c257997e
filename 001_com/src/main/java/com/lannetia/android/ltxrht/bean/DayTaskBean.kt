package com.lannetia.android.ltxrht.bean

/**
 * A daily task: type "1" public task (a wait of countdown seconds between completions), "2" a
 * rewarded video, others a link to visit. It counts up to [number] completions a day, each worth
 * [points]; completed_status "1" once done, time the countdown still shown ("" when none).
 */
data class DayTaskBean(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val points: String? = null,
    val number: String = "",
    var countdown: String = "",
    var completed_status: String = "",
    var time: String = "",
    var completed_count: String = ""
)

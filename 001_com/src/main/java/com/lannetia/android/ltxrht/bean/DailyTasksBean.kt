package com.lannetia.android.ltxrht.bean

/** switch "1": the daily tasks are on (the entry opens them); is_sign "1": signed in today. */
data class DailyTasksBean(val switch: String, val is_sign: String)

package com.lannetia.android.ltxrht.util

import java.util.Calendar

/** true from 23:55 to midnight, when the day's make-up sign-ins close. */
fun isWithinTimeRange(): Boolean {
    val now = Calendar.getInstance()
    return now.get(Calendar.HOUR_OF_DAY) == 23 && now.get(Calendar.MINUTE) >= 55
}

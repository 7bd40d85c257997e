package com.lannetia.android.ltxrht.util

import com.blankj.utilcode.util.TimeUtils

/** How long ago [millis] was, as a chat shows it ("刚刚", "5分钟前", "昨天 12:30", …). */
fun timeSpanByNow(millis: Long): String = TimeUtils.getFriendlyTimeSpanByNow(millis)

package com.lannetia.android.common.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The activity in front. */
val topActivity: Activity
    get() = ActivityUtils.getTopActivity()

package com.lannetia.android.common.util

import com.blankj.utilcode.util.SPUtils

/** The stored text under [key], "" when nothing is stored. */
fun getSpString(key: String): String = SPUtils.getInstance().getString(key, "")

fun setSpString(key: String, value: String) = SPUtils.getInstance().put(key, value)

package com.lannetia.android.common.util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

private val sp: SharedPreferences
    get() = Utils.getApp().getSharedPreferences("app", Context.MODE_PRIVATE)

/** The stored text under [key], "" when nothing is stored. */
fun getSpString(key: String): String = sp.getString(key, "") ?: ""

fun setSpString(key: String, value: String) = sp.edit().putString(key, value).apply()

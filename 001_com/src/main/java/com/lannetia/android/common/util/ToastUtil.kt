/*
 * Shows a short toast on the application context and skips null or empty text.
 */
package com.lannetia.android.common.util

import android.widget.Toast
import com.blankj.utilcode.util.Utils

fun toast(msg: String?) {
    if (!msg.isNullOrEmpty()) Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastText")
fun String.toast() = toast(this)

package com.lannetia.android.ltxrht.dialog.sign

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Offers the sign-in of a day worth [reward] points; block runs when the user goes on. */
fun showSignDialog(activity: Activity, reward: String, block: () -> Unit) {
    AlertDialog.Builder(activity).setTitle("签到")
        .setMessage("观看视频即可签到，获得${reward}积分")
        .setPositiveButton("立即签到") { _, _ -> block() }
        .setNegativeButton("取消", null)
        .show()
}

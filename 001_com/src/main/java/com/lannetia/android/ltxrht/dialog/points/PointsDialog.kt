package com.lannetia.android.ltxrht.dialog.points

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The points just earned ([first]) and the offer to double them ([second]) with another video:
 * block(true) takes the offer, block(false) keeps the first amount.
 */
fun showPointsDialog(activity: Activity, first: String, second: String, block: (Boolean) -> Unit) {
    AlertDialog.Builder(activity).setTitle("恭喜获得${first}积分")
        .setMessage("再看一个视频，可领取${second}积分")
        .setPositiveButton("翻倍领取") { _, _ -> block(true) }
        .setNegativeButton("直接领取") { _, _ -> block(false) }
        .setCancelable(false)
        .show()
}

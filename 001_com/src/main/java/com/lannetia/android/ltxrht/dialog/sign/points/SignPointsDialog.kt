package com.lannetia.android.ltxrht.dialog.sign.points

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The cost of a make-up sign-in: [type] 3 spends [points] points, 4 spends them and a video,
 * 5 is the steps make-up ([points] is what it earns). block runs when the user goes on.
 */
fun showSignPointsDialog(activity: Activity, points: String, type: Int, block: () -> Unit) {
    val message = when (type) {
        3 -> "补签需消耗${points}积分"
        4 -> "观看视频并消耗${points}积分即可补签"
        else -> "步数达标即可补签，获得${points}积分"
    }
    AlertDialog.Builder(activity).setTitle("补签")
        .setMessage(message)
        .setPositiveButton("立即补签") { _, _ -> block() }
        .setNegativeButton("取消", null)
        .show()
}

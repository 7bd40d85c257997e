package com.lannetia.android.ltxrht.dialog.sign.badge

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The rules of the sign-in medal. */
fun Activity.showSignBadgeAgreementDialog() {
    AlertDialog.Builder(this).setTitle("勋章说明")
        .setMessage("每月连续签到满勤即可获得签到勋章，获得后可选择佩戴或取消佩戴。")
        .setPositiveButton("我知道了", null)
        .show()
}

/** Tells the user they earned the sign-in medal. */
fun Activity.showSignBadgeDialog() {
    AlertDialog.Builder(this).setTitle("恭喜获得签到勋章")
        .setMessage("勋章已佩戴，将展示在您的个人资料中。")
        .setPositiveButton("我知道了", null)
        .show()
}

package com.lannetia.android.ltxrht.dialog.sign.subsidy

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** What the paid make-up sign-in of [day] costs: [money], less [subsidy], comes to [actualAmount]. */
fun showSignSubsidyDialog(activity: Activity, day: String, money: String, subsidy: String, actualAmount: String) {
    AlertDialog.Builder(activity).setTitle("${day}日补签")
        .setMessage("补签金额${money}元，补贴${subsidy}元，实付${actualAmount}元")
        .setPositiveButton("我知道了", null)
        .show()
}

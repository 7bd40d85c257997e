/*
 * Shows the points a finished daily task earned in a plain dialog built from its binding.
 */
package com.lannetia.android.ltxrht.dialog.sign.task

import android.app.Activity
import android.app.Dialog
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.ltxrht.databinding.DialogDayTaskPointsBinding

/** The [points] a completed daily task earned. */
fun Activity.showDayTaskPointsDialog(points: String?) {
    val binding = DialogDayTaskPointsBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.setContentView(binding.root)
    // A null amount is shown as +0 rather than +null.
    binding.tvPosition.text = "+${points ?: 0}积分"
    binding.tvOk.setOnSingleClickListener { dialog.dismiss() }
    dialog.show()
}

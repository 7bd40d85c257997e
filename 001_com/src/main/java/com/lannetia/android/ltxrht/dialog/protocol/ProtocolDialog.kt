package com.lannetia.android.ltxrht.dialog.protocol

import android.app.Dialog
import android.content.Context
import android.view.View
import com.lannetia.android.ltxrht.R

/**
 * The user agreement and privacy policy, asked for before the app starts its SDKs.
 * [block] hears true for agree and false for disagree; Back does not close the dialog.
 */
fun showProtocolDialog(mContext: Context, block: (Boolean) -> Unit) {
    val dialog = Dialog(mContext)
    dialog.setContentView(R.layout.dialog_protocol)
    dialog.setCancelable(false)
    dialog.findViewById<View>(R.id.tv_agree)!!.setOnClickListener {
        dialog.dismiss()
        block(true)
    }
    dialog.findViewById<View>(R.id.tv_no_agree)!!.setOnClickListener {
        dialog.dismiss()
        block(false)
    }
    dialog.show()
}

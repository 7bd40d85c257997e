package com.lannetia.android.ltxrht.dialog.live.report

import androidx.appcompat.app.AppCompatActivity
import com.lannetia.android.common.util.withArguments

/**
 * Opens the report dialog, passing a possibly null recordId as its argument.
 */
fun AppCompatActivity.showReportDialog (recordId:String?){
    LiveReportDialogFragment().apply {
        withArguments(
            "recordId"  to  recordId
        )
    }.show(supportFragmentManager,"")
}

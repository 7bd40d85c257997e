package com.lannetia.android.ltxrht.dialog.live.share

import androidx.appcompat.app.AppCompatActivity
import com.lannetia.android.common.util.withArguments

fun AppCompatActivity.showLiveShareDialog (anchorName:String?,roomId:String?,anchorUrl:String?,block :()->Unit){
    LiveShareDialogFragment().apply {
        withArguments(
            "anchorName"  to  anchorName,
            "roomId" to roomId,
            "anchorUrl" to anchorUrl
        )
        // onShare is set on this instance, not in the arguments, so only this instance holds it.
        this@apply.onShare =block
    }.show(supportFragmentManager,"")
}

package com.lannetia.android.ltxrht.dialog.live.user.anchor

import androidx.appcompat.app.AppCompatActivity
import com.lannetia.android.common.util.withArguments

/**
 * Opens the anchor dialog; all six strings may be null and are stored under their own parameter
 * names.
 */
fun AppCompatActivity.showLiveAnchorDialog (   anchorId :String?,
                                               anchorAvatar :String?,
                                               anchorName :String?,
                                               address :String?,
                                               groupId :String?,
                                               groupId1 :String?,
                                               onReport:()->Unit,block :(String) ->Unit){
    LiveAnchorDialogFragment().apply {
        // Both callbacks are instance properties rather than arguments, so only this instance
        // holds them.
        this.onReport =onReport
        this.onUpdateFollowState =block
        withArguments(

            "anchorId"  to  anchorId,
            "anchorAvatar" to anchorAvatar,
            "anchorName" to anchorName,
            "address" to address,
            "groupId" to groupId,
            "groupId1" to groupId1
        )
    }.show(supportFragmentManager,"")
}

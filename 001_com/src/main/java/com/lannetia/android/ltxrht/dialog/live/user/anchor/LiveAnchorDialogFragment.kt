/*
 * Shows an anchor's profile card and passes two actions back to the opener through callbacks.
 * showLiveAnchorDialog sets onReport and onUpdateFollowState on the fragment and stores the anchor
 * fields as arguments. onViewCreated reads the avatar, name and address back by key to fill the
 * views. The follow button only flips a local state and reports it, so any server call is up to
 * the callback's owner.
 */
package com.lannetia.android.ltxrht.dialog.live.user.anchor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.ltxrht.R
import com.lannetia.android.common.util.withArguments

/**
 * block is the last parameter, so it can be written as a trailing lambda; it becomes
 * onUpdateFollowState, and onReport runs after the card is dismissed.
 */
fun AppCompatActivity.showLiveAnchorDialog (   anchorId :String?,
                                               anchorAvatar :String?,
                                               anchorName :String?,
                                               address :String?,
                                               groupId :String?,
                                               groupId1 :String?,
                                               onReport:()->Unit,block :(String) ->Unit){
    LiveAnchorDialogFragment().apply {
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

/**
 * The anchor's card: avatar, name, area. Follow toggles and hands the new state to
 * [onUpdateFollowState] ("1" followed, "2" not); report closes the card and calls [onReport].
 */
class LiveAnchorDialogFragment : DialogFragment() {
    var onReport: () -> Unit = {}
    var onUpdateFollowState: (String) -> Unit = {}
    /**
     * Starts as "2" on every open, whatever the anchor's real follow status, so the first tap
     * always reports "1" and a second tap returns to "2".
     */
    private var followState = "2"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_live_anchor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.image_avatar)!!.loadUrl(arguments?.getString("anchorAvatar"))
        view.findViewById<TextView>(R.id.tv_name)!!.text = arguments?.getString("anchorName")
        view.findViewById<TextView>(R.id.tv_address)!!.text = arguments?.getString("address")
        view.findViewById<TextView>(R.id.tv_follow)!!.setOnSingleClickListener {
            followState = if (followState == "1") "2" else "1"
            it.text = if (followState == "1") "已关注" else "关注"
            onUpdateFollowState(followState)
        }
        view.findViewById<View>(R.id.layout_report)!!.setOnSingleClickListener {
            // dismiss comes first, so onReport runs after this card has begun closing.
            dismiss()
            onReport()
        }
    }
}

/*
 * Shows an anchor's avatar, name and room number, and on tap copies a share sentence built from
 * the name and room id to the clipboard. showLiveShareDialog passes the three strings as arguments
 * and sets onShare directly on the instance, so the caller learns of a share only through that
 * callback.
 */
package com.lannetia.android.ltxrht.dialog.live.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.common.util.withArguments

fun AppCompatActivity.showLiveShareDialog (anchorName:String?,roomId:String?,anchorUrl:String?,block :()->Unit){
    LiveShareDialogFragment().apply {
        withArguments(
            "anchorName"  to  anchorName,
            "roomId" to roomId,
            "anchorUrl" to anchorUrl
        )
        this@apply.onShare =block
    }.show(supportFragmentManager,"")
}

/** Shares the live room "roomId" of "anchorName" as text to paste anywhere, then tells [onShare]. */
class LiveShareDialogFragment : DialogFragment() {
    /**
     * Called once per share tap, after the copy and toast and before dismiss; it does nothing
     * unless a caller sets it.
     */
    var onShare: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_live_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val anchorName = arguments?.getString("anchorName")
        val roomId = arguments?.getString("roomId")
        view.findViewById<ImageView>(R.id.image_avatar)!!.loadUrl(arguments?.getString("anchorUrl"))
        view.findViewById<TextView>(R.id.tv_name)!!.text = anchorName
        view.findViewById<TextView>(R.id.tv_room_number)!!.text = "房间号：$roomId"
        view.findViewById<View>(R.id.tv_share)!!.setOnSingleClickListener {
            // Kotlin string templates write a null name or room id as the text null, so missing
            // arguments still produce a copied sentence.
            ClipboardUtils.copyText("${anchorName}正在直播，房间号：$roomId")
            toast("已复制，快去分享吧")
            onShare()
            dismiss()
        }
    }
}

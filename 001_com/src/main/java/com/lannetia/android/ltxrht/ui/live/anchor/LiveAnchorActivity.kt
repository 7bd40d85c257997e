/*
 * Sets up the anchor's own live room from the passed room data: the header, the share button and
 * the audience strip. The strip gets the room's group ids, a single-thread executor and a close
 * action that finishes the screen.
 */
package com.lannetia.android.ltxrht.ui.live.anchor

import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.LiveAnchorBean
import com.lannetia.android.ltxrht.databinding.ActivityLiveAnchorBinding
import com.lannetia.android.ltxrht.dialog.live.share.showLiveShareDialog
import com.tencent.qcloud.tuicore.TUILogin
import java.util.concurrent.Executors

/** The anchor's live room ("liveBean"): the room, its audience strip, sharing; the strip's close ends it. */
class LiveAnchorActivity : BaseBVActivity<ActivityLiveAnchorBinding, BaseViewModel>(R.layout.activity_live_anchor) {

    private val executor = Executors.newSingleThreadExecutor()

    override fun initData() {
        // The extra is required; without it the !! throws.
        val bean = intent.getParcelableExtra<LiveAnchorBean>("liveBean")!!
        val avatar = AppData.userInfo?.avatar
        binding.imageLiveAvatar.loadUrl(avatar)
        binding.tvRoomName.text = bean.name
        binding.tvRoomId.text = "房间号：${bean.room_number}"
        // The signed-in IM user is passed as the anchor id, because the anchor is the one running
        // this screen.
        binding.viewMemberAvatar.setGroupInfo(bean.live_room_number, bean.record_id, TUILogin.getUserId())
        binding.viewMemberAvatar.setExecutor(executor)
        binding.viewMemberAvatar.onClose = { finish() }
        binding.viewMemberAvatar.getGroupMember(this)
        binding.imageLiveShare.setOnSingleClickListener {
            showLiveShareDialog(AppData.userInfo?.nick_name, bean.room_number, avatar) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The strip's executor is stopped with the screen, after super.onDestroy.
        executor.shutdown()
    }
}

/*
 * Sets up a watched live room from the passed room data: the header, the follow button, the
 * audience strip, and the anchor, report and share actions. The strip gets the room's group ids,
 * the anchor's IM id, the virtual count, a single-thread executor and a close action that finishes
 * the screen.
 */
package com.lannetia.android.ltxrht.ui.live.audience

import android.view.View
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.LiveAudienceBean
import com.lannetia.android.ltxrht.databinding.ViewLiveBinding
import com.lannetia.android.ltxrht.dialog.live.report.showReportDialog
import com.lannetia.android.ltxrht.dialog.live.share.showLiveShareDialog
import com.lannetia.android.ltxrht.dialog.live.user.anchor.showLiveAnchorDialog
import java.util.concurrent.Executors

/**
 * A live room watched ("liveAudienceBean"): the anchor and room, the audience strip (virtual plus
 * online), follow, share and report; the anchor's avatar opens the anchor's card.
 */
class LiveAudienceActivity : BaseBVActivity<ViewLiveBinding, BaseViewModel>(R.layout.view_live) {

    private val executor = Executors.newSingleThreadExecutor()

    override fun initData() {
        val bean = intent.getParcelableExtra<LiveAudienceBean>("liveAudienceBean")!!
        binding.imageAvatar.loadUrl(bean.anchor_avatar)
        // Falls back to the anchor's nickname when the room has no name.
        binding.tvRoomName.text = bean.room_name ?: bean.anchor_nick_name
        binding.tvRoomNumber.text = "房间号：${bean.room_number}"
        // The follow button shows unless is_follow is "1".
        binding.tvFollow.visibility = if (bean.is_follow == "1") View.GONE else View.VISIBLE
        binding.layoutAvatar.setGroupInfo(bean.live_room_number, bean.record_id, bean.anchor_im_user_id)
        binding.layoutAvatar.setExecutor(executor)
        // A missing or non-numeric count becomes 0.
        binding.layoutAvatar.addVirtualNum(bean.virtual_audiences_num?.toIntOrNull() ?: 0)
        binding.layoutAvatar.onClose = { finish() }
        binding.layoutAvatar.getGroupMember(this)
        binding.imageAvatar.setOnSingleClickListener {
            // The card's report action opens the same report dialog as the report icon.
            showLiveAnchorDialog(
                bean.anchor_customer_id, bean.anchor_avatar, bean.anchor_nick_name, bean.anchor_area,
                bean.live_room_number, bean.room_number, { showReportDialog(bean.record_id) }
            ) {
                // The card reports the new follow state, which is stored in the bean; the follow
                // button then shows or hides by the same "1" rule.
                bean.is_follow = it
                binding.tvFollow.visibility = if (it == "1") View.GONE else View.VISIBLE
            }
        }
        binding.imageReport.setOnSingleClickListener { showReportDialog(bean.record_id) }
        binding.imageLiveShare.setOnSingleClickListener {
            showLiveShareDialog(bean.anchor_nick_name, bean.room_number, bean.anchor_avatar) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the strip's executor once the screen is destroyed.
        executor.shutdown()
    }
}

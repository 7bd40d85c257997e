/*
 * Shows the signed-in user's meeting VIP plan, meeting size and expiry as three rows of a list
 * inside an alert dialog, read from the cached user when the dialog opens.
 */
package com.lannetia.android.ltxrht.dialog.meeting

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lannetia.android.common.AppData
import com.lannetia.android.ltxrht.R

/** The signed-in user's meeting VIP: plan, meeting size and expiry (item_meeting_vip_details rows). */
fun Fragment.showMeetingVipDetailsDialog() {
    val user = AppData.getUserInfo()
    val list = RecyclerView(requireContext())
    // Each string becomes one row. With no user, orEmpty leaves the values blank, but the labels
    // and the 人 suffix still show.
    list.linear().setup {
        addType<String>(R.layout.item_meeting_vip_details)
    }.models = listOf(
        "会员类型：${user?.m_vip_type_str.orEmpty()}",
        "会议人数：${user?.max_number.orEmpty()}人",
        "到期时间：${user?.m_vip_expire_time.orEmpty()}"
    )
    AlertDialog.Builder(requireContext())
        .setTitle("会议VIP")
        .setView(list)
        .setPositiveButton("确定", null)
        .show()
}

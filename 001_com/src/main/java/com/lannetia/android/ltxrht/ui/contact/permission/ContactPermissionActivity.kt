/*
 * Edits one contact's permissions for the user id in the "userId" extra. The contact gets either
 * full access ("1") or chat only ("2"), with two on/off toggles that apply only under full access.
 * The view model loads the stored values and the observer copies them into the three fields and
 * the views. Each tap changes one field and then sends all three through setFriendPermission.
 * Until the load arrives, the fields hold empty strings, and a tap sends those as they are.
 */
package com.lannetia.android.ltxrht.ui.contact.permission

import android.view.View
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.getCompatDrawable
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityContactPermissionBinding

class ContactPermissionActivity :
    BaseBVActivity<ActivityContactPermissionBinding, ContactPermissionViewModel>(R.layout.activity_contact_permission) {
    /**
     * Holds "1" for full access and "2" for chat only. The observer sets it from chat_only.
     */
    var chatOnly = ""
    /**
     * Holds "1" or "2", where "2" shows the ic_notice_open icon. It mirrors look_me.
     */
    var seeMe = ""
    var seeHim = ""
    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        val userId = intentStringExtras("userId")
        binding.layoutAll.setOnSingleClickListener {
            binding.imageAll.visibility = View.VISIBLE
            binding.imageChat.visibility = View.INVISIBLE
            binding.textView.visibility = View.VISIBLE
            binding.layoutSeeMe.visibility = View.VISIBLE
            binding.layoutSeeHim.visibility = View.VISIBLE
            chatOnly = "1"
            setFriendPermission(userId)
        }
        binding.layoutChat.setOnSingleClickListener {
            binding.imageAll.visibility = View.INVISIBLE
            binding.imageChat.visibility = View.VISIBLE
            // Chat only hides the hint text and both toggle rows, matching the observer's non-"1"
            // branch.
            binding.textView.visibility = View.GONE
            binding.layoutSeeMe.visibility = View.GONE
            binding.layoutSeeHim.visibility = View.GONE
            chatOnly = "2"
            setFriendPermission(userId)
        }
        binding.layoutSeeMe.setOnSingleClickListener {
            // Any value but "1" becomes "1", so "" becomes "1", "1" becomes "2", and "2" becomes
            // "1".
            seeMe = if (seeMe == "1") "2" else "1"
            binding.imageSeeMe.setImageDrawable(
                if (seeMe == "2") it.getCompatDrawable(R.drawable.ic_notice_open)
                else it.getCompatDrawable(R.drawable.ic_notice_close)
            )
            setFriendPermission(userId)
        }
        binding.layoutSeeHim.setOnSingleClickListener {
            seeHim = if (seeHim == "1") "2" else "1"
            binding.imageSeeHim.setImageDrawable(
                if (seeHim == "2") it.getCompatDrawable(R.drawable.ic_notice_open)
                else it.getCompatDrawable(R.drawable.ic_notice_close)
            )
            setFriendPermission(userId)
        }
        // The request is sent before observing. LiveData still hands the latest value to a new
        // observer, so the loaded data is not missed.
        viewModel.getFriendPermission(userId)
        viewModel.friendPermissionLiveData.observe(this) {
            // Any chat_only value other than "1", including "2", is shown as chat only.
            if (it.chat_only == "1") {
                binding.imageAll.visibility = View.VISIBLE
                binding.imageChat.visibility = View.INVISIBLE
                binding.textView.visibility = View.VISIBLE
                binding.layoutSeeMe.visibility = View.VISIBLE
                binding.layoutSeeHim.visibility = View.VISIBLE
            } else {
                binding.imageAll.visibility = View.INVISIBLE
                binding.imageChat.visibility = View.VISIBLE
                binding.textView.visibility = View.GONE
                binding.layoutSeeMe.visibility = View.GONE
                binding.layoutSeeHim.visibility = View.GONE
            }
            // Copying the loaded values lets later toggles flip from the stored state instead of
            // from empty strings.
            chatOnly = it.chat_only
            seeMe = it.look_me
            seeHim = it.look_him
            binding.imageSeeMe.setImageDrawable(
                if (it.look_me == "2") getCompatDrawable(R.drawable.ic_notice_open)
                else getCompatDrawable(R.drawable.ic_notice_close)
            )
            binding.imageSeeHim.setImageDrawable(
                if (it.look_him == "2") getCompatDrawable(R.drawable.ic_notice_open)
                else getCompatDrawable(R.drawable.ic_notice_close)
            )
        }
    }

    /**
     * Sends the current values of all three fields on every change, so the two untouched fields
     * are resent unchanged.
     */
    fun setFriendPermission(id: String) {
        viewModel.setFriendPermission(id, chatOnly, seeMe, seeHim)
    }
}

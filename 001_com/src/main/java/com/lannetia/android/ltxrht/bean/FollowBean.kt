package com.lannetia.android.ltxrht.bean

/** Someone the user follows; is_live "1" while they are live. */
data class FollowBean(val im_user_id: String, val nick_name: String, val avatar: String, val is_live: String)

package com.lannetia.android.ltxrht.bean

/** A friend's friend-circle permissions: "1" all / "2" chat only; look_me, look_him "2" when barred. */
data class ContactPermissionBean(val chat_only: String, val look_me: String, val look_him: String)

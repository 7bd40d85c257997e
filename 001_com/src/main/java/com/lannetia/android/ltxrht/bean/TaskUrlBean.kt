package com.lannetia.android.ltxrht.bean

/** Where a link task sends the user: the app it opens ([link_type], its name) and the address. */
data class TaskUrlBean(val link_type: String = "", val task_url: String = "")

package com.lannetia.android.ltxrht.bean

/** A notice: its title and the page it opens. */
data class NoticeBean(val title: String, val notice_url: String)

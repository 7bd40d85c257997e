package com.lannetia.android.ltxrht.bean

/** A friend-circle post: who wrote it, its text, its pictures and when. */
data class MomentBean(
    val moment_id: String,
    val im_user_id: String,
    val nick_name: String,
    val avatar: String,
    val content: String,
    val images: List<String>,
    val create_time: String
)

package com.lannetia.android.ltxrht.bean

/**
 * businessID ： 自定义消息标识
 */
data class MessageCustom(
        val businessID: String,
        val content: String,
        val opUser: String,
        val cmd: Int,
        val version: Int
)

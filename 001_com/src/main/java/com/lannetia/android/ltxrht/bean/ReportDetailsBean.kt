/*
 * Holds a report's detail; Gson maps the JSON key is_reply onto reply, and proof_images is a list
 * of strings.
 */
package com.lannetia.android.ltxrht.bean

import com.google.gson.annotations.SerializedName

data class ReportDetailsBean(
    val type: String,
    val nick_name: String,
    val account: String,
    val proof_images: List<String>,
    val content: String,
    val create_time: String,
    @SerializedName("is_reply") val reply: String,
    val reply_content: String,
)

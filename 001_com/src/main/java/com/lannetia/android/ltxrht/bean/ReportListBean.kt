/*
 * Summarizes one report in a list; Gson fills reply from the JSON key is_reply.
 */
package com.lannetia.android.ltxrht.bean

import com.google.gson.annotations.SerializedName

data class ReportListBean(
    val report_id: String,
    @SerializedName("is_reply") val reply: String,
    val reply_content: String,
    val create_time: String,
)

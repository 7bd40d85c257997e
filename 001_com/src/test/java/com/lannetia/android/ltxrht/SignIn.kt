package com.lannetia.android.ltxrht

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lannetia.android.common.AppData
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.ltxrht.server.AppServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Base64

/** Signs the seed's user [phone] in at [server] as the sign-in screen does, and stores that user. */
fun signIn(server: AppServer, phone: String = "13800000000") {
    val token = "onelogin:" + Base64.getEncoder().encodeToString(phone.toByteArray())
    val request = Request.Builder().url(server.url() + "/api/login/oneLogin")
        .post(FormBody.Builder().add("token", token).build()).build()
    val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    AppData.userInfo = Gson().fromJson(JsonParser.parseString(json).asJsonObject["data"], UserInfoBean::class.java)
    server.received.clear()
}

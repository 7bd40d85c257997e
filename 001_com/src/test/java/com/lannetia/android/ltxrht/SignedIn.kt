package com.lannetia.android.ltxrht

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lannetia.android.common.AppData
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.util.WXApi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import java.util.Base64

/**
 * Signs [phone] in at [server] as the sign-in screen does (a new number signs up) and stores the
 * user; [verified] first passes the real-name check as NameProveActivity does. A signed-in user
 * accepted the protocol, so the app's start set the WeChat API up as well.
 */
fun signIn(server: AppServer, phone: String, verified: Boolean = false): UserInfoBean {
    val token = "onelogin:" + Base64.getEncoder().encodeToString(phone.toByteArray())
    var user = Gson().fromJson(post(server, "/api/login/oneLogin", null, "token" to token), UserInfoBean::class.java)
    if (verified) {
        post(server, "/api/user/realNameAuth", user.token, "real_name" to "张三", "id_card" to "11010519491231002X")
        user = user.copy(real_auth_status = "2")
    }
    AppData.userInfo = user
    if (WXApi.getApi() == null) WXApi().init(RuntimeEnvironment.getApplication())
    server.received.clear()
    return user
}

private fun post(server: AppServer, path: String, token: String?, vararg params: Pair<String, String>): JsonElement? {
    val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
    val request = Request.Builder().url(server.url() + path).header("token", token.orEmpty()).post(form).build()
    val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    return JsonParser.parseString(json).asJsonObject["data"]
}

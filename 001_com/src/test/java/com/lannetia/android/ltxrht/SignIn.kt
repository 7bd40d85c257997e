package com.lannetia.android.ltxrht

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lannetia.android.common.AppData
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/** Signs the seed's user (13800000000) in at [server] as the sign-in screen does, and stores that user. */
fun signIn(server: AppServer) {
    val token = "onelogin:" + Base64.getEncoder().encodeToString("13800000000".toByteArray())
    val request = Request.Builder().url(server.url() + "/api/login/oneLogin")
        .post(FormBody.Builder().add("token", token).build()).build()
    val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    AppData.userInfo = Gson().fromJson(JsonParser.parseString(json).asJsonObject["data"], UserInfoBean::class.java)
    server.received.clear()
}

/** Signs the user with [phone] in through the sign-in screen, as the app's start does. */
fun signIn(phone: String) {
    AppData.userInfo = null
    val activity = Robolectric.buildActivity(OneLoginActivity::class.java).setup().get()
    activity.binding.etPhone.setText(phone)
    activity.binding.tvOneLogin.performClick()
    waitFor { activity.isFinishing }
    // The main screen it opened is not what the caller's test looks at.
    shadowOf(activity).nextStartedActivity
}

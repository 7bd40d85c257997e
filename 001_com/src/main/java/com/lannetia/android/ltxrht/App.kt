package com.lannetia.android.ltxrht

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.drake.brv.BRV
import com.drake.net.NetConfig
import com.elrino.sdk.ElriNo
import com.lannetia.android.common.AppData
import com.lannetia.android.common.util.TimUtil
import com.lannetia.android.common.util.getSpString
import com.lannetia.android.ltxrht.util.WXApi
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import okhttp3.HttpUrl.Companion.toHttpUrl

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // A list row's binding gets its model as the variable "bean" (BR id 1 in the bindings).
        BRV.modelId = 1
        // Every request goes to the server the setting names, carrying the user's token; a picture
        // on another host gets no token.
        val host = System.getProperty(HOST_SETTING) ?: DEFAULT_HOST
        NetConfig.initialize(host, this)
        // The ad SDK's strategy server is reached through the same setting, not the host ElriNo names.
        ElriNo.setApiBaseUrl("$host/conf")
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            val server = NetConfig.host.toHttpUrl()
            chain.proceed(
                if (request.url.host != server.host || request.url.port != server.port) request
                else request.newBuilder().header("token", AppData.userInfo?.token.orEmpty()).build()
            )
        }.build()
        // Once the protocol is accepted, every start sets the SDKs up (the first one does it in
        // LaunchActivity right after the accept).
        if (getSpString("first_launch_app") == "1") {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "android", UMConfigure.DEVICE_TYPE_PHONE, "")
            TimUtil.init(this)
            WXApi().init(this)
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        }
    }

    companion object {
        /** The system property that names the server, e.g. http://127.0.0.1:8080 */
        const val HOST_SETTING = "app.host"
        const val DEFAULT_HOST = "http://127.0.0.1:8080"
    }
}

// Stand-in for drake Net (com.drake.net, not served): the settings every request reads.
package com.drake.net

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object NetConfig {
    /** Base address that a relative path such as "/api/user/getUserInfo" is resolved against. */
    var host: String = ""

    var app: Context? = null

    var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    var gson: Gson = Gson()

    /** What a failed request in a net scope does when its caller set no catch. */
    var errorHandler: (Throwable) -> Unit = { e ->
        Log.e("Net", "request failed", e)
        app?.let { Toast.makeText(it, e.message ?: "请求失败", Toast.LENGTH_SHORT).show() }
    }

    fun initialize(host: String, context: Context? = null) {
        this.host = host
        if (context != null) app = context.applicationContext
    }
}

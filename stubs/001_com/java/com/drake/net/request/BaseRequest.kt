// Stand-in for drake Net (com.drake.net, not served): a request's address, query, form and sending.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.ResponseException
import com.google.gson.JsonParseException
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.Type

abstract class BaseRequest(path: String) {
    protected val url: HttpUrl.Builder =
        (if (path.startsWith("http")) path else NetConfig.host.trimEnd('/') + path).toHttpUrl().newBuilder()

    fun addQuery(name: String, value: String?) {
        if (value != null) url.addQueryParameter(name, value)
    }

    fun addQuery(name: String, value: Number?) = addQuery(name, value?.toString())

    fun addQuery(name: String, value: Boolean?) = addQuery(name, value?.toString())

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    protected abstract fun build(): Request

    /** Sends the request and reads the reply's JSON body as [type]. */
    fun <M> execute(type: Type): M {
        val request = build()
        val address = request.url.toString()
        val response = try {
            NetConfig.okHttpClient.newCall(request).execute()
        } catch (e: IOException) {
            throw NetConnectException(address, e)
        }
        response.use {
            if (!it.isSuccessful) throw ResponseException(address, it.code)
            val body = it.body?.string().orEmpty()
            return try {
                // This stub reads the body with Gson into any type, unlike Net's default
                // converter, which handles only types such as String, File or Response and throws
                // ConvertException for others.
                NetConfig.gson.fromJson<M>(body, type) ?: throw ConvertException(address, null)
            } catch (e: JsonParseException) {
                throw ConvertException(address, e)
            }
        }
    }
}

/** A GET: parameters go into the query. */
class UrlRequest(path: String) : BaseRequest(path) {
    override fun param(name: String, value: String?) = addQuery(name, value)

    override fun build(): Request = Request.Builder().url(url.build()).get().build()
}

/** A POST: parameters go into a form body. */
class BodyRequest(path: String) : BaseRequest(path) {
    private val form = FormBody.Builder()

    override fun param(name: String, value: String?) {
        if (value != null) form.add(name, value)
    }

    override fun build(): Request = Request.Builder().url(url.build()).post(form.build()).build()
}

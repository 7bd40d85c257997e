// Stand-in for drake Net (com.drake.net, not served): the failures a request ends in.
package com.drake.net.exception

import java.io.IOException

/** Any failed request; the message names the address it went to. */
open class NetException(val url: String, message: String?, cause: Throwable? = null) :
    IOException("$message ($url)", cause)

/** The server could not be reached. */
class NetConnectException(url: String, cause: Throwable?) : NetException(url, "网络连接失败", cause)

/** The server answered with an HTTP status outside 200..299. */
class ResponseException(url: String, val code: Int) : NetException(url, "服务器错误 $code")

/** The reply's body is not the JSON the caller asked for. */
class ConvertException(url: String, cause: Throwable?) : NetException(url, "数据解析失败", cause)

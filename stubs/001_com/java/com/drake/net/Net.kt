// Stand-in for drake Net (com.drake.net, not served): Get and Post inside a coroutine scope.
// The request runs on the IO dispatcher; await() hands back the reply read as M, or throws.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Get(
    path: String,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> {
    val type = object : TypeToken<M>() {}.type
    return async(Dispatchers.IO + SupervisorJob(coroutineContext[Job])) {
        UrlRequest(path).apply { block?.invoke(this) }.execute<M>(type)
    }
}

inline fun <reified M> CoroutineScope.Post(
    path: String,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> {
    val type = object : TypeToken<M>() {}.type
    return async(Dispatchers.IO + SupervisorJob(coroutineContext[Job])) {
        BodyRequest(path).apply { block?.invoke(this) }.execute<M>(type)
    }
}

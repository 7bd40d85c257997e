// Stand-in for drake Net (com.drake.net, not served): coroutine scopes tied to a lifecycle.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Runs blocks on the main thread until the owner reaches [lifeEvent] (or the parent job ends).
 * A failure goes to the block given to [catch], else to [handleError].
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    parent: Job? = null
) : CoroutineScope {

    private var catch: (AndroidScope.(Throwable) -> Unit)? = null

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob(parent) +
            CoroutineExceptionHandler { _, e -> catch?.invoke(this, e) ?: handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    open fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    open fun handleError(e: Throwable) {
        Log.e("Net", "scope failed", e)
    }
}

/** A scope for requests: an uncaught failure goes to [NetConfig.errorHandler]. */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    parent: Job? = null
) : AndroidScope(lifecycleOwner, lifeEvent, parent) {

    override fun catch(block: AndroidScope.(Throwable) -> Unit): NetCoroutineScope {
        super.catch(block)
        return this
    }

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler(e)
    }
}

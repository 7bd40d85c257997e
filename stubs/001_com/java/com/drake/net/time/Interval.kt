// Stand-in for drake Net (com.drake.net, not served): a ticker on the main thread.
// It counts from start towards end, one step each period (down when start > end); end -1 never ends.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private var count = start
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            subscribers.forEach { it(count) }
            if (end != -1L && count == end) {
                running = false
                finishers.forEach { it(count) }
                return
            }
            count += if (end != -1L && start > end) -1 else 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    /** Cancels the ticker when [owner] reaches [event]. */
    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        count = start
        handler.post(tick)
        return this
    }

    /** Stops without telling the finish blocks. */
    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun close() = cancel()
}

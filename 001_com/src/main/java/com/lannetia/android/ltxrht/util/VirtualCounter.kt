package com.lannetia.android.ltxrht.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Winds a live room's virtual audience down: from the number [start] is given, one less each
 * second, handing each remaining number to [onTick] until none is left or [stop] is called.
 */
class VirtualCounter(private val scope: CoroutineScope, private val onTick: (Int) -> Unit) {
    private var job: Job? = null

    fun start(count: Int) {
        stop()
        job = scope.launch {
            var remaining = count
            while (remaining > 0) {
                delay(1000)
                remaining--
                onTick(remaining)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}

/*
 * Runs its countdown with a Runnable that reposts itself on the main thread. start resets the
 * count and posts the Runnable, and each run shows the remaining seconds and reposts one second
 * later. Reaching zero or clicking skip hides the view and then calls the listener.
 */
package com.lannetia.android.ltxrht.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lannetia.android.ltxrht.R

/**
 * The app's own ad, shown when a network ad fails: it counts down [SECONDS] seconds (or until
 * skipped) and then tells the listener it is complete.
 */
class SplashDefaultAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private val tvTime: TextView
    private var left = 0
    private var onComplete: (() -> Unit)? = null

    /**
     * With SECONDS at 3, the label shows 3s, 2s and 1s one second apart, and completion comes one
     * second after 1s, about three seconds after start.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (left == 0) {
                complete()
                return
            }
            tvTime.text = "${left}s"
            left--
            handler.postDelayed(this, 1000)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_default_ad, this, true)
        tvTime = findViewById<TextView>(R.id.tv_time)!!
        findViewById<View>(R.id.tv_skip)!!.setOnClickListener { complete() }
    }

    fun setOnCompleteListener(listener: () -> Unit) {
        onComplete = listener
    }

    fun start() {
        // Removing any pending tick first keeps a repeated start from running two countdowns at
        // once.
        handler.removeCallbacks(tick)
        left = SECONDS
        handler.post(tick)
    }

    fun gone() {
        handler.removeCallbacks(tick)
        visibility = View.GONE
    }

    /**
     * gone runs before the listener, so no tick remains queued when the listener runs.
     */
    private fun complete() {
        gone()
        onComplete?.invoke()
    }

    companion object {
        const val SECONDS = 3
    }
}

package com.sysara.mahaplus.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that turns to the next page every interval milliseconds once started. With cycle
 * on, the last page is followed by the first; without it the scrolling stops at the last page.
 * A touch pauses the scrolling until the finger is lifted.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    @set:JvmName("intervalValue")
    var interval: Long = 1500

    fun setInterval(interval: Long) {
        this.interval = interval
    }
    private var cycle = true
    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (!running || count == 0) return
            val page = currentItem + 1
            if (page < count) {
                currentItem = page
            } else if (cycle) {
                setCurrentItem(0, false)
            } else {
                running = false
                return
            }
            handler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        running = true
        handler.removeCallbacks(next)
        handler.postDelayed(next, interval)
    }

    fun stopAutoScroll() {
        running = false
        handler.removeCallbacks(next)
    }

    fun setCycle(cycle: Boolean) {
        this.cycle = cycle
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (running) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> handler.removeCallbacks(next)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.postDelayed(next, interval)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}

package com.cysazo.upi.psp.utils

import android.content.Context
import android.widget.Scroller

/**
 * Makes every scroll run for the fixed duration given at construction.
 */
class SmoothScroller(context: Context, private val duration: Int) : Scroller(
    context
) {
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }

    /**
     * The duration passed in by the caller is ignored.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }
}

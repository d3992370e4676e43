/*
 * Draws a fixed string with one Paint set up at construction: black, 40px, anti-aliased and
 * left-aligned. Alpha and colour-filter changes go to that Paint, so they take effect on the next
 * draw.
 */
package com.sysara.mahaplus.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class RupeeEditText : Drawable {

    val mText: String
    val mPaint: Paint

    constructor(text: String) : super() {
        mText = text
        mPaint = Paint()
        mPaint.color = Color.BLACK
        mPaint.textSize = 40f
        mPaint.isAntiAlias = true
        mPaint.textAlign = Paint.Align.LEFT
    }

    override fun draw(canvas: Canvas) {
        // The text is placed at the canvas origin, not at getBounds(), and y=15 is the baseline,
        // so glyph parts taller than 15px extend above it.
        canvas.drawText(mText, 0f, 15f, mPaint)
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    /**
     * Only the glyph pixels are painted, leaving the rest of the area see-through.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}

/*
 * Draws a half-circle gauge whose setters and addRange invalidate the view, so the next onDraw
 * maps every band's ends and the needle's value to angles through angleOf. onMeasure makes the
 * height half the width plus vertical padding, and onDraw derives the stroke, text size and radius
 * from the current size.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A half-circle gauge from [minValue] (left) to [maxValue] (right): its coloured bands, a needle
 * at [value] and the value written under it. A value outside the scale stops the needle at the
 * nearer end.
 */
class HalfGauge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Bands are drawn in the order they were added, so a later band covers an earlier one where
     * they overlap.
     */
    private val ranges = ArrayList<Range>()
    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val arc = RectF()

    var minValue = 0
        set(value) { field = value; invalidate() }
    var maxValue = 100
        set(value) { field = value; invalidate() }
    var value = 0.0
        set(value) { field = value; invalidate() }

    fun addRange(range: Range) {
        ranges.add(range)
        invalidate()
    }

    /** The angle, 180 (left) to 360 (right), of a value on the scale. */
    fun angleOf(value: Double): Float {
        // An empty or reversed scale puts every value at the left end instead of dividing by zero.
        if (maxValue <= minValue) return 180f
        // For example, on a scale of 0 to 100, the value 25 gives share 0.25 and angle 225, and
        // 150 is clamped to share 1 and angle 360.
        val share = ((value - minValue) / (maxValue - minValue)).coerceIn(0.0, 1.0)
        return (180 + 180 * share).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width / 2 + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = width / 10f
        bandPaint.strokeWidth = stroke
        textPaint.textSize = stroke
        val radius = (width / 2f - stroke).coerceAtMost(height - stroke * 1.5f)
        val cx = width / 2f
        val cy = radius + stroke
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius)
        for (range in ranges) {
            bandPaint.color = range.color
            val start = angleOf(range.from)
            // Canvas angles grow clockwise from the right, so 180 to 360 runs over the top, and
            // the sweep is positive when to exceeds from.
            canvas.drawArc(arc, start, angleOf(range.to) - start, false, bandPaint)
        }
        val angle = Math.toRadians(angleOf(value).toDouble())
        needlePaint.strokeWidth = stroke / 4
        canvas.drawLine(cx, cy, cx + (radius * Math.cos(angle)).toFloat(), cy + (radius * Math.sin(angle)).toFloat(), needlePaint)
        canvas.drawText(value.toInt().toString(), cx, cy + stroke, textPaint)
    }
}

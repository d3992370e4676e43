package com.sysara.mahaplus.registration.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * A PIN entry drawn as a row of slots, each with a bar under it; typed digits show as dots.
 * The slot count is the field's maximum length (4 unless the layout sets android:maxLength).
 * animatedPaint draws the digit being typed, barOffsets lift each bar; the app's animation
 * listeners change both and invalidate. A tap puts the cursor at the end, then reaches the
 * listener set with setOnClickListener (clickListener).
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val slots: Int = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4) ?: 4
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val charPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var animatedPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    var barOffsets: FloatArray? = FloatArray(slots)
    var clickListener: OnClickListener? = null

    init {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(slots))
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        barPaint.strokeWidth = 2 * density
        charPaint.textAlign = Paint.Align.CENTER
        animatedPaint!!.textAlign = Paint.Align.CENTER
        minHeight = (48 * density).toInt()
        super.setOnClickListener { v ->
            setSelection(text!!.length)
            clickListener?.onClick(v)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    override fun onDraw(canvas: Canvas) {
        val width = (width - paddingLeft - paddingRight).toFloat()
        val space = 8 * density
        val slotWidth = (width - space * (slots - 1)) / slots
        val bottom = (height - paddingBottom).toFloat()
        val length = text?.length ?: 0
        charPaint.color = currentTextColor
        charPaint.textSize = textSize
        animatedPaint!!.color = currentTextColor
        if (animatedPaint!!.textSize <= 0f) animatedPaint!!.textSize = textSize
        for (i in 0 until slots) {
            val left = paddingLeft + i * (slotWidth + space)
            val lift = barOffsets?.getOrNull(i) ?: 0f
            barPaint.color = if (i < length) currentTextColor else Color.GRAY
            canvas.drawLine(left, bottom - lift, left + slotWidth, bottom - lift, barPaint)
            if (i < length) {
                val paint = if (i == length - 1) animatedPaint!! else charPaint
                canvas.drawText("\u25CF", left + slotWidth / 2, bottom - lift - 8 * density, paint)
            }
        }
    }
}
